/*
 * Passes email and code to UserApi.bindEmail on Dispatchers.IO, so callers can await the
 * ResponseBean from any coroutine without blocking their own thread.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 绑定邮箱接口
 */
suspend fun bindEmailRequest(email:String,code:String): ResponseBean = withContext(Dispatchers.IO) {
    // The !! throws if createApi returns null.
    HttpService.getInstance().createApi(UserApi::class.java)!!.bindEmail(email, code)
}
