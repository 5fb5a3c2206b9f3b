/*
 * Holds a show flag, false by default, and its text.
 */
package com.pelmerio.app_base.http.bean.me

data class CreditFootCancelCreditInfoBean(
    var show: Boolean = false,
    var text: String = ""
)
