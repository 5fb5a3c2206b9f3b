/*
 * Suspending helper that forwards an auction order id to UserApi's yahooShow and returns the
 * response, typed as AuctionPriceInfoBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.AuctionPriceInfoBean
import com.pelmerio.data_base.http.HttpService

suspend fun yahooShowRequest(
    auction_order_id: String
): Response<AuctionPriceInfoBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.yahooShow(
        auction_order_id
    )
}
