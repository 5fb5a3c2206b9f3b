/*
 * Holds the two strings that fill the optional extra block of a payment record, each empty by
 * default.
 */
package com.pelmerio.app_base.http.bean.home

data class UnionpayExtraBean(
        var frontUrl: String = "",
        var userAgent: String = ""
)
