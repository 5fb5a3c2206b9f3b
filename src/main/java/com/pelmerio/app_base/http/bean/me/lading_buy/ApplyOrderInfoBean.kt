/*
 * Carries one id string, empty by default, as a Kotlin data class compared by value.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class ApplyOrderInfoBean(
    var id: String = ""
)
