/*
 * Fetches refund details for one service id via UserApi.getRefundDetails and returns the
 * Response<RefundDetailsBean> without checking it.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.refund.RefundDetailsBean
import com.pelmerio.data_base.http.HttpService

suspend fun getRefundDetailsRequest(serviceId: String): Response<RefundDetailsBean> {
    // Throws NullPointerException if createApi yields null.
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .getRefundDetails(serviceId)
}
