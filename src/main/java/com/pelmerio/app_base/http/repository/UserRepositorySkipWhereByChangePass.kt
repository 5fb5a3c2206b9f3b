/*
 * Suspending helper that forwards a username to the UserApi skipWhereByChangePass call and returns
 * its response, typed as TraceBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.TraceBean
import com.pelmerio.data_base.http.HttpService

suspend fun skipWhereByChangePassRequest(
    username: String
): Response<TraceBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.skipWhereByChangePass(
        username
    )
}
