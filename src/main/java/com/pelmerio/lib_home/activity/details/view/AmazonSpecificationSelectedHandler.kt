/*
 * Rebuilds a variation key from each specification row's current selection and looks it up in the
 * loaded bean's variation map. A hit is passed to the view's refresh callback; a miss restores the
 * rows from the list and shows an out-of-stock toast. The invoked string itself is ignored.
 */
package com.pelmerio.lib_home.activity.details.view

import androidx.core.view.children

import com.pelmerio.app_base.http.bean.home.VariationsDimensionsBean
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.ViewGoodDetailSpectitcationsAmazonBinding

class AmazonSpecificationSelectedHandler(
    private val binding: ViewGoodDetailSpectitcationsAmazonBinding,
    private val view: GoodsDetailsView,
    private val list: ArrayList<VariationsDimensionsBean>,
) : (String) -> Unit {
    override fun invoke(item: String) {
        // Join every dimension's selection with '|' to form the variation lookup key
        var key = ""
        // Selections Red and L give Red|L, because the separator goes only between parts.
        for (v in this.binding.rllSpecificationsLayout.children) {
            // Every child row must be a GoodsDetailSpecificationsView, or this cast throws.
            val radio = v as GoodsDetailSpecificationsView
            if (key.isNotEmpty()) {
                key += "|"
            }
            key += radio.getSelectedKey()
        }

        val redirectUrl =
            this.view.bean!!.customizeSiteOtherInfo!!.variations!!.Variations[key]
        if (redirectUrl != null) {
            this.view.refresh.invoke(redirectUrl)
        } else {
            this.view.setSpectitcationsAmazonSelected(this.list)
            Toaster.showCenter(this.view.context.getString(R.string.other_this_item_out_stock))
        }
    }
}
