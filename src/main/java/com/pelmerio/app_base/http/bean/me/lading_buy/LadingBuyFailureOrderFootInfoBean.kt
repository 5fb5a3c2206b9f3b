package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * 真人购失败订单
 */
data class LadingBuyFailureOrderFootInfoBean(
    var refund_sum:Double = 0.0,
    var refund_text:String = "",
    var reason:String = "",
    var request_id:String = "",
    var goods_count:String = ""
)
