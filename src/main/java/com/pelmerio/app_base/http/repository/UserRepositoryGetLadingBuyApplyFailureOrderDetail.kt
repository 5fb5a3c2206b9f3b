/*
 * Suspend extension on UserRepository that sends a request id to
 * UserApi.getLadingBuyApplyFailureOrderDetail on the IO dispatcher and returns its Response of
 * LadingBuyApplyFailureOrderDetailBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyApplyFailureOrderDetailBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//获取 代购-申请 失败 订单详情
suspend fun UserRepository.getLadingBuyApplyFailureOrderDetailRequest(requestId: String): Response<LadingBuyApplyFailureOrderDetailBean> =
    withContext(Dispatchers.IO) {
        // The caller suspends until this call finishes, and withContext rethrows any exception the
        // call raises.
        HttpService.getInstance().createApi(UserApi::class.java)!!
            .getLadingBuyApplyFailureOrderDetail(requestId)
    }
