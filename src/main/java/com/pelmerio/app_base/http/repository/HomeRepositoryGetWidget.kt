/*
 * Suspending wrapper that builds HomeApi through HttpService and returns its widget list as
 * received.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.WidgetBean
import com.pelmerio.data_base.http.HttpService

suspend fun getWidgetRequest(): ListResponse<WidgetBean> {
	// The !! throws NullPointerException when createApi returns null.
	return HttpService.instance.createApi(HomeApi::class.java)!!.getWidget()
}
