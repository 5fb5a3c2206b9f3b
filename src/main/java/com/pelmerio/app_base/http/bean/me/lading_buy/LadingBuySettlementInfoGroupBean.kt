/*
 * Groups settlement rows under a sign and title; data defaults to an empty list.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

import java.io.Serializable

data class LadingBuySettlementInfoGroupBean(
    var sign: String = "",
    var title: String = "",
    var data: ArrayList<LadingBuySettlementInfoBean> = ArrayList(),
) : Serializable
