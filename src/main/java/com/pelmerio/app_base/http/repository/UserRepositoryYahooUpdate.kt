/*
 * Suspending helper that forwards an auction order id, express quality, origin ship and remarks to
 * UserApi's yahooUpdate.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService

/**
 * Returns a bare ResponseBean rather than a typed Response payload.
 */
suspend fun yahooUpdateRequest(
    auction_order_id: String,
            expressQuality: String,
            origin_ship: String,
            remarks: String
): ResponseBean {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.yahooUpdate(
        auction_order_id,
            expressQuality,
            origin_ship,
            remarks
    )
}
