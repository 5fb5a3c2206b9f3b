/*
 * Holds a goods id and a site name, then forwards both to HomeApi.addCollection when the instance
 * is invoked from a coroutine.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService

/**
 *添加商品到收藏
 */
internal class AddCollection (private val goodsId: String, private val siteName: String) {
    /**
     * Arguments are passed in constructor order, and a null API proxy fails at the !!.
     */
    suspend operator fun invoke(): ResponseBean {
        return HttpService.getInstance()
            .createApi(HomeApi::class.java)!!
            .addCollection(goodsId,siteName)
    }
}
