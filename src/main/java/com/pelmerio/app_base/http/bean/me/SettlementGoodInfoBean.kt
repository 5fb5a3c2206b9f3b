/*
 * Holds one settlement goods entry as strings, each defaulting to empty.
 */
package com.pelmerio.app_base.http.bean.me

data class SettlementGoodInfoBean(
    var level: String = "",
    var name: String = "",
    var image: String = "",
    var buyQuantity: String = "",
    var goodsOrderTotalPriceRmb: String = "",
)
