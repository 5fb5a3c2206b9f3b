/*
 * Looks up a goods link by passing the search text and website type unchanged to
 * HomeApi.getSearchLink, then returns its Response as received.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.data_base.http.HttpService

/**
 * 查询商品的链接接口
 */
suspend fun getSearchLinkRequest(
    searchCriteria: String,
    websiteType: String
): Response<SearchContentBean> {
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.getSearchLink(searchCriteria, websiteType)
}
