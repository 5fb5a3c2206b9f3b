/*
 * Fetches origin ship data through HomeApi and returns the Response as received.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.OriginShipBean
import com.pelmerio.data_base.http.HttpService

/**
 * 获取原产地数据
 */
suspend fun getOriginShipRequest(): Response<OriginShipBean> {
    // createApi runs on every call, and a null result throws NullPointerException.
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.getOriginShip()
}
