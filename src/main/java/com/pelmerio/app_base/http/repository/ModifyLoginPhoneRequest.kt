/*
 * Holds a new phone number and its verifyCode and forwards both to UserApi.modifyLoginPhone when
 * invoked.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.data_base.http.HttpService

/**
 * 修改登录手机号
 */
internal class ModifyLoginPhoneRequest(
    private val phone:String,

    private val verifyCode:String
) {
    /**
     * No validation happens here; phone and verifyCode are sent as given.
     */
    suspend operator fun invoke() =
        HttpService.instance.createApi(UserApi::class.java)!!
            .modifyLoginPhone(phone, verifyCode)
}
