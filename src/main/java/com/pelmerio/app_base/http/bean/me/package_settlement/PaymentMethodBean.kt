/*
 * Describes one payment option as a mutable data object. checkout starts false, and subordinate
 * stays null unless entries are set.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

import com.pelmerio.app_base.http.bean.home.SubordinateBean

data class PaymentMethodBean(
    var id: String = "",
    var name: String = "",
    var image: String = "",
    var payType: String = "",
    var type: String = "",
    var checkout:Boolean = false,
    var subordinate: List<SubordinateBean>? = null
)
