/*
 * Suspend extension on UserRepository that sends one string to UserApi.editRequestEditDetail on
 * the IO dispatcher and returns its ResponseBean unchanged.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//修改申请编辑单详情
suspend fun UserRepository.editRequestEditDetailRequest(requestEditData: String): ResponseBean =
    withContext(Dispatchers.IO) {
        // If createApi returns null, !! throws NullPointerException to the caller.
        HttpService.getInstance().createApi(UserApi::class.java)!!
            .editRequestEditDetail(requestEditData)
    }
