/*
 * Forwards service and id, in that order, to UserApi.cancel on the IO dispatcher and returns its
 * ResponseBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//取消订单
suspend fun cancelRequest(
    service:String,
    id:String
):ResponseBean = withContext(Dispatchers.IO) {
    // A null API instance from createApi throws here instead of producing a response.
    HttpService.getInstance().createApi(UserApi::class.java)!!.cancel( service, id)
}
