/*
 * Holds one order status section: its titles plus a list of OrderGoodFrontendLogBean log entries.
 */
package com.pelmerio.app_base.http.bean.me.order_detail

data class OrderDetailStatusInfoBean(
    var sign: String = "", // 标识
    var title: String = "",
    var rightTitle: String = "", // 详情标题
    var rightTitleValue: String = "",
    var data: ArrayList<OrderGoodFrontendLogBean> = ArrayList()
)
