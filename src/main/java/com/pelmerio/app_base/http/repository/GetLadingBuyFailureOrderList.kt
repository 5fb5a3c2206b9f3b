/*
 * Suspends while UserApi returns one page of failed lading-buy orders for a tab and passes both
 * strings through unchanged; if createApi returns null, the !! throws NullPointerException.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderListBean
import com.pelmerio.data_base.http.HttpService

suspend fun getLadingBuyFailureOrderListRequest(tab: String, page: String) : Response<LadingBuyFailureOrderListBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyFailureOrderList(tab, page)
}
