/*
 * Holds one auctionOrderId and, when invoked, passes it to UserApi to fetch that order's
 * adjust-bid info.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.data_base.http.HttpService

internal class YahooOrderAdjustBidInfoRequest(
    private val auctionOrderId:String
){
    /**
     * !! turns a null from createApi into a NullPointerException.
     */
    suspend operator fun invoke() =
        HttpService.instance.createApi(UserApi::class.java)!!
            .getYahooOrderAdjustBidInfo(auctionOrderId)

}
