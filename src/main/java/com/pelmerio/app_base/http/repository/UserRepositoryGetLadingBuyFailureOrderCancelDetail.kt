/*
 * Suspend extension on UserRepository that sends a request id to
 * UserApi.getLadingBuyFailureOrderCancelDetail on the IO dispatcher and returns its Response of
 * LadingBuyFailureOrderRefundDetailBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderRefundDetailBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//获取 代购-申请 失败 订单-退款详情
suspend fun UserRepository.getLadingBuyFailureOrderCancelDetailRequest(requestId: String): Response<LadingBuyFailureOrderRefundDetailBean> =
    withContext(Dispatchers.IO) {
        // The id is passed through unchecked, so an empty value reaches the api as it is.
        HttpService.getInstance().createApi(UserApi::class.java)!!
            .getLadingBuyFailureOrderCancelDetail(requestId)
    }
