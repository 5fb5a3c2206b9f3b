/*
 * Suspending helper that calls UserApi's userCenterCounter with no arguments.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.UserCenterCounterBean
import com.pelmerio.data_base.http.HttpService

suspend fun userCenterCounterRequest(
): Response<UserCenterCounterBean> {
    // The !! assertion throws NullPointerException if createApi yields null.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.userCenterCounter(
    )
}
