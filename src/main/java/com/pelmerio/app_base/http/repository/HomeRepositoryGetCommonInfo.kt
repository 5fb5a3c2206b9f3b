/*
 * Suspending call that fetches common information from HomeApi with no arguments, returning a
 * CommonInfoBean inside Response.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.CommonInfoBean
import com.pelmerio.data_base.http.HttpService

/**
 * Description: 获取公共信息
 *
 */
internal suspend fun getCommonInfoRequest(): Response<CommonInfoBean> {
    // The !! turns a null from createApi into a NullPointerException.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!.getCommonInfo()
}
