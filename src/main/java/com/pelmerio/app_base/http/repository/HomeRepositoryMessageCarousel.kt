/*
 * Fetches carousel messages for a given type, flag and page as a ListResponse of
 * MessageCarouselBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.MessageCarouselBean
import com.pelmerio.data_base.http.HttpService

/**
 * Here page is a String, unlike the Int page in historyListRequest, and all three values go to
 * messageCarousel in order.
 */
suspend fun messageCarouselRequest(
	type: String, flag: String, page: String,
): ListResponse<MessageCarouselBean> {
	return HttpService.instance.createApi(HomeApi::class.java)!!.messageCarousel(type, flag, page)
}
