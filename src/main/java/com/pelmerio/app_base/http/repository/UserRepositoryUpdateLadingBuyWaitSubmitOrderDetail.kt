/*
 * Suspending helper that passes an order id and five product fields, all strings, to UserApi's
 * updateLadingBuyWaitSubmitOrderDetail call.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean
import com.pelmerio.data_base.http.HttpService

suspend fun updateLadingBuyWaitSubmitOrderDetailRequest(
    id: String,
            productName: String,
            productVariation: String,
            productPrice: String,
            productAmount: String,
            productRemark: String
): Response<LadingBuyWaitSubmitOrderDetailBean> {
    // Arguments are forwarded by position, so reordering parameters here or in the API method
    // would silently swap String fields without a compile error.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.updateLadingBuyWaitSubmitOrderDetail(
        id,
            productName,
            productVariation,
            productPrice,
            productAmount,
            productRemark
    )
}
