/*
 * Groups the nullable header, body and foot values, each null unless supplied.
 */
package com.pelmerio.app_base.http.bean.me

data class CreditInfoBean(
    var header: CreditHeaderInfoBean? = null,
    var body: CreditBodyInfoBean? = null,
    var foot: CreditFootInfoBean? = null
)
