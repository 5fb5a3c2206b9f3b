/*
 * Lists website nodes through one parameterless suspending HomeApi call and returns the
 * ListResponse unchanged.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.SiteNodesBean
import com.pelmerio.data_base.http.HttpService

/**
 * 获取网站节点列表
 */
suspend fun getSiteNodesRequest(): ListResponse<SiteNodesBean> {
    // createApi is invoked on each call, and a null result throws NullPointerException.
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.getSiteNodes()
}
