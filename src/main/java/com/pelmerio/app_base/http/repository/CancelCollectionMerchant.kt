/*
 * Wraps a single HomeApi.cancelCollectionMerchant call keyed by the numeric id given at
 * construction.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService

/**
 *取消收藏店铺
 */
internal class CancelCollectionMerchant (private val id: Int){
    /**
     * The Int id is passed as is, and the !! turns a null API proxy into an exception.
     */
    suspend operator fun invoke(): ResponseBean {
        return HttpService.getInstance()
            .createApi(HomeApi::class.java)!!
            .cancelCollectionMerchant(id)
    }
}
