/*
 * Adapts a no-argument callback to TipDialog.SelectorListener; ok runs it and cancel does nothing.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.TipDialog

class YahooOfferTipSelectorListener(
    private val selectClick: () -> Unit
) : TipDialog.SelectorListener {
    override fun ok() {
        selectClick()
    }

    override fun cancel() {
    }
}
