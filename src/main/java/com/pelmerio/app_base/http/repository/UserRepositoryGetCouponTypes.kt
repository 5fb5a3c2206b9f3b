/*
 * Suspend extension on UserRepository that sends buttonType to UserApi.getCouponTypes on the IO
 * dispatcher and returns its ListResponse of CouponTypeBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.me.CouponTypeBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取我的优惠券类型
 */
suspend fun UserRepository.getCouponTypesRequest(buttonType: String): ListResponse<CouponTypeBean> =
    withContext(Dispatchers.IO) {
        // A null from createApi makes !! throw before getCouponTypes is called.
        HttpService.getInstance().createApi(UserApi::class.java)!!.getCouponTypes(buttonType)
    }
