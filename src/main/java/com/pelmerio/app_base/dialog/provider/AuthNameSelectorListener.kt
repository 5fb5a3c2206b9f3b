/*
 * Adapts a Boolean callback to TipDialog.SelectorListener, reporting ok as true and cancel as
 * false.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.TipDialog

class AuthNameSelectorListener(
    private val selectClick: (Boolean) -> Unit
) : TipDialog.SelectorListener {
    override fun ok() {
        selectClick(true)
    }

    override fun cancel() {
        selectClick(false)
    }
}
