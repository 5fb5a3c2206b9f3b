/*
 * Requests package settlement info by passing a PackageRequestBean to UserApi.settlement.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.package_settlement.PackageRequestBean
import com.pelmerio.app_base.http.bean.me.package_settlement.PackageSettlementInfoBean
import com.pelmerio.data_base.http.HttpService

/**
 * Resolves to the one-argument settlement overload, not the three-argument one used for lading
 * settlement details, and yields a PackageSettlementInfoBean response.
 */
suspend fun settlementRequest(packageRequestBean: PackageRequestBean): Response<PackageSettlementInfoBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.settlement(packageRequestBean)
}
