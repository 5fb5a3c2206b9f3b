/*
 * Adapts a Boolean callback to GoodDetailTipDialog.SelectorListener, reporting ok as true and
 * cancel as false.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.GoodDetailTipDialog

class GoodDetailTipSelectorListener(
    private val selectClick: (Boolean) -> Unit
) : GoodDetailTipDialog.SelectorListener {
    override fun ok() {
        selectClick(true)
    }

    override fun cancel() {
        selectClick(false)
    }
}
