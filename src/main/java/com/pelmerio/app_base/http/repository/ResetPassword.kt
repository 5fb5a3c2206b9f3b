/*
 * Sends a password reset through UserApi with the unique id, verification code and both password
 * fields.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.data_base.http.HttpService

suspend fun resetPasswordRequest(uniqueId: String, verifyCode: String, newPasswd: String, cfmPasswd:String): Response<Boolean> {
    // Arguments keep their declared order, and !! throws if createApi returns null.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.resetPassword(uniqueId, verifyCode, newPasswd, cfmPasswd)
}
