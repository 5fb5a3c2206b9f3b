/*
 * Forwards the reason chosen in ChooseWhyDialog to a callback, possibly null; cancel does nothing,
 * so the callback never hears about it.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.choosewhy.ChooseWhyDialog
import com.pelmerio.app_base.http.bean.me.refund.RefundReasonBean

class ChooseWhySelectorListener(
    private val selectClick: (RefundReasonBean?) -> Unit
) : ChooseWhyDialog.SelectorListener {
    override fun choose(bean: RefundReasonBean?) {
        selectClick(bean)
    }

    override fun cancel() {

    }
}
