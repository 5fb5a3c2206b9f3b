/*
 * Stateless wrapper around HomeApi.clearInvalid that takes no arguments, so one instance can be
 * invoked repeatedly.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService

/**
 *description  清空失效商品
 */
internal class ClearInvalid {
    /**
     * Returns the API's ResponseBean unchanged.
     */
    suspend operator fun invoke(): ResponseBean {
        return HttpService.getInstance()
            .createApi(HomeApi::class.java)!!
            .clearInvalid()
    }
}
