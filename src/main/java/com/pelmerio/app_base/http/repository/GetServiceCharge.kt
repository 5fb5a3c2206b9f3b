/*
 * Gets a PoundageBean response for a price and an amount, both passed as strings, from
 * UserApi.getServiceCharge.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.PoundageBean
import com.pelmerio.data_base.http.HttpService

suspend fun getServiceChargeRequest(jpyPrice: String, amount: String): Response<PoundageBean> {
    // The trailing comma is legal Kotlin and passes no extra argument.
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .getServiceCharge(jpyPrice,amount, )
}
