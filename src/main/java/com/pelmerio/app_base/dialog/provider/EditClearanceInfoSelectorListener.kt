/*
 * Passes the name and id strings from EditClearanceInfoDialog's ok to a callback, while cancel
 * does nothing.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.EditClearanceInfoDialog

class EditClearanceInfoSelectorListener(
    private val editClearanceInfo: (name: String, id: String) -> Unit
) : EditClearanceInfoDialog.SelectorListener {
    override fun ok(name: String, id: String) {
        editClearanceInfo.invoke(name, id)
    }

    override fun cancel() {

    }
}
