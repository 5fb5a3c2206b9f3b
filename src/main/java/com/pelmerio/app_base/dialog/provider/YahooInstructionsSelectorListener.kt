/*
 * Adapts YahooInstructionsDialog.SelectorListener to a lambda that runs on ok, while cancel has no
 * effect.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.YahooInstructionsDialog

class YahooInstructionsSelectorListener(
    private val okClick: () -> Unit
) : YahooInstructionsDialog.SelectorListener {

    override fun ok() {
        okClick()
    }

    override fun cancel() {

    }
}
