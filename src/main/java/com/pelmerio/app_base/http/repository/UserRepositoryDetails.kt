package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.order_detail.CancelOrderDetailBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.CoroutineScope

/** Suspending block that loads the details of [serviceId] for the given page type. */
internal fun detailsRequest(
   serviceId: String,
   pageType: String
): suspend CoroutineScope.() -> Response<CancelOrderDetailBean> = {
   HttpService.instance.createApi(UserApi::class.java)!!.details(serviceId, pageType)
}
