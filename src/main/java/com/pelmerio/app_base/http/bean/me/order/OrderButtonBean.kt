/*
 * Pairs a button key with whether it is shown, hidden by default.
 */
package com.pelmerio.app_base.http.bean.me.order

data class OrderButtonBean(
    var is_show: Boolean = false,
    var key: String = "",
)
