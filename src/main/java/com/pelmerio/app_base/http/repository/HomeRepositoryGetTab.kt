/*
 * Fetches the home page tabs as a ListResponse through a single HomeApi call with no arguments.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.TabBean
import com.pelmerio.data_base.http.HttpService

/**
 * 首页tab
 */
suspend fun getTabRequest(): ListResponse<TabBean> {
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.getTab()
}
