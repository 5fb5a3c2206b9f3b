/*
 * Suspend extension on UserRepository that forwards eight strings to UserApi.getAllLists on the IO
 * dispatcher and returns its Response of OrderListBean. No value is checked or converted here.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.order.OrderListBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取我的订单
 */
suspend fun UserRepository.getAllListsRequest(
    title: String,
    page: String,
    perPage: String,
    isShowPage: String,
    productSourceSite: String,
    status: String,
    startTime: String,
    endTime: String
): Response<OrderListBean> =
    withContext(Dispatchers.IO) {
        // All eight arguments are Strings, so a swapped argument still compiles. Their order must
        // match getAllLists.
        HttpService.getInstance().createApi(UserApi::class.java)!!
            .getAllLists(title, page, perPage, isShowPage, productSourceSite, status, startTime, endTime)
    }
