/*
 * Adapts a lambda to PreferChooseDialog.SelectorListener: ok forwards the chosen map, while cancel
 * does nothing.
 */
package com.pelmerio.app_base.dialog.provider

import com.syledor.app_base.dialog.preferchoose.PreferChooseDialog

class PreferChooseSelectorListener(
    private val selectClick: (Map<String, Any>) -> Unit
) : PreferChooseDialog.SelectorListener {
    override fun ok(map: Map<String, Any>) {
        selectClick(map)
    }

    override fun cancel() {}
}
