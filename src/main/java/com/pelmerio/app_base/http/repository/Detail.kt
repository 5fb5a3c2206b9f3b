/*
 * Loads the detail record for one goods id on one site, returning HomeApi.detail's typed Response
 * of GoodsDetailsBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.data_base.http.HttpService

/**
 *  description 获取商品详情
 */
internal class Detail (
    private val goodsId: String,
    private val site: String
) {
    /**
     * Each call looks up the API proxy from the HttpService singleton again rather than keeping
     * it, and the !! throws if that lookup returns null.
     */
    suspend operator fun invoke(): Response<GoodsDetailsBean> {
        return HttpService.getInstance()
            .createApi(HomeApi::class.java)!!
            .detail(goodsId, site)
    }
}
