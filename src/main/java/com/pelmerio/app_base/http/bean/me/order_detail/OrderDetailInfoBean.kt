package com.pelmerio.app_base.http.bean.me.order_detail

/**
 * @description：订单详情信息项，含费用明细
 */
data class OrderDetailInfoBean(
    var sign: String = "",
    var title: String = "",
    var remindTitle: String = "",
    var data: ArrayList<OrderFeeInfoBean> = arrayListOf()
)
