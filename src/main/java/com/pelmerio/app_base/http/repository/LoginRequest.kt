/*
 * Packs the login fields and, when invoked, passes all six in constructor order to UserApi.login.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.data_base.http.HttpService

/**
 * 登录
 *
 */
internal class LoginRequest(
    private val type:String,
    private val token:String?,
    private val phone:String?,
    private val verifyCode:String?,
    private val mail:String?,
    private val pass:String?
){
    /**
     * Nullable fields are forwarded as they are, null included; nothing here checks them against
     * type.
     */
    suspend operator fun invoke() =
        HttpService.instance.createApi(UserApi::class.java)!!
            .login(type,token, phone, verifyCode, mail, pass)

}
