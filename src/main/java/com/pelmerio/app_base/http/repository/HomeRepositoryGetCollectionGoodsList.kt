/*
 * Suspending call that fetches collected goods from HomeApi, passing page, per_page, sort and
 * sites through and returning a GoodCollectionBean inside Response.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.GoodCollectionBean
import com.pelmerio.data_base.http.HttpService

/**
 * Description:获取收藏夹商品列表
 *
 */
internal suspend fun getCollectionGoodsListRequest(
    page: Int, per_page: Int, sort: Int, sites: String
): Response<GoodCollectionBean> {
    // The arguments go to getCollectionGoodsList in the same order, and no paging bounds are
    // checked here.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!
        .getCollectionGoodsList(page, per_page, sort, sites)
}
