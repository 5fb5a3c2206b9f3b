/*
 * Looks up the jump page for a product on a given site and returns the GoodJumpPageBean response.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.GoodJumpPageBean
import com.pelmerio.data_base.http.HttpService

/**
 * Both strings pass through unchanged, keeping the order productId, then site.
 */
suspend fun jumpPageRequest(productId: String, site: String): Response<GoodJumpPageBean> {
	return HttpService.instance.createApi(HomeApi::class.java)!!.jumpPage(productId, site)
}
