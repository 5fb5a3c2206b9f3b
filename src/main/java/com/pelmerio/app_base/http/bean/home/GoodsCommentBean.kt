package com.pelmerio.app_base.http.bean.home

//商品评论信息
data class GoodsCommentBean(
    var id: String = "",
    var content: String = "",
    var posted: String = "",
    var account: CommentAccountBean? = null,
)
