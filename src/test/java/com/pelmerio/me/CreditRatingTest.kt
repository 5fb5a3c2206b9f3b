/*
 * Checks how the credit level cards are laid out, and how buying a level goes through the
 * settlement screen, card payment and the pay result route. The second test follows the jumps the
 * routing listener records from one screen to the next.
 */
package com.pelmerio.me

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.me.activity.creditrating.CreditRatingActivity
import com.pelmerio.me.activity.creditrating.CreditRatingSettlementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.answerCardPage
import testing.await
import testing.toastOf

@RunWith(RobolectricTestRunner::class)
class CreditRatingTest : MeScreenTest() {

    @Test
    fun eachLevelShowsItsCardAVisibleOpenButtonAndItsHighestBidInYen() {
        val levels = route<CreditRatingActivity>(RoutingConfig.ME.ACTIVITY_CREDIT_RATING)
        val list = levels.findViewById<RecyclerView>(R.id.rv_list)
        // Both levels must have arrived before their views are laid out.
        await { if (list.adapter!!.itemCount == 2) true else null }
        // Measuring and laying out by hand makes the RecyclerView bind its rows. Without it,
        // findViewHolderForAdapterPosition gives null.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val cards = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // createdFromResId shows which drawable resource each card's background came from, in list
        // order.
        assertEquals(listOf(R.drawable.icon_rating_card_c, R.drawable.icon_rating_card_b),
            cards.map { shadowOf(it.findViewById<ImageView>(R.id.img_bg).drawable).createdFromResId })
        for (card in cards) {
            val open = card.findViewById<TextView>(R.id.rtv_to_pay)
            assertEquals("开通", open.text.toString())
            // the button has no fill of its own: its text stands on the white page
            assertNotEquals(Color.WHITE, open.currentTextColor)
        }
        // The first card's labels and values, read in the order of the four view ids.
        assertEquals(listOf("同时竞拍", "3件", "最高出价日元", "30000日元"), listOf(R.id.tv_number_tip, R.id.tv_number, R.id.tv_max_price_tip, R.id.tv_max_price)
            .map { cards[0].findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun buyingALevelSettlesThroughElepayAndShowsThePayResult() {
        val levels = route<CreditRatingActivity>(RoutingConfig.ME.ACTIVITY_CREDIT_RATING)
        val list = levels.findViewById<View>(R.id.rv_list)
        await { list.withText("100.00") }
        // The card is found by its price, because its position among the children is not fixed.
        val card = (0 until (list as android.view.ViewGroup).childCount).map { list.getChildAt(it) }.first { it.withText("100.00") != null }
        card.findViewById<View>(R.id.rtv_to_pay).performClick()
        // Tapping open leads to settlement by a jump, which is awaited because it can follow a
        // request.
        val settlement = await { jumps.lastOrNull()?.takeIf { it.second == RoutingConfig.ME.ACTIVITY_CREDIT_RATING_SETTLEMENT } }

        val screen = route<CreditRatingSettlementActivity>(settlement.second, settlement.third)
        val buy = screen.findViewById<View>(R.id.btn_buy)
        // Buying without agreeing to the terms only gives this toast.
        assertEquals("请阅读并同意交易条款和\n帮助内容后付款 ", toastOf { screen.toBuy(buy) })
        screen.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        screen.toBuy(buy)
        // answerCardPage with paid = false answers the payment step as unpaid.
        answerCardPage(screen, paid = false)
        val result = await { jumps.lastOrNull()?.takeIf { it.second == RoutingConfig.HOME.ACTIVITY_PAY_RESULTS } }
        // the stand-in took no money: the result page shows the unpaid level
        assertEquals(RoutingConfig.MODEL_HOME to "credit", result.first to result.third!!.getString("pay_type"))
    }
}
