/*
 * Asks the home API to clear history in one suspending call and passes its ResponseBean back.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService

suspend fun historyClearRequest(): ResponseBean {
	// Nothing is caught here, so any exception from the request reaches the caller.
	return HttpService.instance.createApi(HomeApi::class.java)!!.historyClear()
}
