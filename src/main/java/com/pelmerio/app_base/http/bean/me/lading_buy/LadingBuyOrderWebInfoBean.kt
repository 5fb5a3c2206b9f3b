/*
 * Holds order web-info values as strings; cancelTime defaults to "-1", both sums to "0".
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class LadingBuyOrderWebInfoBean(
    var cancelTime: String = "-1",
    var totalAmount: String = "",
    var sumRmb: String = "0",
    var sumJpy: String = "0",
)
