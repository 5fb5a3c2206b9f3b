/*
 * Suspending call that fetches collected merchants from HomeApi for the given is_special value and
 * site_id list, as a ListResponse of CollectionMerchantBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.CollectionMerchantBean
import com.pelmerio.data_base.http.HttpService

/**
 * Description: 获取收藏夹商家列表
 *
 */
internal suspend fun getCollectionMerchantListRequest(
    is_special: Int?, site_id: ArrayList<Int>
): ListResponse<CollectionMerchantBean> {
    // A null is_special is forwarded as it is, and no default is supplied here.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!.getCollectionMerchantList(is_special, site_id)
}
