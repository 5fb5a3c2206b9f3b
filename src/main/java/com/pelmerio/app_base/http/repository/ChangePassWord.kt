/*
 * Sends token, old_pass, new_pass and flag to UserApi.changePassWord on the IO dispatcher and
 * returns the server's ResponseBean without interpreting it.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//修改密码
suspend fun changePassWordRequest(
    token:String,
    old_pass:String,
    new_pass:String,
    flag:String
): ResponseBean = withContext(Dispatchers.IO) {
    // The four String arguments are positional, so their order here must stay aligned with the API
    // method.
    HttpService.getInstance().createApi(UserApi::class.java)!!.changePassWord(token, old_pass, new_pass,flag)
}
