package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.data_base.http.HttpService

/**
 * 根据搜索条件显示商品 Search page.
 * @param website 网站类型
 * @param pageType 分页类型
 * @param limit 每页条数
 * @param page 当前页
 */
suspend fun getSearchListRequest(
    website: String,
    pageType: String,
    limit: Long,
    page: Long,
    searchCriteria: String
): Response<SearchContentBean> {
    // The !! throws NullPointerException if createApi returns null, before any search request.
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    // Order differs from the parameter docs: website, pageType, limit, page, then searchCriteria
    // last; limit and page are Long.
    return api.getSearchList(website, pageType, limit, page, searchCriteria)
}
