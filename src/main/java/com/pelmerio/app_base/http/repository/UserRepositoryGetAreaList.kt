/*
 * Suspend extension on UserRepository that calls UserApi.getAreaList with no arguments on the IO
 * dispatcher and returns its ListResponse of CityBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.me.CityBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取国家列表
 */
suspend fun UserRepository.getAreaListRequest(): ListResponse<CityBean> =
    withContext(Dispatchers.IO) {
        // createApi is called on every request, and nothing is cached here.
        HttpService.getInstance().createApi(UserApi::class.java)!!.getAreaList()
    }
