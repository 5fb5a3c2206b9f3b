/*
 * Calls HomeApi.rapidPlaceOrder with a site and a product id, returning a RapidPlaceOrderBean in a
 * Response.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.RapidPlaceOrderBean
import com.pelmerio.data_base.http.HttpService

/**
 * Both Strings pass through in order, and the !! throws if createApi returns null.
 */
suspend fun rapidPlaceOrderRequest(site: String, productId: String): Response<RapidPlaceOrderBean> =
    HttpService.getInstance().createApi(HomeApi::class.java)!!.rapidPlaceOrder(site, productId)
