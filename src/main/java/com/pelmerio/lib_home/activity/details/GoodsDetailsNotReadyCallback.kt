/*
 * Stateless singleton handler that ignores the given SellerBean and only shows a fixed toast.
 */
package com.pelmerio.lib_home.activity.details

import com.pelmerio.app_base.http.bean.home.SellerBean
import com.pelmerio.app_base.utils.Toaster

object GoodsDetailsNotReadyCallback :
    (SellerBean) -> Unit {
    override fun invoke(it: SellerBean) {
        Toaster.show("努力开发中")
    }
}
