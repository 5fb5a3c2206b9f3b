/*
 * Suspend extension on UserRepository that passes five registration strings to
 * UserApi.emailRegister on the IO dispatcher and returns its ResponseBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 邮箱注册
 */
suspend fun UserRepository.emailRegisterRequest(
    email: String,
    code: String,
    password: String,
    repeatPassword: String,
    inviteCode: String
): ResponseBean =
    withContext(Dispatchers.IO) {
        // All five arguments are Strings, so a swapped argument would still compile. Their order
        // must match emailRegister.
        HttpService.getInstance().createApi(UserApi::class.java)!!
            .emailRegister(email, code, password, repeatPassword, inviteCode)
    }
