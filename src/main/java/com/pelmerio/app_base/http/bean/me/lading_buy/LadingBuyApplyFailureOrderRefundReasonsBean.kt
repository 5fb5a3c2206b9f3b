package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * 真人购申请退款
 */
data class LadingBuyApplyFailureOrderRefundReasonsBean(
    var id:String = "",
    var name:String = "",
)
