/*
 * Suspends while UserApi returns one page of lading-buy orders for a service, sending page and
 * per_page as integers.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderListBean
import com.pelmerio.data_base.http.HttpService

suspend fun getLadingBuyOrderListRequest(service: String, page: Int, per_page: Int): Response<LadingBuyOrderListBean> {
    // per_page goes to UserApi before page, the reverse of this function's own parameters, so
    // callers give page first.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyOrderList(service, per_page, page)
}
