/*
 * Sends address_id to UserApi.removeAddress on the IO dispatcher and returns the server's
 * ResponseBean to the suspended caller.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description   删除地址
 */
suspend fun removeAddressRequest(
        address_id:String,
): ResponseBean = withContext(Dispatchers.IO) {
        // A null createApi result throws here via !!.
        HttpService.getInstance().createApi(UserApi::class.java)!!.removeAddress(address_id)
}
