/*
 * Holds price, winning price, bid count and end-time values as plain strings, each defaulting to
 * empty.
 */
package com.pelmerio.app_base.http.bean.home

data class CustomizeSiteOtherInfoBean(
    var usedPriceYen: String = "",
    var newPriceYen: String = "",
    var price: String = "",
    var winPrice: String = "",
    var endTime: String = "",
    var endTimeText: String = "",
    var bids: String = "",
)
