/*
 * Collects a merchant's site, name, id, home and logo values and forwards all five to
 * HomeApi.favorite when invoked.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService

/**
 *收藏店铺
 */
internal class Favorite (
    private val site: String,
    private val merchantName: String,
    private val merchantId: String,
    private val home: String,
    private val logo: String
){
    /**
     * All five arguments are Strings, so swapping two would still compile; the order here follows
     * the constructor.
     */
    suspend operator fun invoke(): ResponseBean {
        return HttpService.getInstance()
            .createApi(HomeApi::class.java)!!
            .favorite(site, merchantName, merchantId, home,logo)
    }
}
