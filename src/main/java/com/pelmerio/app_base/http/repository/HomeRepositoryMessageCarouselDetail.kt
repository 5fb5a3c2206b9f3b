/*
 * Loads one carousel message by bulletinId and returns a Response wrapping a single
 * MessageCarouselBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.MessageCarouselBean
import com.pelmerio.data_base.http.HttpService

/**
 * Uses the same MessageCarouselBean type as messageCarouselRequest, so list items and this detail
 * share one shape.
 */
suspend fun messageCarouselDetailRequest(
	bulletinId: String
): Response<MessageCarouselBean> {
	// bulletinId is forwarded unchanged, and an empty string is not rejected here.
	return HttpService.instance.createApi(HomeApi::class.java)!!.messageCarouselDetail(bulletinId)
}
