package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.GoodBean
import com.pelmerio.data_base.http.HttpService

/**
 * 获取首页数据
 * @param page 当前页
 * @param limit 每页条数
 * @param tab_id 标签ID
 */
suspend fun getGoodsRequest(page: Int, limit: Int, tab_id: Long): ListResponse<GoodBean> {
    // The !! turns a null service from createApi into a NullPointerException.
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    // page, limit and tab_id go straight to the API with no range check.
    return api.getGoods(page, limit, tab_id)
}
