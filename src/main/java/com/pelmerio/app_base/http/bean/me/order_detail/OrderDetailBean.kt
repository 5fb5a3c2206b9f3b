package com.pelmerio.app_base.http.bean.me.order_detail

import com.pelmerio.app_base.http.bean.me.order.OrderFooterButtonBean

/**
 * @description：订单详情 bean
 */
data class OrderDetailBean(
    var subPackage: ArrayList<SubPackageBean> = arrayListOf(),
    var product: ArrayList<OrderUnpaidDetailBean> = arrayListOf(),
    var statusInfo: ArrayList<OrderDetailStatusInfoBean> = arrayListOf(),
    var detailedInfo: ArrayList<OrderDetailInfoBean> = arrayListOf(),
    var consigneeInfo: ConsigneeInfoBean? = null,
    var tradeInfo: OrderTradeInfoBean? = null,
    var buttons: ArrayList<OrderFooterButtonBean> = arrayListOf(),
    var page_type: String = "",
    var expressInfo: ExpressInfoBean? = null
)
