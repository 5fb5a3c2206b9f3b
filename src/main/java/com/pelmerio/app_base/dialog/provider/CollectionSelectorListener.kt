/*
 * Adapts a lambda to CollectionDialog.SelectorListener, passing each selected index straight
 * through unchanged.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.CollectionDialog

class CollectionSelectorListener(
    private val selectClick: (Int) -> Unit
) : CollectionDialog.SelectorListener {
    override fun select(index: Int) {
        selectClick(index)
    }
}
