/*
 * Fetches order details as a Response<OrderDetailBean> by passing both ids unchanged to
 * UserApi.getOrderDetails.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.order_detail.OrderDetailBean
import com.pelmerio.data_base.http.HttpService

suspend fun getOrderDetailsRequest(service: String, itemId: String): Response<OrderDetailBean> {
    // The !! throws NullPointerException if createApi returns null.
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .getOrderDetails(service,itemId )
}
