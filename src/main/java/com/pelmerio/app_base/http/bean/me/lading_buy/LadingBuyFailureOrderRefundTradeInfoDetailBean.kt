/*
 * Holds the refund detail's nullable tradeInfo: two titles plus a string list, all empty by
 * default.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class LadingBuyFailureOrderRefundTradeInfoDetailBean(
    var title: String = "",
    var remindTitle: String = "",
    var data: ArrayList<String> = arrayListOf()
) {
}
