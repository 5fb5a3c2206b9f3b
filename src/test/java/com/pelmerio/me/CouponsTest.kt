/*
 * Redeems a coupon code on the exchange screen and then looks for the coupon in the coupon list.
 */
package com.pelmerio.me

import android.view.View
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.me.activity.coupons.activitys.CouponsActivity
import com.pelmerio.me.activity.coupons.activitys.ExchangeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await
import testing.toastOf

@RunWith(RobolectricTestRunner::class)
class CouponsTest : MeScreenTest() {

    @Test
    fun aCouponCodeExchangedShowsInTheList() {
        val exchange = route<ExchangeActivity>(RoutingConfig.ME.ACTIVITY_EXCHANGE)
        exchange.type(R.id.edit_input_code, "NOPE")
        // An unknown code is refused by the server.
        assertEquals("兑换码无效", toastOf { exchange.exchange() })
        exchange.type(R.id.edit_input_code, "WELCOME2024")
        assertEquals(exchange.getString(R.string.other_successfully_redeemed), toastOf { exchange.exchange() })

        val coupons = route<CouponsActivity>(RoutingConfig.ME.ACTIVITY_COUPONS)
        val pager = coupons.findViewById<View>(R.id.vp_coupons)
        // The pager's pages load on their own, so each coupon title is awaited separately.
        await { pager.withText("新人专享券") }
        await { pager.withText("商品立减券") }
    }
}
