/*
 * Sends id and is_special unchanged to HomeApi.update through the HttpService singleton and
 * returns its ResponseBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService

/**
 * is_special is a String and is passed without conversion.
 */
suspend fun updateRequest(
    id:String,
    is_special:String
): ResponseBean = HttpService.getInstance()
    .createApi(HomeApi::class.java)!!
    .update(
        id = id,
        is_special = is_special
    )
