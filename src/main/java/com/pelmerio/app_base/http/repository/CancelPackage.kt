/*
 * Sends ship_id to UserApi.cancelPackage on the IO dispatcher and hands back the ResponseBean
 * unchanged.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//取消集运转运包裹
suspend fun cancelPackageRequest(
    ship_id:String
): ResponseBean = withContext(Dispatchers.IO) {
    // Nothing is checked or mapped here, so callers must inspect the ResponseBean themselves.
    HttpService.getInstance().createApi(UserApi::class.java)!!.cancelPackage(ship_id)
}
