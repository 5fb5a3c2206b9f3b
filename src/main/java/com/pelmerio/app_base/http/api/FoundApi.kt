/*
 * Declares Retrofit endpoints for categories, site tags, search words and search results, each as
 * a suspend function that must be called from a coroutine. The paths are relative, so they resolve
 * against the base URL of whichever Retrofit instance creates this interface. The GET methods send
 * their arguments as URL query parameters, while the single POST sends form fields in the request
 * body.
 */
package com.pelmerio.app_base.http.api

import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.found.CategoryBean
import com.pelmerio.app_base.http.bean.found.CategoryBoxBean
import com.pelmerio.app_base.http.bean.found.SearchWordBoxBean
import com.pelmerio.app_base.http.bean.found.SiteBoxBean
import com.pelmerio.app_base.http.bean.home.SearchContentBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FoundApi {
    @GET("supplier/category/oneLevel")
    suspend fun getOneLevel(): ListResponse<CategoryBean>

    @GET("supplier/category/siteTagInfo")
    suspend fun getSiteTagInfo(): Response<SiteBoxBean>

    @GET("supplier/category/searchWord")
    suspend fun getSearchWord(
        @Query("platform_category_id") platform_category_id: String,
        @Query("page") page: String,
        @Query("per_page") per_page: String
    ): Response<SearchWordBoxBean>

    @GET("supplier/category/children")
    suspend fun getChildren(
        @Query("p_id") p_id: String
    ): Response<CategoryBoxBean>

    @FormUrlEncoded
    @POST("supplier/category/search")
    suspend fun getSearchList(
        @Field("id") id: String,
        @Field("search_type") search_type: String,
        @Field("sortOrder") sortOrder: String,
        @Field("specify_site") specify_site: String,
        @Field("priceMin") priceMin: String,
        @Field("priceMax") priceMax: String,
        @Field("keyword") keyword: String,
        @Field("limit") limit: Int,
        @Field("page") page: Int
    ): Response<SearchContentBean>
}
