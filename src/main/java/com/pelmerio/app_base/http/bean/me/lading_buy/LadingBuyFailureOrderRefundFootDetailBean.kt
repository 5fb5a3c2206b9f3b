/*
 * A title, value and request_id row in the refund detail's foot list; every field defaults to an
 * empty string.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class LadingBuyFailureOrderRefundFootDetailBean(
    var title: String = "",
    var value: String = "",
    var request_id: String = ""
) {

}
