/*
 * Fetches a CancelOrderListBean through UserApi.refundList on the IO dispatcher; the paging values
 * arrive and leave as plain strings with no checks here.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.order.CancelOrderListBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refundListRequest(
        is_show_page:String,
        per_page:String,
        page:String,
        page_type:String,
): Response<CancelOrderListBean> = withContext(Dispatchers.IO) {
        // The four strings pass through in order, and the !! throws if createApi returns null.
        HttpService.getInstance().createApi(UserApi::class.java)!!.refundList(is_show_page,per_page,page,page_type)
}
