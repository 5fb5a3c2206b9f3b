/*
 * Fetches ProcurementTipsBean items for one site through HomeApi, wrapped in a ListResponse.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.ProcurementTipsBean
import com.pelmerio.data_base.http.HttpService

/**
 * The site passes through unchanged, and the !! throws if createApi returns null.
 */
suspend fun procurementTipsRequest(site: String): ListResponse<ProcurementTipsBean> =
    HttpService.getInstance().createApi(HomeApi::class.java)!!.procurementTips(site)
