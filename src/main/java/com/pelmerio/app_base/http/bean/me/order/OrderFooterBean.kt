/*
 * Holds order footer values as strings, with an optional list of button beans.
 */
package com.pelmerio.app_base.http.bean.me.order

/**
 * Every field has a default, so a no-argument instance is valid; cancel_time starts at "-1" and
 * buttons stays null until set.
 */
data class OrderFooterBean(
    var storage_str: String = "",
    var cancel_time: String = "-1",
    var notice_str: String = "",
    var sum_rmb: String = "",
    var sum_goods_jpy: String = "0",
    var sum_jpy: String = "",
    var total_amount: String = "",
    var total_weight: String = "0",
    var buttons: MutableList<OrderFooterButtonBean>? = null,
)
