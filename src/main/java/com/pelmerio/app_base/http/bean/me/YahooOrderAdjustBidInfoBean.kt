/*
 * Groups five Long bid figures for an order, each defaulting to 0.
 */
package com.pelmerio.app_base.http.bean.me

data class YahooOrderAdjustBidInfoBean(
    var yahooPrice: Long = 0L,
    var uaerLastPrice: Long = 0L,
    var minPriceMarkup: Long = 0L,
    var minTotalAmount: Long = 0L,
    var bidPayType: Long = 0L
)
