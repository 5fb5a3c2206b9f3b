/*
 * Wraps a single nullable cancel-credit entry that is null unless set.
 */
package com.pelmerio.app_base.http.bean.me

data class CreditFootInfoBean(
    var cancelCredit: CreditFootCancelCreditInfoBean? = null
)
