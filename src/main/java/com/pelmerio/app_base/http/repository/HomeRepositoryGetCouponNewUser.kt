/*
 * Suspending call that fetches the new-user coupon data for user_id from HomeApi, returning a
 * CouponsNewUserBean inside Response.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.CouponsNewUserBean
import com.pelmerio.data_base.http.HttpService

/**
 * Description: 获取新用户专享优惠券
 *
 */
internal suspend fun getCouponNewUserRequest(user_id: String): Response<CouponsNewUserBean> {
    // user_id goes to getCouponNewUser without any checks here, and a null HomeApi throws through
    // the !!.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!.getCouponNewUser(user_id)
}
