/*
 * Holds one goods entry of a settlement order, with the yen and RMB total prices kept as strings.
 */
package com.pelmerio.app_base.http.bean.me.order_detail

/**
 * Every property has a default, so a no-argument instance has empty strings, -1 for status and
 * cartCreatedTime, and null tag and page_type.
 */
data class SettlementGoodDetailBean(
    var id : String = "",
    var site : String = "",
    var site_name : String = "",
    var name : String = "",
    var image : String = "",
    var tag : List<ConditionStateBean>? = null,
    var status : Long = -1,
    var goodsOrderTotalPriceYen : String = "",
    var goodsOrderTotalPriceRmb : String = "",
    var cartCreatedTime : Long = -1,
    var amount : String = "",
    var itemId : String = "",
    var page_type : String? = null,
    var service : String = ""
)
