/*
 * Forwards the index chosen in DetailMoreDialog to one callback and sends cancel to a second one,
 * which defaults to the shared no-op action.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.DetailMoreDialog

class DetailMoreSelectorListener(
    private val operation: (index: Int) -> Unit,
    private val cancelAction: () -> Unit = DetailMoreNoOpAction
) : DetailMoreDialog.SelectorListener {
    override fun operation(index: Int) {
        operation.invoke(index)
    }

    override fun cancel() {
        cancelAction.invoke()
    }

}
