/*
 * Suspend extension on UserRepository that forwards four strings to UserApi.getCouponLists on the
 * IO dispatcher and returns its Response of CouponListBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.CouponListBean
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取我的优惠券列表
 */
suspend fun UserRepository.getCouponListsRequest(
    service: String,
    isShowPage: String,
    perPage: String,
    page: String
): Response<CouponListBean> =
    withContext(Dispatchers.IO) {
        // Arguments keep the parameter order service, isShowPage, perPage, page. Since all are
        // Strings, a mismatch with getCouponLists would still compile.
        HttpService.getInstance().createApi(UserApi::class.java)!!
            .getCouponLists(service, isShowPage, perPage, page)
    }
