/*
 * Sends code and token to UserApi.checkVerifyCodeByChangePass on Dispatchers.IO and returns the
 * ResponseBean for the caller to judge.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//修改密码验证验证码
suspend fun checkVerifyCodeByChangePassRequest(
    code:String,
    token:String
): ResponseBean = withContext(Dispatchers.IO) {
    // Code comes before token here, while changePassWordRequest takes token first.
    HttpService.getInstance().createApi(UserApi::class.java)!!.checkVerifyCodeByChangePass(code, token)
}
