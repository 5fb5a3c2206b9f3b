/*
 * Suspending call that fetches the banner list from HomeApi with no arguments, as a ListResponse
 * of BannerBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.BannerBean
import com.pelmerio.data_base.http.HttpService

/**
 * Description:获取banner列表
 *
 */
internal suspend fun getBannerRequest(): ListResponse<BannerBean> {
    // Each call asks HttpService for HomeApi again, and a null result throws NullPointerException.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!.getBanner()
}
