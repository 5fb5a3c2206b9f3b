/*
 * Suspending wrapper that builds the UserApi client and forwards the level string to its
 * settlementCredit call.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.CreditSettlementInfoBean
import com.pelmerio.data_base.http.HttpService

suspend fun settlementCreditRequest(
    level: String
): Response<CreditSettlementInfoBean> {
    // The !! throws NullPointerException if createApi returns null.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.settlementCredit(
        level
    )
}
