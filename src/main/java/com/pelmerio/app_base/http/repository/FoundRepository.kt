/*
 * A singleton repository that implements FoundApi by forwarding each call to a FoundApi proxy from
 * HttpService. It asks for that proxy on every call and switches to Dispatchers.IO first.
 * Arguments pass through unchanged and responses come back as they are. The only shared state is
 * the single lazily built instance, and every method must be called from a coroutine.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.FoundApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.found.CategoryBean
import com.pelmerio.app_base.http.bean.found.CategoryBoxBean
import com.pelmerio.app_base.http.bean.found.SearchWordBoxBean
import com.pelmerio.app_base.http.bean.found.SiteBoxBean
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FoundRepository private constructor() : FoundApi {

    companion object {
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FoundRepository()
        }
        /**
         * Gives Kotlin callers the same object as instance.
         */
        fun getInstance() = instance
    }

    override suspend fun getOneLevel(): ListResponse<CategoryBean> {
        return withContext(Dispatchers.IO) {
            // If createApi returns null, the !! throws a NullPointerException, which propagates
            // out of the suspend call to the caller.
            HttpService.instance.createApi<FoundApi>(FoundApi::class.java)!!
                .getOneLevel()
        }
    }

    override suspend fun getChildren(p_id: String): Response<CategoryBoxBean> {
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi<FoundApi>(FoundApi::class.java)!!
                .getChildren(p_id)
        }
    }


    override suspend fun getSiteTagInfo(): Response<SiteBoxBean> {
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi<FoundApi>(FoundApi::class.java)!!
                .getSiteTagInfo()
        }
    }

    override suspend fun getSearchWord(
        platform_category_id: String,
        page: String,
        per_page: String,
    ): Response<SearchWordBoxBean> {
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi<FoundApi>(FoundApi::class.java)!!
                .getSearchWord(platform_category_id, page, per_page)
        }
    }

    override suspend fun getSearchList(
        id: String,
        search_type: String,
        sortOrder: String,
        specify_site: String,
        priceMin: String, priceMax: String,
        keyword: String, limit: Int, page: Int,
    ): Response<SearchContentBean> {
        return withContext(Dispatchers.IO) {
            // The arguments are forwarded by position. Most are Strings, so passing them in the
            // wrong order still compiles.
            HttpService.instance.createApi<FoundApi>(FoundApi::class.java)!!
                .getSearchList(
                    id, search_type, sortOrder, specify_site,
                    priceMin, priceMax, keyword, limit, page
                )
        }
    }

}
