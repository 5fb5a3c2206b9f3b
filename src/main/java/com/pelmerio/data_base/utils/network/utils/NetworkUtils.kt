/*
 * Reads the active network through the older NetworkInfo API, using the Application that
 * NetworkManager.init stored, and maps it to a NetType.
 */
package com.pelmerio.data_base.utils.network.utils

import android.content.Context
import android.net.ConnectivityManager
import com.pelmerio.data_base.utils.network.NetType
import com.pelmerio.data_base.utils.network.NetworkManager

/**
 * Network state of the device, read through the application that NetworkManager was initialised with.
 */
@Suppress("DEPRECATION")
object NetworkUtils {

    /**
     * Null until NetworkManager.init has run; the ?. calls below then give false and NONE.
     */
    private fun manager(): ConnectivityManager? =
        NetworkManager.instance.application?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    /**
     * 网络是否可用
     */
    fun isAvailable(): Boolean {
        return manager()?.activeNetworkInfo?.isAvailable == true
    }

    /**
     * 网络类型: a mobile network counts as CMWAP only on the cmwap access point, else as CMNET.
     */
    fun getNetType(): NetType {
        val info = manager()?.activeNetworkInfo
        // No active network and a network that is not yet connected both give NONE.
        if (info == null || !info.isConnected) return NetType.NONE
        // Only Wi-Fi and mobile are told apart; any other type, such as Ethernet, is reported as
        // AUTO.
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NetType.WIFI
            ConnectivityManager.TYPE_MOBILE ->
                if ("cmwap".equals(info.extraInfo, ignoreCase = true)) NetType.CMWAP else NetType.CMNET
            else -> NetType.AUTO
        }
    }
}
