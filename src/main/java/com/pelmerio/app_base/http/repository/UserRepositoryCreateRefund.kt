package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.CoroutineScope

/** Suspending block that creates a refund for [serviceId] with the chosen reason option. */
internal fun createRefundRequest(
   serviceId: String,
   refundReasonOptionId: String
): suspend CoroutineScope.() -> ResponseBean = {
   HttpService.instance.createApi(UserApi::class.java)!!.createRefund(serviceId, refundReasonOptionId)
}
