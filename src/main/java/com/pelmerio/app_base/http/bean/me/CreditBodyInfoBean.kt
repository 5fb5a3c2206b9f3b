/*
 * Pairs a nullable cancel reminder with an other-credit list that starts empty.
 */
package com.pelmerio.app_base.http.bean.me

data class CreditBodyInfoBean(
    var downCancelReminder: CreditBodyDownCancelReminderInfoBean? = null,
    var otherCreditList: ArrayList<CreditBodyOtherCreditInfoBean> = arrayListOf()
)
