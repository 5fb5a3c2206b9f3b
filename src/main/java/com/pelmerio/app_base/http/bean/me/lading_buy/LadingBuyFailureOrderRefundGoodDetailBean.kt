/*
 * One entry in the refund detail's product list; all four fields default to empty strings.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class LadingBuyFailureOrderRefundGoodDetailBean(
    var url: String = "",
    var amount: String = "",
    var name: String = "",
    var remindDescribe: String = ""
) {
}
