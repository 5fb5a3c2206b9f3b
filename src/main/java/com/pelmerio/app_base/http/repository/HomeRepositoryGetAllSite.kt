/*
 * Suspending call that fetches every site's details from HomeApi as a ListResponse of
 * SiteDetailBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.SiteDetailBean
import com.pelmerio.data_base.http.HttpService

/**
 * Description: 获取全部站点信息
 *
 */
internal suspend fun getAllSiteRequest(): ListResponse<SiteDetailBean> {
    // Obtains HomeApi from the shared HttpService instance, and the !! throws if that is null.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!.getAllSite()
}
