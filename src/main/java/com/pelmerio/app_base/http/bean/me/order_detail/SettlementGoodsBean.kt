/*
 * Groups settlement goods under one site and seller, and goods is null by default rather than
 * empty.
 */
package com.pelmerio.app_base.http.bean.me.order_detail

data class SettlementGoodsBean(
    var site_logo : String = "",
    var site : String = "",
    var site_name : String = "",
    var seller_name : String = "",
    var seller_id : String = "",
    var goods : List<SettlementGoodDetailBean>? = null
)
