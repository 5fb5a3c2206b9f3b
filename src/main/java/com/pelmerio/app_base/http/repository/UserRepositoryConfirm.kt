package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.ConfirmBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.CoroutineScope

/** Suspending block that sends the confirmation with [destroyReason]. */
internal fun confirmRequest(
   destroyReason: String
): suspend CoroutineScope.() -> Response<ConfirmBean> = {
   HttpService.instance.createApi(UserApi::class.java)!!.confirm(destroyReason)
}
