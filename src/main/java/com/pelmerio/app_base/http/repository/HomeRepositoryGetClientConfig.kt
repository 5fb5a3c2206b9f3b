/*
 * Suspending call that fetches client configuration entries from HomeApi as a ListResponse of
 * ClientConfigBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.ClientConfigBean
import com.pelmerio.data_base.http.HttpService

/**
 * Description: <获取客户配置信息>
 *
 */
internal suspend fun getClientConfigRequest(): ListResponse<ClientConfigBean> {
    // No exception is caught here, so failures from createApi or the request reach the calling
    // coroutine unchanged.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!.getClientConfig()
}
