/*
 * Sends a settlement request built from nine string fields on the IO dispatcher and returns the
 * API's Response to the suspended caller.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.SettlementBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepository.yaHooSettlementRequest(
    formType: String,
    goodsId: String,
    expressQuality: String,
    priceType: String,
    offerPriceTimeType: String,
    offerPriceType: String,
    userAuctionPrice: String,
    remarks: String,
    originShipType: String
): Response<SettlementBean> = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    // Arguments go in their declared order, and since all are Strings a swap still compiles, so
    // this order must stay matched to the API signature.
    api.yaHooSettlement(
        formType,
        goodsId,
        expressQuality,
        priceType,
        offerPriceTimeType,
        offerPriceType,
        userAuctionPrice,
        remarks,
        originShipType
    )
}
