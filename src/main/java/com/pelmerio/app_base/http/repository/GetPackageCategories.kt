/*
 * Fetches the package category list as a ListResponse<CategoryBean> from
 * UserApi.getPackageCategories; it takes no arguments and must run inside a coroutine.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.me.CategoryBean
import com.pelmerio.data_base.http.HttpService

suspend fun getPackageCategoriesRequest(): ListResponse<CategoryBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .getPackageCategories()
}
