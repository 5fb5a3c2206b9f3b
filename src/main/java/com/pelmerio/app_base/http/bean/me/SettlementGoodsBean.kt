/*
 * Groups SettlementGoodInfoBean entries under an app name and logo.
 */
package com.pelmerio.app_base.http.bean.me

data class SettlementGoodsBean(
    var app_name: String = "",
    var app_logo: String = "",
    var goods: MutableList<SettlementGoodInfoBean> = mutableListOf(),
)
