/*
 * Groups the refund amount, reason, service title, service id and product count as strings, each
 * defaulting to empty.
 */
package com.pelmerio.app_base.http.bean.me.order

data class CancelOrderFooterBean(
    var refund_amount_rmb: String = "",
    var reason: String = "",
    var service_title: String = "",
    var service_id: String = "",
    var product_count: String = "",
)
