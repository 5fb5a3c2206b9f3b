/*
 * Fetches edit information for a request by its id, delegating to UserApi.getRequestEditDetail and
 * returning the LadingBuyOrderEditInfoBean response unchanged.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderEditInfoBean
import com.pelmerio.data_base.http.HttpService

suspend fun getRequestEditDetailRequest(requestId: String): Response<LadingBuyOrderEditInfoBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .getRequestEditDetail(requestId)
}
