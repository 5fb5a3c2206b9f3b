/*
 * Wraps one HomeApi call that submits a prebuilt request body: callers construct the object, then
 * invoke it from a coroutine.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import okhttp3.RequestBody

/**
 * description 添加商品到购物车
 */
internal class AddCart (private val body: RequestBody){
    /**
     * The body is forwarded unchanged, and the !! throws NullPointerException if createApi yields
     * null.
     */
    suspend operator fun invoke(): ResponseBean {
        return HttpService.getInstance()
            .createApi(HomeApi::class.java)!!
            .addCart(body)
    }
}
