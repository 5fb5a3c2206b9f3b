/*
 * Completion callback for adding the current goods to the cart. It hides the details screen's
 * loading indicator, posts a RefreshCartEvent and shows a centered two-line success toast.
 */
package com.pelmerio.lib_home.activity.details

import com.pelmerio.app_base.event.RefreshCartEvent
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.lib_home.R

class GoodsDetailsAddToCartCallback(private val activity: GoodsDetailsActivity) :
    () -> Unit {
    override fun invoke() {
        activity.hiddenLoading()
        activity.postEvent(RefreshCartEvent())
        Toaster.showCenter("${activity.getString(R.string.other_add_successfully)}\n${activity.getString(R.string.other_proceed_shopping_checkout)}")
    }
}
