/*
 * Captures a goods id, site, page number and search criteria, and on invoke passes all four to
 * HomeApi.amazonProductSelect, returning its typed Response of selected-goods data.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.AmazonSelectedGoodInfoBean
import com.pelmerio.data_base.http.HttpService

/**
 * description amazon选品数据
 */
internal class AmazonProductSelect(
    private val goodsId: String,
    private val site: String,
    private val page: Int,
    private val searchCriteria:String
) {
    /**
     * Suspends until the API call returns; nothing is cached here, so each invoke calls the API
     * again with the same arguments.
     */
    suspend operator fun invoke(): Response<AmazonSelectedGoodInfoBean> {
        return HttpService.getInstance()
            .createApi(HomeApi::class.java)!!
            .amazonProductSelect(goodsId, site, page, searchCriteria)
    }
}
