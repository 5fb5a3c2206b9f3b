/*
 * Suspends while UserApi returns the detail of one lading-buy order chosen by service and id,
 * passing both unchanged; a null API from createApi throws NullPointerException.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderDetailInfoBean
import com.pelmerio.data_base.http.HttpService

suspend fun getLadingBuyOrderDetailsRequest(service: String, id: String): Response<LadingBuyOrderDetailInfoBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyOrderDetails(service, id)
}
