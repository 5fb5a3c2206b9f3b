/*
 * Looks up package information by shelf number and ship id through UserApi.getPackageInfo.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.PackageInfoBean
import com.pelmerio.data_base.http.HttpService

suspend fun getPackageInfoRequest(shelfNo: String, shipId: String): Response<PackageInfoBean> {
    // Arguments keep their order: shelfNo first, then shipId.
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .getPackageInfo(shelfNo,shipId )
}
