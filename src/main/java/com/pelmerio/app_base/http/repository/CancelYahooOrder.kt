/*
 * Unlike the ResponseBean helpers, returns a typed Response<YahooStateBean>, obtained by passing
 * auctionOrderId to UserApi.cancelYahooOrder on the IO dispatcher.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.YahooStateBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 取消雅虎订单
 */
suspend fun cancelYahooOrderRequest(auctionOrderId: String): Response<YahooStateBean> = withContext(Dispatchers.IO) {
    // The !! turns a null API instance into a NullPointerException in the caller's coroutine.
    HttpService.getInstance().createApi(UserApi::class.java)!!.cancelYahooOrder(auctionOrderId)
}
