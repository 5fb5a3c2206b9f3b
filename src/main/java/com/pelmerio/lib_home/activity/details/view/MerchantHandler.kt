/*
 * Seller handler that takes a SellerBean and does nothing with it.
 */
package com.pelmerio.lib_home.activity.details.view

import com.pelmerio.app_base.http.bean.home.SellerBean

object MerchantHandler : (SellerBean) -> Unit {
    override fun invoke(item: SellerBean) {
    }
}
