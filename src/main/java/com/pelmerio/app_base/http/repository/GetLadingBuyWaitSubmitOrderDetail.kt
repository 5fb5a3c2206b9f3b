/*
 * Suspends while UserApi returns the detail of one lading-buy order awaiting submission, keyed by
 * id; if createApi returns null, the !! throws NullPointerException.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean
import com.pelmerio.data_base.http.HttpService

suspend fun getLadingBuyWaitSubmitOrderDetailRequest(id: String) : Response<LadingBuyWaitSubmitOrderDetailBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyWaitSubmitOrderDetail(id)
}
