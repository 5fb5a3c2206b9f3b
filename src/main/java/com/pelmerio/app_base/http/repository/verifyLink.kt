/*
 * Submits one url to HomeApi.verifyLink through the HttpService singleton and returns the Response
 * wrapping VerifyLinkBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.VerifyLinkBean
import com.pelmerio.data_base.http.HttpService

/**
 * The url is sent as given and is not validated here.
 */
suspend fun verifyLinkRequest(
    /* 网址 */
    url:String
): Response<VerifyLinkBean> = HttpService.getInstance()
    .createApi(HomeApi::class.java)!!
    .verifyLink(
        url = url
    )
