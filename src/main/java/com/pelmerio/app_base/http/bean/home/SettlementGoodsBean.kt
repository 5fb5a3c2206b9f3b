/*
 * Groups purchased goods by site and seller; goods stays null rather than an empty list unless it
 * is set.
 */
package com.pelmerio.app_base.http.bean.home

data class SettlementGoodsBean(
    var site_logo: String = "",
    // 网站英文名称
    var site: String = "",
    // 网站名称
    var siteName: String = "",
    // 卖家名称
    var seller_name: String = "",
    // 卖家id
    var seller_id: String = "",
    /** 		用户购买商品 */
    var goods: List<SettlementGoodDetailBean>? = null
)
