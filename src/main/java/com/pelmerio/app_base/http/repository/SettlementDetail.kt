/*
 * Requests settlement details for cart items through UserApi.settlement and returns a
 * LadingBuySettlementDetailBean response.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuySettlementDetailBean
import com.pelmerio.data_base.http.HttpService

/**
 * Uses the three-argument settlement overload, and the cart id list is passed as given, even when
 * empty.
 */
suspend fun settlementLadingRequest(params:String,storageType:String,request_cart_ids:List<String>): Response<LadingBuySettlementDetailBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.settlement(params,storageType, request_cart_ids)
}
