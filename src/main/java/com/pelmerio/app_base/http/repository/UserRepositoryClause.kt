package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.ClauseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.CoroutineScope

/** Suspending block that loads the clause text. */
internal fun clauseRequest(): suspend CoroutineScope.() -> Response<ClauseBean> = {
   HttpService.instance.createApi(UserApi::class.java)!!.clause()
}
