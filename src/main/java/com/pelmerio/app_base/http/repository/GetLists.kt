/*
 * Suspends while UserApi returns a page of orders for a service, sending all five paging values as
 * strings in the order received; a null API throws NullPointerException.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.order.OrderListBean
import com.pelmerio.data_base.http.HttpService

suspend fun getListsRequest(
    service: String,
    page: String,
    per_page: String,
    is_show_page: String,
    page_last_id: String
) : Response<OrderListBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLists(service, page, per_page, is_show_page, page_last_id)
}
