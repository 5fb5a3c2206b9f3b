/*
 * Requests recommended content for a site and category through HomeApi.recommend, returning a
 * SearchContentBean in a Response.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.data_base.http.HttpService

/**
 * site is passed before category_id.
 */
suspend fun recommendRequest(site: String, category_id: String): Response<SearchContentBean> =
    HttpService.getInstance().createApi(HomeApi::class.java)!!.recommend(site, category_id)
