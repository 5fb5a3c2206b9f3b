/*
 * Three paymentRequest overloads each pass their String arguments in order to a matching HomeApi
 * payment overload and return a Response of PaymentBean. Callers choose an overload by how many
 * arguments they pass: twelve, seven or eight.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.PaymentBean
import com.pelmerio.data_base.http.HttpService

/**
 * This is the twelve-argument form. Arguments are passed by position and all are String, so a
 * reordered argument still compiles but sends a value under the wrong field.
 */
suspend fun paymentRequest(formType: String,
goods_id: String,
               amount: String,
               site: String,
               itemIds: String,
               payType: String,
               settlementSign: String,
               couponId: String,
               couponSign: String,
               nper: String,
               specification_id: String,
               rapidPlaceOrderType: String)
: Response<PaymentBean> = HttpService.getInstance()
    .createApi(HomeApi::class.java)!!.payment(
        formType, goods_id, amount, site, itemIds,
        payType, settlementSign, couponId, couponSign, nper,
        specification_id, rapidPlaceOrderType
    )

/**
 * In this seven-argument form, relevantId comes after the coupon pair. The !! throws if createApi
 * returns null.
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

/**
 * The eight-argument form adds unpaidPrice and puts relevantId and unpaidPrice before the coupon
 * pair, in the order HomeApi.payment takes them.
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
