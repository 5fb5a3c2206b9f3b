/*
 * Holds one order as an id, nullable header, body item list, footer and two boolean flags.
 */
package com.pelmerio.app_base.http.bean.me.order

data class OrderBean(
    var id: String = "",
    var is_id_for_detail: Boolean = true,
    var header: OrderHeaderBean? = null,
    var body: List<OrderBodyBean>? = null,
    var footer: OrderFooterBean? = null,
    var isChoose: Boolean = false,
)
