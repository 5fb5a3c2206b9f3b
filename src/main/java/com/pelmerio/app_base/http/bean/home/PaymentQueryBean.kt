package com.pelmerio.app_base.http.bean.home

/**
 * 查询账单信息的返回数据
 */
data class PaymentQueryBean(
    var order_status:String="",
    var error_code:String="",
    var itemIds:String="",
    var formType:String= ""
)
