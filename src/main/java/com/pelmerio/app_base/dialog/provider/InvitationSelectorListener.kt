/*
 * Adapts a Boolean callback to InvitationDialog.SelectorListener, reporting ok as true and cancel
 * as false.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.InvitationDialog

class InvitationSelectorListener(
    private val selectClick: (Boolean) -> Unit
) : InvitationDialog.SelectorListener {
    override fun ok() {
        selectClick(true)
    }

    override fun cancel() {
        selectClick(false)
    }
}
