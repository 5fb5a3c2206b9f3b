/*
 * Queries payment details by trade number and form type through HomeApi, returning a
 * PaymentQueryBean in a Response.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.PaymentQueryBean
import com.pelmerio.data_base.http.HttpService

/**
 * tradeNo goes first, as queryPayment takes it.
 */
suspend fun queryPaymentRequest(tradeNo: String, formType: String): Response<PaymentQueryBean> =
    HttpService.getInstance().createApi(HomeApi::class.java)!!.queryPayment(tradeNo, formType)
