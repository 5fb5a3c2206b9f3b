package com.pelmerio.app_base.http.bean.me.order_detail

/**
 * @description: detail body
 */
data class CancelOrderDetailBodyBean(
    var product_img: String = "",
    var product_name: String = "",
    var site: String = "",
    var site_name: String = "",
    var product_count: String = ""
)
