/*
 * Suspending call that filters goods through HomeApi, passing websiteType, keyword and retain_site
 * through unchanged and returning the wrapped FilterBean response.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.FilterBean
import com.pelmerio.data_base.http.HttpService

/**
 * Description: <筛选商品>
 *
 */
internal suspend fun filterItemRequest(websiteType: String, keyword: String, retain_site: String): Response<FilterBean> {
    // The !! turns a null from createApi into a NullPointerException thrown to the calling
    // coroutine.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!.filterItem(websiteType, keyword, retain_site)
}
