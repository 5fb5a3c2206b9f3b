package com.pelmerio.app_base.http.bean.me.order_detail

/**
 * @description: detail footer
 */
data class CancelOrderDetailFooterBean(
    var title: String = "",
    var value: String = ""
)
