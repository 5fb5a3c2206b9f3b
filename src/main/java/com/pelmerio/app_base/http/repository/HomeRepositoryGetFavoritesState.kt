/*
 * Fetches a goods item's favorite state on one site, passing the goods ID and site name unchanged
 * to HomeApi.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.GoodCollectionStateBean
import com.pelmerio.data_base.http.HttpService

/**
 * 获取商品收藏/取消状态
 * @param goods_id 商品ID
 * @param site_name 网站名
 */
suspend fun getFavoritesStateRequest(
    goods_id: String,
    site_name: String
): Response<GoodCollectionStateBean> {
    // The !! throws NullPointerException if createApi yields null.
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.getFavoritesState(goods_id, site_name)
}
