/*
 * Passes the Boolean state that JumpWebRemindDialog gives ok on to a callback, and sends cancel to
 * a separate action that callers must supply.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.JumpWebRemindDialog

class JumpWebRemindSelectorListener(
    private val selectClick: (Boolean) -> Unit,
    private val cancelAction: () -> Unit
) : JumpWebRemindDialog.SelectorListener {
    override fun ok(state: Boolean) {
        selectClick.invoke(state)
    }

    override fun cancel() {
        cancelAction.invoke()
    }
}
