/*
 * Suspends while UserApi returns the refund detail for one failed lading-buy order, keyed by
 * refund_id; if createApi returns null, the !! throws NullPointerException.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderRefundDetailBean
import com.pelmerio.data_base.http.HttpService

suspend fun getLadingBuyFailureOrderRefundDetailRequest(refund_id: String) : Response<LadingBuyFailureOrderRefundDetailBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyFailureOrderRefundDetail(refund_id)
}
