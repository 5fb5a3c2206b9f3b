/*
 * Forwards five strings to UserApi.paymentPay on the IO dispatcher and returns its Response of
 * PaymentBean; unlike payRequest, it takes a level but no identity, coupon or source fields.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.PaymentBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description   订单支付
 */
suspend fun paymentPayRequest(
        settlementSign: String,
        formType: String,
        payType:String,
        nper: String,
        level:String,
): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // Argument order must match paymentPay's parameters, and a null createApi result throws
        // via !!.
        HttpService.getInstance().createApi(UserApi::class.java)!!.paymentPay(settlementSign, formType,payType,nper,level)
}
