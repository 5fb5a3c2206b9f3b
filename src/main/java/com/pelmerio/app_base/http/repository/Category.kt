/*
 * Fetches a list response of CategoryBean items for the website type given at construction by
 * delegating to HomeApi.category.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.CategoryBean
import com.pelmerio.data_base.http.HttpService

/**
 *  description 获取分类数据
 */
internal class Category(private val websiteType: String) {

    /**
     * Invoking the object suspends the caller until the list response returns, and a null proxy
     * throws at the !!.
     */
    suspend operator fun invoke(): ListResponse<CategoryBean> {
        return HttpService.getInstance()
            .createApi(HomeApi::class.java)!!
            .category(websiteType)
    }
}
