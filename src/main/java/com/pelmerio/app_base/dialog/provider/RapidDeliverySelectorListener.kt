/*
 * Adapts a no-argument lambda to RapidDeliveryDialog.SelectorListener; only ok invokes it, and
 * cancel does nothing.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.RapidDeliveryDialog

class RapidDeliverySelectorListener(
    private val okClick: () -> Unit
) : RapidDeliveryDialog.SelectorListener {
    override fun ok() {
        okClick()
    }

    override fun cancel() {}
}
