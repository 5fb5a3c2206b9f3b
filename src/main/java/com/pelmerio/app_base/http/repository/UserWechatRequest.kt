/*
 * Takes no input; invoking it just returns the result of UserApi.getUserWechat.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.data_base.http.HttpService

/**
 * 微信账号关联
 */
internal class UserWechatRequest() {
    /**
     * It is a suspend function, so it must be called from a coroutine.
     */
    suspend operator fun invoke() =
        HttpService.instance.createApi(UserApi::class.java)!!
            .getUserWechat()
}
