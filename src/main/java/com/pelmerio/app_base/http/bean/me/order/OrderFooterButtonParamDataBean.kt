/*
 * Carries a footer button's string parameters, each defaulting to empty.
 */
package com.pelmerio.app_base.http.bean.me.order

data class OrderFooterButtonParamDataBean(
    var formType: String = "",
    var storageType: String = "",
    var id: String = "",
)
