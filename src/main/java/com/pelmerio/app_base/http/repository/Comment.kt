/*
 * Requests a list of GoodsCommentBean entries by forwarding a seller id, goods id, site and limit
 * to HomeApi.comment.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.home.GoodsCommentBean
import com.pelmerio.data_base.http.HttpService

/**
 *  description 商品评论列表
 */
internal class Comment(
    private val sellerId:String,
    private val goodsId: String,
    private val site: String,
    private val limit: String
){
    /**
     * The limit is held as a String and passed without parsing, so no numeric check happens here,
     * and the argument order must match comment's parameters.
     */
    suspend operator fun invoke(): ListResponse<GoodsCommentBean> {
        return HttpService.getInstance()
            .createApi(HomeApi::class.java)!!
            .comment(sellerId,goodsId, site,limit)
    }
}
