/*
 * Fetches user information as a Response<UserInfoBean> from UserApi.getUserInfo with no arguments;
 * a null API from createApi throws NullPointerException.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.UserInfoBean
import com.pelmerio.data_base.http.HttpService

suspend fun getUserInfoRequest(): Response<UserInfoBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .getUserInfo( )
}
