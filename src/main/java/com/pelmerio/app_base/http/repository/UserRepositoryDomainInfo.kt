package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.DomainInfoBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.CoroutineScope

/** Suspending block that loads the domain info for [path]. */
internal fun domainInfoRequest(
   path: String
): suspend CoroutineScope.() -> Response<DomainInfoBean> = {
   HttpService.instance.createApi(UserApi::class.java)!!.domainInfo(path)
}
