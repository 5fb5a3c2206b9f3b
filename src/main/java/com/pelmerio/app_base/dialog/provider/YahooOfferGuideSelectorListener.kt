/*
 * Adapts YahooOfferGuideDialog.SelectorListener to a lambda, which is invoked whenever ok is
 * called.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.YahooOfferGuideDialog

class YahooOfferGuideSelectorListener(
    private val selectClick: () -> Unit
) : YahooOfferGuideDialog.SelectorListener {

    override fun ok() {
        selectClick()
    }
}
