/*
 * Runs one paged HomeApi.search call through the HttpService singleton and returns the Response
 * wrapping SearchContentBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.data_base.http.HttpService

/**
 * Forwards all four arguments by name without checking them; limit is a Long and page is an Int.
 */
suspend fun searchRequest(
    /* 网站类型 */
    site:String,
    /* 分页大小 */
    limit:Long,
    /* 当前页 */
    page: Int,
    category:String
): Response<SearchContentBean> = HttpService.getInstance()
    .createApi(HomeApi::class.java)!!
    .search(
        site = site,
        limit = limit,
        page = page,
        category = category
    )
