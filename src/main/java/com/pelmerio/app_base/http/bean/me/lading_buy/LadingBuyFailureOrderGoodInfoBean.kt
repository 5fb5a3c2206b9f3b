package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * 真人购提货详情数据
 */
data class LadingBuyFailureOrderGoodInfoBean(
    var url:String = "",
    var amount:String = "",
    var unitPrice:String = "",
    var name:String = "",
    var remindDescribe:String = ""
)
