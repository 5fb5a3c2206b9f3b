package com.pelmerio.app_base.http.bean.me

/**
 * 底部按钮
 */
data class YahooOrderFooterBean(
        var order_cancel: YahooOrderFooterButtonBean? = null,
        var buttons: ArrayList<YahooOrderFooterButtonBean> = ArrayList()
)
