/*
 * Pairs a key string with a value string, both empty by default.
 */
package com.pelmerio.app_base.http.bean.me

data class CreditLevelChildInfoBean(
    var key: String = "",
    var value: String = ""
)
