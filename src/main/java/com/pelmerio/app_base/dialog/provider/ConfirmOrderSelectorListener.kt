/*
 * Adapts a Boolean callback to ConfirmOrderDialog.SelectorListener, reporting ok as true and
 * cancel as false.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.ConfirmOrderDialog

class ConfirmOrderSelectorListener(
    private val selectClick: (Boolean) -> Unit
) : ConfirmOrderDialog.SelectorListener {
    override fun ok() {
        selectClick(true)
    }

    override fun cancel() {
        selectClick(false)
    }
}
