package com.pelmerio.data_base.utils.network

/**
 * Network state values; AUTO is the default that NetWork falls back to when no type is given.
 */
enum class NetType {
    /*自动切换*/
    AUTO,

    /*wifi*/
    WIFI,

    /*移动*/
    CMNET,

    /*移动*/
    CMWAP,

    /*无网络*/
    NONE
}
