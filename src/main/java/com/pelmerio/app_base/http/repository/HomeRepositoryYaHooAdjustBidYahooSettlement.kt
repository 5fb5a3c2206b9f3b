/*
 * Sends one settlement request on the IO dispatcher, passing its three strings through unchanged
 * and returning the typed response.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.SettlementBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepository.yaHooAdjustBidYahooSettlementRequest(
    formType: String,
    relevantId: String,
    unpaidPrice: String,
): Response<SettlementBean> = withContext(Dispatchers.IO) {
    // The !! throws NullPointerException if createApi yields null, so the failure surfaces as an
    // exception rather than as a null response.
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    api.yaHooAdjustBidYahooSettlement(
        formType,
        relevantId,
        unpaidPrice
    )
}
