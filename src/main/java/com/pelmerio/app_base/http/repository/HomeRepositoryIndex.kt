/*
 * Loads the SiteBean list from the home API's index call and returns it as received.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.SiteBean
import com.pelmerio.data_base.http.HttpService

suspend fun indexRequest(): ListResponse<SiteBean> {
	// createApi runs on every call, and the !! throws if it gives back null.
	return HttpService.instance.createApi(HomeApi::class.java)!!.index()
}
