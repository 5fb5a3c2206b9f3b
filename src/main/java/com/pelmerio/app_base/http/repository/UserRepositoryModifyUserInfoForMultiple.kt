/*
 * Passes a single data string to UserApi.modifyUserInfoForMultiple on the IO dispatcher and
 * returns the ResponseBean unchanged.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun modifyUserInfoForMultipleRequest(
    data:String,
): ResponseBean = withContext(Dispatchers.IO) {
    // The !! throws a NullPointerException if createApi yields null.
    HttpService.getInstance().createApi(UserApi::class.java)!!.modifyUserInfoForMultiple(data)
}
