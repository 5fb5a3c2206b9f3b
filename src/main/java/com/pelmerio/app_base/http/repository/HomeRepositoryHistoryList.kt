/*
 * Requests one page of history entries as FootprintBean items and returns the Response untouched.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.FootprintBean
import com.pelmerio.data_base.http.HttpService

/**
 * page, perPage and orderBy are forwarded in that order, with no range or value checks.
 */
suspend fun historyListRequest(page: Int, perPage: Int, orderBy: String): Response<FootprintBean> {
	return HttpService.instance.createApi(HomeApi::class.java)!!.historyList(page, perPage, orderBy)
}
