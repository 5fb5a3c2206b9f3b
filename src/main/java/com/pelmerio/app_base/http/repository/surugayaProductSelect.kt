/*
 * Calls HomeApi.surugayaProductSelect with a goods ID and a site through the HttpService singleton
 * and returns a ListResponse of SuruyagaSelectedGoodInfoBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.SuruyagaSelectedGoodInfoBean
import com.pelmerio.data_base.http.HttpService

/**
 * Takes site, not site_name as the collection removal call does.
 */
suspend fun surugayaProductSelectRequest(
    /* 商品ID */
    goods_id:String,
    /* 网站名 */
    site:String
): ListResponse<SuruyagaSelectedGoodInfoBean> = HttpService.getInstance()
    .createApi(HomeApi::class.java)!!
    .surugayaProductSelect(
        goods_id = goods_id,
        site = site
    )
