/*
 * Declares the shopping-cart endpoints: a paged cart listing, fee calculation, quantity change,
 * removal, and moving items into the favorites list. Each suspend function issues one HTTP
 * request.
 */
package com.pelmerio.app_base.http.api

import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.app_base.http.bean.shopping_cart.CalFeeInfoBean
import com.pelmerio.app_base.http.bean.shopping_cart.ShoppingDataBean

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ShoppingCartApi {

    /**
     * The parameter updated_at is sent under the query key page_last_updated_at, alongside page
     * and per_page.
     */
    @GET("supplier/cart/index")
    suspend fun index(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("page_last_updated_at") updated_at: String,
    ): Response<ShoppingDataBean>

    @FormUrlEncoded
    @POST("supplier/cart/calFee")
    suspend fun calFee(
        @Field("cart_mall_ids[]") cart_mall_id: ArrayList<String>,
    ): Response<CalFeeInfoBean>

    @FormUrlEncoded
    @POST("supplier/cart/changeAmount")
    suspend fun changeAmount(
        @Field("amount") amount: Int,
        @Field("cart_mall_id") cart_mall_id: String,
        @Field("merchant_id") merchant_id: String
    ): ResponseBean

    /**
     * Each list element becomes one cart_mall_id[] pair, while calFee and collect use the key
     * cart_mall_ids[].
     */
    @FormUrlEncoded
    @POST("supplier/cart/remove")
    suspend fun remove(@Field("cart_mall_id[]") cart_mall_id: ArrayList<String>): ResponseBean

    //收藏到收藏列表
    @FormUrlEncoded
    @POST("supplier/cart/collect")
    suspend fun collect(@Field("cart_mall_ids[]") cart_mall_id: ArrayList<String>): ResponseBean
}
