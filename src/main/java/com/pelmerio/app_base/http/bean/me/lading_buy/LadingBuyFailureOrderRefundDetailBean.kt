/*
 * Groups a refund record with its foot rows, product rows and optional trade info from the sibling
 * classes; every field has a default, so a bare construction gives empty strings, empty lists and
 * a null tradeInfo.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class LadingBuyFailureOrderRefundDetailBean(
    var refund_id: String = "",
    var foot: ArrayList<LadingBuyFailureOrderRefundFootDetailBean> = arrayListOf(),
    var refund_status: String = "",
    var refund_status_text: String = "",
    var cancel_status_text: String = "",
    var update_time: String = "",
    var tradeInfo: LadingBuyFailureOrderRefundTradeInfoDetailBean?=null,
    var product: ArrayList<LadingBuyFailureOrderRefundGoodDetailBean> = arrayListOf(),
    var siteName: String = "",
    var matchSiteType: String = "",
    var matchSiteRelevantVal: String = ""
) {

}
