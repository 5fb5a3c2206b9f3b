/*
 * Wraps HomeApi's orderConfirm call as a suspend function that returns a Response of
 * YahooOrderConfirmBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.YahooOrderConfirmBean
import com.pelmerio.data_base.http.HttpService

/**
 * Both ids pass through unchanged, and the !! throws NullPointerException if createApi returns
 * null.
 */
suspend fun orderConfirmRequest(goods_id: String, auctionOrderId: String): Response<YahooOrderConfirmBean> =
    HttpService.getInstance().createApi(HomeApi::class.java)!!.orderConfirm(goods_id, auctionOrderId)
