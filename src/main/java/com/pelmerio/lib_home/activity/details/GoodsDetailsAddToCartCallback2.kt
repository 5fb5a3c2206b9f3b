/*
 * A second add-to-cart completion callback with the same body as GoodsDetailsAddToCartCallback: it
 * hides loading, posts RefreshCartEvent, then shows the centered success and proceed-to-checkout
 * toast.
 */
package com.pelmerio.lib_home.activity.details

import com.pelmerio.app_base.event.RefreshCartEvent
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.lib_home.R

class GoodsDetailsAddToCartCallback2(private val activity: GoodsDetailsActivity) :
    () -> Unit {
    override fun invoke() {
        activity.hiddenLoading()
        activity.postEvent(RefreshCartEvent())
        Toaster.showCenter("${activity.getString(R.string.other_add_successfully)}\n${activity.getString(R.string.other_proceed_shopping_checkout)}")
    }
}
