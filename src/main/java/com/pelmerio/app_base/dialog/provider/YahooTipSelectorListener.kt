/*
 * Runs a no-argument callback when YahooTipDialog's listener receives ok, the only method
 * overridden here.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.YahooTipDialog

class YahooTipSelectorListener(
    private val selectClick: () -> Unit
) : YahooTipDialog.SelectorListener {
    override fun ok() {
        selectClick()
    }
}
