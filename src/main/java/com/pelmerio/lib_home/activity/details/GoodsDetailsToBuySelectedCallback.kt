/*
 * Callback for the buy-selected action that behaves like the add-to-cart callbacks: it hides
 * loading, posts a RefreshCartEvent, then shows the centered two-line success toast.
 */
package com.pelmerio.lib_home.activity.details

import com.pelmerio.app_base.event.RefreshCartEvent
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.lib_home.R

class GoodsDetailsToBuySelectedCallback(private val activity: GoodsDetailsActivity) :
    () -> Unit {
    override fun invoke() {
        activity.hiddenLoading()
        activity.postEvent(RefreshCartEvent())
        Toaster.showCenter("${activity.getString(R.string.other_add_successfully)}\n${activity.getString(R.string.other_proceed_shopping_checkout)}")
    }
}
