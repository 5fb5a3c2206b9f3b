/*
 * One refund reason option, with a mutable isCheck flag that starts false.
 */
package com.pelmerio.app_base.http.bean.me.refund

data class RefundReasonBean(
    var id: String = "",
    var name: String = "",
    var isCheck: Boolean = false
)
