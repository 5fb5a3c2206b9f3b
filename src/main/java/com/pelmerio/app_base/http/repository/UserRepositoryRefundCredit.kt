/*
 * Sends one level string to UserApi.refundCredit on the IO dispatcher and returns the
 * ResponseBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The caller suspends until the call ends, and exceptions from the call reach the caller.
 */
suspend fun refundCreditRequest(
        level:String,
): ResponseBean = withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(UserApi::class.java)!!.refundCredit(level)
}
