/*
 * One entry in an order status log; each field defaults to an empty string.
 */
package com.pelmerio.app_base.http.bean.me.order_detail

data class OrderGoodFrontendLogBean(
    var id: String = "",
    var globalId: String = "",
    var logText: String = "", // 标题
    var created_at: String = "",
    var status: String = "",
)
