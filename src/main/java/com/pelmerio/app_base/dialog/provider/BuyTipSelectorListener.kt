/*
 * Adapts a no-argument callback to BuyTipDialog.SelectorListener; only ok runs it, and cancel does
 * nothing.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.BuyTipDialog

class BuyTipSelectorListener(
    private val selectClick: () -> Unit
) : BuyTipDialog.SelectorListener {
    override fun ok() {
        selectClick()
    }

    override fun cancel() {

    }
}
