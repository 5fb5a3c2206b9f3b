/*
 * Posts seven String fields describing a product to UserApi.cartAdd on Dispatchers.IO and returns
 * the Response<ApplyOrderInfoBean> it yields.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.ApplyOrderInfoBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//代购加入购物车
suspend fun cartAddRequest(

    productUrl:String,
    productName:String,
    productVariation:String,
    productPrice:String,
    productAmount:String,
    productRemark:String,
    storageType:String //仓储类型
): Response<ApplyOrderInfoBean> = withContext(Dispatchers.IO) {
    // Arguments are passed positionally in the same order as this function's parameters, and all
    // seven are Strings, so reordering either side compiles silently but sends values under the
    // wrong fields, such as price in the amount slot.
    HttpService.getInstance().createApi(UserApi::class.java)!!.cartAdd(
        productUrl,
        productName,
        productVariation,
        productPrice,
        productAmount,
        productRemark,
        storageType
    )
}
