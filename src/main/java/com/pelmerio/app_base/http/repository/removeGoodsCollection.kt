/*
 * Forwards the ids string unchanged to HomeApi.removeGoodsCollection through the HttpService
 * singleton and returns its ResponseBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService

/**
 * ids is sent as one string and is not split here.
 */
suspend fun removeGoodsCollectionRequest(
    ids: String
):ResponseBean = HttpService.getInstance()
    .createApi(HomeApi::class.java)!!
    .removeGoodsCollection(
        ids = ids
    )
