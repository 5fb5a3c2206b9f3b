/*
 * Mutable holder for one goods entry within a settlement seller group.
 */
package com.pelmerio.app_base.http.bean.home

/**
 * All parameters have defaults (strings empty, longs -1, tag null), so any of them may be left out
 * when building an entry.
 */
data class SettlementGoodDetailBean(
    var id: String = "",
    var site: String = "",
    var siteName: String = "",
    var name: String = "",
    var image: String = "",
    var buyQuantity: String = "",
    var tag: List<ConditionStateBean>? = null,
    var status: Long = -1,
    var goodsOrderTotalPriceYen: Long = -1,
    var goodsOrderTotalPriceRmb: Long = -1,
    var cartCreatedTime: Long = -1,
)
