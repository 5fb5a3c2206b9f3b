/*
 * Pairs a list of ids with two nullable simple price bodies and a nullable detailed breakdown.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class LadingBuyOrderPriceInfoBean(
    var ids: ArrayList<String> = ArrayList(),
    var body: LadingBuyOrderPriceSimpleInfoBean? = null,
    var body1: LadingBuyOrderPriceSimpleInfoBean? = null,
    var detailed: LadingBuyOrderPriceDetailInfoBean? = null,
)
