/*
 * Runs a no-argument callback when MercariRapidTipDialog reports ok; cancel is ignored.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.MercariRapidTipDialog

class MercariRapidTipSelectorListener(
    private val onOk: () -> Unit
) : MercariRapidTipDialog.SelectorListener {
    override fun ok() {
        onOk.invoke()
    }

    override fun cancel() {

    }
}
