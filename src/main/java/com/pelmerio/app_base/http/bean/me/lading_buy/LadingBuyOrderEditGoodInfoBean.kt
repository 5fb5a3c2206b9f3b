/*
 * Holds one editable good line of a lading-buy order.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * Every field, including amount, unitPrice and handling_fee, is a String that defaults to empty.
 */
data class LadingBuyOrderEditGoodInfoBean(
    var index: String = "",
    var request_item_id: String = "",
    var url: String = "",
    var name: String = "",
    var amount: String = "",
    var unitPrice: String = "",
    var handling_fee: String = "",
    var specsDescribe: String = "",
    var remindDescribe: String = ""
)
