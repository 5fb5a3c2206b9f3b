/*
 * Holds a price breakdown with two titles, a list of detail rows and three sum descriptions, all
 * defaulting to empty.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class LadingBuyOrderPriceDetailInfoBean(
    var title: String = "",
    var remindTitle: String = "",
    var list: ArrayList<LadingBuyOrderPriceInfoDetailBean> = ArrayList(),
    var requestSumDescribe: String = "",
    var siteSumDescribe: String = "",
    var productSumDescribe: String = "",
)
