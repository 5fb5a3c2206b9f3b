/*
 * Fetches a ListResponse of BannerBean for one websiteType from HomeApi.slideShow through the
 * HttpService singleton.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.BannerBean
import com.pelmerio.data_base.http.HttpService

/**
 * websiteType is passed on as given.
 */
suspend fun slideShowRequest(
    websiteType:String
): ListResponse<BannerBean> = HttpService.getInstance()
    .createApi(HomeApi::class.java)!!
    .slideShow(
        websiteType = websiteType
    )
