/*
 * Calling an instance sends the held token to UserApi.loginOut and returns that call's result.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.data_base.http.HttpService

/**
 * 退出登录
 *
 */
internal class LoginOutRequest(
    private val token:String
){
    /**
     * !! throws NullPointerException if createApi returns null.
     */
    suspend operator fun invoke() =
        HttpService.instance.createApi(UserApi::class.java)!!
            .loginOut(token)

}
