package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.PaymentBean
import com.pelmerio.data_base.http.HttpService

/**
 * This overload passes relevantId instead of goods_id, amount and site, in a different parameter
 * order. Keep the argument order matched to the HomeApi overload.
 */
suspend fun paymentRequest(formType: String,
   payType: String,
   settlementSign: String,
   couponId: String,
   couponSign: String,
   relevantId: String,
   nper: String,)
: Response<PaymentBean> = HttpService.getInstance()
    .createApi(HomeApi::class.java)!!.payment(
        formType, payType, settlementSign, couponId, couponSign, relevantId, nper
    )
