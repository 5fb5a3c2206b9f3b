/*
 * One item line of an order; amount, prices, times and weight are all held as strings.
 */
package com.pelmerio.app_base.http.bean.me.order

/**
 * Defaults allow a no-argument instance: weight starts at "0", pool_id at 0, others empty.
 */
data class OrderBodyBean(
    var item_id: String = "",
    var user_id: String = "",
    var pid: String = "",
    var amount: String = "",
    var unit_price: String = "",
    var create_time: String = "",
    var update_time: String = "",
    var moebuy: String = "",
    var ship_from: String = "",
    var product_main_img: String = "",
    var product_title: String = "",
    var source_site_name: String = "",
    var pool_id: Int = 0,
    var weight: String = "0",
)
