/*
 * Runs a no-argument callback on delete and ignores cancel.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.DeleteLadingBuyOrderDialog

class DeleteLadingBuyOrderSelectorListener(
    private val delete: () -> Unit
) : DeleteLadingBuyOrderDialog.SelectorListener {
    override fun delete() {
        // Here the bare name delete means the constructor property, so this calls the lambda and
        // does not recurse into this method.
        delete.invoke()
    }

    override fun cancel() {

    }
}
