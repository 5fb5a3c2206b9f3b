/*
 * Fetches search initialization data as a Response of SearchInitializeBean through a suspending
 * HomeApi call.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.SearchInitializeBean
import com.pelmerio.data_base.http.HttpService

/**
 * Being suspend, this must be called from a coroutine or another suspend function.
 */
suspend fun initializeRequest(): Response<SearchInitializeBean> {
	return HttpService.instance.createApi(HomeApi::class.java)!!.initialize()
}
