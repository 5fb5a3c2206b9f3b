package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.CreditInfoBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.CoroutineScope

/** Suspending block that loads the credit info. */
internal fun creditInfoRequest(): suspend CoroutineScope.() -> Response<CreditInfoBean> = {
   HttpService.instance.createApi(UserApi::class.java)!!.creditInfo()
}
