/*
 * Suspending call that fetches the gather count from HomeApi, taking no arguments and returning a
 * GatherCountBean inside Response.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.GatherCountBean
import com.pelmerio.data_base.http.HttpService

/**
 * Description: <集气数量接口>
 *
 */
internal suspend fun gatherCountRequest(): Response<GatherCountBean> {
    // A null from createApi surfaces here as a NullPointerException.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!.gatherCount()
}
