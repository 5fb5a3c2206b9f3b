/*
 * Adapts TipDialog.SelectorListener to two lambdas, routing ok to selectClick and cancel to
 * cancelClick.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.TipDialog

class TipCancelSelectorListener(
    private val selectClick: () -> Unit,
    private val cancelClick: () -> Unit
) : TipDialog.SelectorListener {
    override fun ok() {
        selectClick()
    }

    override fun cancel() {
        cancelClick()
    }
}
