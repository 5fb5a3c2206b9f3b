package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.PaymentBean
import com.pelmerio.data_base.http.HttpService

/**
 * This variant adds unpaidPrice and places relevantId before the coupon fields. A caller mixing up
 * the overloads would still compile with the wrong field mapping.
 */
suspend fun paymentRequest(formType: String,
                    payType: String,
                    settlementSign: String,
                    relevantId: String,
                    unpaidPrice: String,
                    couponId: String,
                    couponSign: String,
                    nper: String,)
: Response<PaymentBean> = HttpService.getInstance()
    .createApi(HomeApi::class.java)!!.payment(
        formType, payType, settlementSign, relevantId, unpaidPrice, couponId, couponSign, nper
    )
