/*
 * Sends one key and one value to UserApi.modifyUserInfo on the IO dispatcher and returns its
 * ResponseBean to the suspended caller.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description 修改用户基本信息
 */
suspend fun modifyUserInfoRequest(
    key:String,
    value:String,
): ResponseBean = withContext(Dispatchers.IO) {
    // The !! throws a NullPointerException here if createApi yields null.
    HttpService.getInstance().createApi(UserApi::class.java)!!.modifyUserInfo(key,value)
}
