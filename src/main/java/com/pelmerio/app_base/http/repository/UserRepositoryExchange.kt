/*
 * Suspend extension on UserRepository that sends one exchange code to UserApi.exchange on the IO
 * dispatcher and returns its ResponseBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 兑换
 */
suspend fun UserRepository.exchangeRequest(exchangeCode: String): ResponseBean =
    withContext(Dispatchers.IO) {
        // withContext rethrows any exception from this call to the caller.
        HttpService.getInstance().createApi(UserApi::class.java)!!.exchange(exchangeCode)
    }
