/*
 * Holds the detail of one lading-buy order as plain data: site identity and notice, the
 * matched-site values, the ordered products, status and trade info, detail rows and footer
 * buttons. It has no behaviour of its own.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

import com.pelmerio.app_base.http.bean.me.order.OrderFooterButtonBean
import com.pelmerio.app_base.http.bean.me.order_detail.OrderDetailInfoBean
import com.pelmerio.app_base.http.bean.me.order_detail.OrderDetailStatusInfoBean
import com.pelmerio.app_base.http.bean.me.order_detail.OrderTradeInfoBean

/**
 * Every field is a var with a default: strings empty, lists empty, and statusInfo and tradeInfo
 * null, so readers must null-check those two.
 */
data class LadingBuyOrderDetailInfoBean(
    var id: String = "",
    var siteId: String = "",
    var siteName: String = "",
    var webSiteNotice: String = "",
    var matchSiteType: String = "",
    var matchSiteRelevantVal: String = "",

    var product: ArrayList<LadingBuyWebGoodInfoBean> = ArrayList(),
    var statusInfo: OrderDetailStatusInfoBean? = null,
    var detailedInfo: ArrayList<OrderDetailInfoBean> = ArrayList(),
    var tradeInfo: OrderTradeInfoBean? = null,

    var buttons: ArrayList<OrderFooterButtonBean> = ArrayList()
)
