/*
 * Carries order-confirmation details: site, seller, item, exchange rate, and optional condition,
 * price, auction and winning-price data.
 */
package com.pelmerio.app_base.http.bean.home

/**
 * Every property is mutable and has an empty, zero or null default, so an instance can be built
 * with no arguments.
 */
data class YahooOrderConfirmBean(
    var id:String = "",
    var site: String = "",
    var siteName:String = "",
    var siteLogo:String = "",
    var sellerName: String = "",
    var name: String = "",
    var image: String = "",
    var exchangeRate: Double = 0.0,
    var condition:List<ConditionStateBean>? = null,
    var priceInfo: PriceInfoBean? = null,
    var auctionPriceInfo: AuctionPriceInfoBean? = null,
    var winPriceInfo: WinPriceInfoBean? = null,
)
