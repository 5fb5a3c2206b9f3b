/*
 * Suspends while UserApi returns price info for a list of order ids under one keyType, passing the
 * list as given; a null API throws NullPointerException.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean
import com.pelmerio.data_base.http.HttpService
import java.util.ArrayList

suspend fun getLadingBuyOrderPriceInfoRequest(id: ArrayList<String>, keyType: String): Response<LadingBuyOrderPriceInfoBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyOrderPriceInfo(id, keyType)
}
