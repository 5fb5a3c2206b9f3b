/*
 * Holds one credit entry's text fields, each empty by default, and nullable nested level data.
 */
package com.pelmerio.app_base.http.bean.me

data class CreditBodyOtherCreditInfoBean(
    var priceRmb: String = "",
    var level: String = "",
    var name: String = "",
    var actionButtonText: String = "",
    var actionButtonTextColor: String = "",
    var actionButtonUrlType: String = "",
    var list: CreditLevelInfoBean? = null
)
