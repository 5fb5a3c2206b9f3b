/*
 * One breakdown row holding a title, two values and an underline status, each defaulting to an
 * empty string.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class LadingBuyOrderPriceInfoDetailBean(
    var title: String = "",
    var value1: String = "",
    var value2: String = "",
    var underlineStatus: String = "",
)
