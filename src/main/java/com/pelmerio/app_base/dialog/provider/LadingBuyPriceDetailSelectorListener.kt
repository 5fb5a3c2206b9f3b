/*
 * Adapts a no-argument callback to LadingBuyPriceDetailDialog.SelectorListener; only ok runs it,
 * and cancel is left empty.
 */
package com.pelmerio.app_base.dialog.provider

import com.syledor.app_base.dialog.ladingbuypricedetail.LadingBuyPriceDetailDialog

class LadingBuyPriceDetailSelectorListener(
    private val selectClick: () -> Unit
) : LadingBuyPriceDetailDialog.SelectorListener {
    override fun ok() {
        selectClick()
    }

    override fun cancel() {

    }
}
