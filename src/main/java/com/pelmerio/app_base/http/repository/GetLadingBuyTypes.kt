/*
 * Suspends while UserApi returns every lading-buy type as a ListResponse, with no arguments; a
 * null API from createApi throws NullPointerException.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyTypeBean
import com.pelmerio.data_base.http.HttpService

suspend fun getLadingBuyTypesRequest() : ListResponse<LadingBuyTypeBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyTypes()
}
