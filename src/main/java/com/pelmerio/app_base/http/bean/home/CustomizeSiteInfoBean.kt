/*
 * Carries one item's yen and RMB prices, end time, bids, seller count and nested detail beans;
 * most fields default to empty, zero, false or null.
 */
package com.pelmerio.app_base.http.bean.home

data class CustomizeSiteInfoBean(
    var yenPrice: String = "",
    var rmbPrice: String = "",
    var yenWinPrice: String = "",
    var rmbWinPrice: String = "",
    var endTime: String = "",
    var endTimeCountdown: Long = -1,
    var bids: String = "",
    var saleConditionInfo: SaleConditionInfoBean? = null,
    var variations: VariationsBean?= null,
    var numberOfSellers: Int = 0,
    var showPrice: Boolean = false,
    var detailPrice: ArrayList<DetailPriceBean> = arrayListOf(),
    var publisher:PublisherBean? = null,
    var productDscription:ArrayList<ProductDscriptionBean> = arrayListOf(),
    var ReviewCount: String = ""
)
