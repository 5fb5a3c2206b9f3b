/*
 * Holds auction price details, such as yen and RMB current prices and the minimum offer, as
 * strings.
 */
package com.pelmerio.app_base.http.bean.home

/**
 * Defaults let it be built with no arguments; only minOfferPriceTypeButton can be null.
 */
data class AuctionPriceInfoBean(
    var yenCurrentPrice: String = "",
    var paramVal: String = "",
    var rmbCurrentPrice: String = "",
    var minPriceMarkup: String = "",
    var minOfferPrice: String = "",
    var minOfferPriceTimeButton: List<MinOfferPriceTimeButtonBean> = arrayListOf(),
    var minOfferPriceTypeButton: MinOfferPriceTypeButtonBean? = null,
    var setup: List<SetupBean> = arrayListOf(),
    var remarks: String = "",
    var origin_ship: String = ""
)
