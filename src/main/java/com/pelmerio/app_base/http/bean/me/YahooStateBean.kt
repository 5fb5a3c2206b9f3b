package com.pelmerio.app_base.http.bean.me

/**
 * Yahoo状态
 */
data class YahooStateBean(
        var status:Boolean = false

)
