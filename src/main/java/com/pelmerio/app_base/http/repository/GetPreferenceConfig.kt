/*
 * Requests a preference configuration for a set of cart ids and a storage type, passing both
 * straight to UserApi.getPreferenceConfig.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.PreferenceConfigBean
import com.pelmerio.data_base.http.HttpService

import java.util.ArrayList

/**
 * Callers must pass an ArrayList, because a read-only List will not compile here.
 */
suspend fun getPreferenceConfigRequest(requestCartIds: ArrayList<String>, storageType: String): Response<PreferenceConfigBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .getPreferenceConfig(requestCartIds, storageType)
}
