/*
 * Loads the JinGangWei list through one suspending HomeApi call that takes no parameters.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.JinGangWeiBean
import com.pelmerio.data_base.http.HttpService

/**
 * 金刚位
 */
suspend fun getJinGangWeiRequest(): ListResponse<JinGangWeiBean> {
    // A null from createApi becomes a NullPointerException here.
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.getJinGangWei()
}
