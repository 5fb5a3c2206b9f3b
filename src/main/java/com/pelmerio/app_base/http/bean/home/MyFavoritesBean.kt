package com.pelmerio.app_base.http.bean.home

/**
 * 我的收藏 bean
 */
data class MyFavoritesBean(
    var goods_favorites_total: Int = 0, // 商品收藏数量
    var merchant_favorites_total: Int = 0 // 商家收藏数量
)
