/*
 * Submits a payment request of thirteen string fields, including settlementSign and the coupon
 * fields, on the IO dispatcher and returns the API's PaymentBean response.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.PaymentBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepository.yahooPaymentRequest(
    formType: String,
    payType: String,
    settlementSign: String,
    goodsId: String,
    expressQuality: String,
    priceType: String,
    userAuctionPrice: String,
    offerPriceTimeType: String,
    offerPriceType: String,
    couponId: String,
    couponSign: String,
    nper: String,
    remarks: String
): Response<PaymentBean> = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    // All thirteen parameters are Strings passed by position, so this order must match
    // yahooPayment's declaration; here userAuctionPrice comes before the two offer fields, unlike
    // in yaHooSettlement.
    api.yahooPayment(
        formType,
        payType,
        settlementSign,
        goodsId,
        expressQuality,
        priceType,
        userAuctionPrice,
        offerPriceTimeType,
        offerPriceType,
        couponId,
        couponSign,
        nper,
        remarks
    )
}
