package com.pelmerio.app_base.http.bean.me.order_detail

/**
 * @description：收件人信息
 */
data class ConsigneeInfoBean(
    var detailedAddress: String = "",
    var recipient: String = "",
    var phone: String = "",
    var zipcode: String = ""
)
