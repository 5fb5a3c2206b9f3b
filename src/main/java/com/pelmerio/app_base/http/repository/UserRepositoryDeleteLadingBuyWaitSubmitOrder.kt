package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.CoroutineScope

/** Suspending block that deletes the not yet submitted order [id]. */
internal fun deleteLadingBuyWaitSubmitOrderRequest(
   id: String
): suspend CoroutineScope.() -> ResponseBean = {
   HttpService.instance.createApi(UserApi::class.java)!!.deleteLadingBuyWaitSubmitOrder(id)
}
