/*
 * Forwards the coupon chosen in ChooseCouponsDialog to a callback, possibly null; cancel does
 * nothing, so the callback never hears about it.
 */
package com.pelmerio.app_base.dialog.provider

import com.pelmerio.app_base.dialog.choosecoupons.ChooseCouponsDialog
import com.pelmerio.app_base.http.bean.me.CouponBean

class ChooseCouponsSelectorListener(
    private val selectClick: (CouponBean?) -> Unit
) : ChooseCouponsDialog.SelectorListener {
    override fun choose(bean: CouponBean?) {
        selectClick(bean)
    }

    override fun cancel() {

    }
}
