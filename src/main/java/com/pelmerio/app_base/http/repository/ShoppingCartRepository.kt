/*
 * Exposes shopping-cart operations as a singleton that itself implements ShoppingCartApi, so
 * callers can use it wherever that interface is expected. Each suspend method switches to
 * Dispatchers.IO, obtains a ShoppingCartApi implementation from HttpService, and returns that
 * call's result unchanged.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.ShoppingCartApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.app_base.http.bean.shopping_cart.CalFeeInfoBean
import com.pelmerio.app_base.http.bean.shopping_cart.ShoppingDataBean
import com.pelmerio.data_base.http.HttpService
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The private constructor leaves the companion's lazy instance as the only way to obtain a
 * repository.
 */
class ShoppingCartRepository private constructor() : ShoppingCartApi {

    companion object {

        /**
         * SYNCHRONIZED lazy builds the object once, on first access from any thread; JvmName lets
         * Java call it as instance().
         */
        @get:JvmName("instance")
        val instance: ShoppingCartRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ShoppingCartRepository()
        }
        fun getInstance() = instance
    }


    /**
     * 购物车列表
     */
    override suspend fun index(page: Int, per_page: Int, page_last_updated_at: String): Response<ShoppingDataBean> =
        withContext(Dispatchers.IO){
            // The !! throws NullPointerException inside the IO context if createApi returns null,
            // and that exception reaches the caller.
            HttpService.instance.createApi(ShoppingCartApi::class.java)!!.index(page, per_page, page_last_updated_at)
        }

    /**
     * 购物车切换数量
     * @param amount 数量
     * @param cart_mall_id 商品 id
     * @param merchant_id 商家 id
     */
    override suspend fun changeAmount(amount: Int, cart_mall_id: String, merchant_id: String): ResponseBean =
        withContext(Dispatchers.IO){
            HttpService.instance.createApi(ShoppingCartApi::class.java)!!.changeAmount(amount, cart_mall_id, merchant_id)
        }



    /**
     * 批量移除
     */
    override suspend fun remove(cart_mall_id: ArrayList<String>): ResponseBean =
        withContext(Dispatchers.IO){
            // The id list is forwarded as given, so an empty list is still sent.
            HttpService.instance.createApi(ShoppingCartApi::class.java)!!.remove(cart_mall_id)
        }


    /**
     * 批量移入收藏
     */
    override suspend fun collect(cart_mall_id: ArrayList<String>): ResponseBean =
        withContext(Dispatchers.IO){
            HttpService.instance.createApi(ShoppingCartApi::class.java)!!.collect(cart_mall_id)
        }

    /**
     * 计算订单商品费用
     */
    override suspend fun calFee(cart_mall_id: ArrayList<String>): Response<CalFeeInfoBean> =
        withContext(Dispatchers.IO){
            // The fee result is returned exactly as the API produced it.
            HttpService.instance.createApi(ShoppingCartApi::class.java)!!.calFee(cart_mall_id)
        }

}
