/*
 * Holds one auction order as mutable properties with defaults, so an instance can be built with no
 * arguments; line_price is the only nullable field.
 */
package com.pelmerio.app_base.http.bean.me

/**
 * Prices and times are strings that callers must parse; most default to "0", but current_price_jpy
 * defaults to "-0" and bid_price to empty.
 */
data class YahooOrderBodyBean(
    var auction_order_id: String = "",
    var product_main_img: String = "",
    var product_title: String = "",
    var tag_text: String = "",
    var tag_text_bg_color: String = "#00000000",
    var end_time: String = "0",
    var remarks: String = "",
    var current_price_jpy: String = "-0",
    var my_price_jpy : String = "0",
    var bid_price : String = "",
    var line_price: YahooOrderBodyLinePriceBean ?= null,
    var is_refund : Boolean = false,
    var user_id: String = "",
    var purchase_type : String = "",
    var bid_time_value : String = "",
    var bid_pay_type : String = "",
    var auction_status : String = "",
    var item_id : String = "",
    var product_id : String = "",
    var one_price_jpy : String = "0",
    var update_time: String = "0"
) {
}
