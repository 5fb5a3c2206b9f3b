package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * 真人购申请退款
 */
data class LadingBuyApplyFailureOrderItemDetailBean(
    var request_item_id:String = "",
    var amount:String = "",
    var unit_price:String = "",
    var title:String = "",
    var variation:String = "",
    var remark:String = "",
)
