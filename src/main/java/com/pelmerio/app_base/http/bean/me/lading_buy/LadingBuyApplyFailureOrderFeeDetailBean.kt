/*
 * One fee row, with its title, price colour and both amounts stored as strings.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class LadingBuyApplyFailureOrderFeeDetailBean(
    var title: String = "",
    var price_color: String = "",
    var rmb: String = "",
    var jpy: String = ""
)
