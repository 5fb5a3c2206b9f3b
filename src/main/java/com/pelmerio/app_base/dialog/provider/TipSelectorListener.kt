/*
 * Adapts TipDialog.SelectorListener to one lambda that runs on ok, while cancel does nothing.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.TipDialog

class TipSelectorListener(
    private val selectClick: () -> Unit
) : TipDialog.SelectorListener {
    override fun ok() {
        selectClick()
    }

    override fun cancel() {}
}
