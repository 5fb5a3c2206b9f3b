/*
 * Submits request_id and refund_reason to UserApi.cancelRefundSubmit on Dispatchers.IO and returns
 * the server's ResponseBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//代购取消申请提交
suspend fun cancelRefundSubmitRequest(
    request_id:String,
    refund_reason:String
): ResponseBean = withContext(Dispatchers.IO) {
    // Both arguments are Strings, so swapping them would still compile but send each value as the
    // other field.
    HttpService.getInstance().createApi(UserApi::class.java)!!.cancelRefundSubmit(request_id,refund_reason)
}
