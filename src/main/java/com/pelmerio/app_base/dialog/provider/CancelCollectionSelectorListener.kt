/*
 * Forwards the index chosen in CollectionDialog to a callback as it is, without checking it.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.CollectionDialog

class CancelCollectionSelectorListener(
    private val selectClick: (Int) -> Unit
) : CollectionDialog.SelectorListener {
    override fun select(index: Int) {
        selectClick(index)
    }
}
