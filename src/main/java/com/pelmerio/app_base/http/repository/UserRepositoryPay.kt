/*
 * Forwards eight payment strings to UserApi.pay on the IO dispatcher and returns its Response of
 * PaymentBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.PaymentBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description   支付
 */
suspend fun payRequest(
        settlementSign: String,
        formType: String,
        payType:String,
        identity_id:String,
        couponId:String,
        couponSign:String,
        nper:String,
        declare_source: String,
): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // Arguments go by position in declared order, so swapping two String parameters still
        // compiles but sends the wrong values; a null createApi result throws via !!.
        HttpService.getInstance().createApi(UserApi::class.java)!!.pay(settlementSign, formType,payType,identity_id,couponId,couponSign,nper,declare_source)
}
