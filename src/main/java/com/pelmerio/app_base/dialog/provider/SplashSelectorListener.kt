/*
 * Adapts SplashDialog.SelectorListener to one Boolean lambda, so ok passes true and cancel passes
 * false.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.SplashDialog

class SplashSelectorListener(
    private val selectClick: (Boolean) -> Unit
) : SplashDialog.SelectorListener {
    override fun ok() {
        selectClick(true)
    }

    override fun cancel() {
        selectClick(false)
    }
}
