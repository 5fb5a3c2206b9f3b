/*
 * Calls UserApi.myInviteCodeBinding with no arguments on the IO dispatcher and hands back its
 * Response of UserInfoBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.UserInfoBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The caller suspends until the call finishes, and any exception the call throws is rethrown out
 * of withContext to the caller.
 */
suspend fun myInviteCodeBindingRequest(): Response<UserInfoBean> = withContext(Dispatchers.IO) {
    HttpService.getInstance().createApi(UserApi::class.java)!!.myInviteCodeBinding()
}
