/*
 * Holds one cancel-order record: identifier and status strings, an optional header, footer and
 * itembody, and the shipbody list of goods. Every parameter has a default, so Kotlin also
 * generates a no-argument constructor; nested parts stay null and shipbody starts empty unless
 * set.
 */
package com.pelmerio.app_base.http.bean.me.order

data class CancelOrderBean(
    var refund_id: String = "",
    var service_id: String = "",
    var data_type: String = "",
    var page_type: String = "",
    var status: String = "",
    var header: CancelOrderHeaderBean? = null,
    var footer: CancelOrderFooterBean? = null,
    var itembody: CancelOrderGoodsBean? = null,
    var shipbody: List<CancelOrderGoodsBean> = arrayListOf()
)
