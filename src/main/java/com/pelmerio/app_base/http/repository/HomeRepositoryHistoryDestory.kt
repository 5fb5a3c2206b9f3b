/*
 * Sends a list of history ids to the home API for removal and returns its ResponseBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import java.util.ArrayList

/**
 * ids goes to historyDestory as given, so an empty list is passed on without any check.
 */
suspend fun historyDestoryRequest(ids: ArrayList<Number>): ResponseBean {
	return HttpService.instance.createApi(HomeApi::class.java)!!.historyDestory(ids)
}
