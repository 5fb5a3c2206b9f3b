/*
 * Fetches the favorites summary as a single Response from HomeApi and returns it without
 * inspecting it.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.MyFavoritesBean
import com.pelmerio.data_base.http.HttpService

/**
 * 我的收藏夹数据
 */
suspend fun getMyFavoritesTotalRequest(): Response<MyFavoritesBean> {
    // !! throws NullPointerException if createApi returns null.
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.getMyFavoritesTotal()
}
