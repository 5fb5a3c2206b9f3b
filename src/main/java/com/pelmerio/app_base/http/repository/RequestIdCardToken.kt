/*
 * Calls UserApi's requestIdCardToken and returns its Response wrapping a UserInfoBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.UserInfoBean
import com.pelmerio.data_base.http.HttpService

suspend fun requestIdCardTokenRequest(): Response<UserInfoBean> {
    // The !! throws NullPointerException if createApi returns null.
    return HttpService.getInstance()
        .createApi(UserApi::class.java)!!
        .requestIdCardToken()
}
