package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.PaymentMethodBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.CoroutineScope

/** Suspending block that loads the payment methods offered for [totalAmount]. */
internal fun choicePayTypeRequest(
   totalAmount: String
): suspend CoroutineScope.() -> ListResponse<PaymentMethodBean> = {
   HttpService.instance.createApi(UserApi::class.java)!!.choicePayType(totalAmount)
}
