/*
 * Sends a two-field settlement request on the IO dispatcher and returns the API's Response,
 * passing both strings on without any checks.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.SettlementBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepository.yaHooUnpaidYahooSettlementRequest(
    formType: String,
    relevantId: String
): Response<SettlementBean> = withContext(Dispatchers.IO) {
    // Throws NullPointerException if no API instance is created.
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    api.yaHooUnpaidYahooSettlement(
        formType,
        relevantId
    )
}
