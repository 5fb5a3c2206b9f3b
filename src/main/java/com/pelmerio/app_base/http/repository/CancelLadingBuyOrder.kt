/*
 * Sends request_id to UserApi.cancelLadingBuyOrder after switching to Dispatchers.IO, so the
 * suspended caller's thread stays free during the request.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//代购救援单取消
suspend fun cancelLadingBuyOrderRequest(

    request_id:String
): ResponseBean = withContext(Dispatchers.IO) {
    // Any exception from the call propagates out of withContext to the caller.
    HttpService.getInstance().createApi(UserApi::class.java)!!.cancelLadingBuyOrder(request_id)
}
