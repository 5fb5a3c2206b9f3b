/*
 * Suspends while HomeApi.removeByGoodsIdCollection runs, using the API built from the HttpService
 * singleton, and returns its ResponseBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService

/**
 * If createApi returns null, this throws NullPointerException before any request is made.
 */
suspend fun removeByGoodsIdCollectionRequest(
    /* 商品ID */
    goods_id: String,
    /* 网站名 */
    site_name: String,
):ResponseBean = HttpService.getInstance()
    .createApi(HomeApi::class.java)!!
    .removeByGoodsIdCollection(
        goods_id = goods_id,
        site_name = site_name
    )
