/*
 * Fetches the list of order types as a ListResponse<OrderTypeBean> from UserApi.getTypes; it takes
 * no arguments and can only be called from a coroutine.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.me.OrderTypeBean
import com.pelmerio.data_base.http.HttpService

suspend fun getTypesRequest(): ListResponse<OrderTypeBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .getTypes()
}
