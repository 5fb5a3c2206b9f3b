package com.pelmerio.me

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.me.activity.creditrating.CreditRatingActivity
import com.pelmerio.me.activity.creditrating.CreditRatingSettlementActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.answerCardPage
import testing.await
import testing.toastOf

@RunWith(RobolectricTestRunner::class)
class CreditRatingTest : MeScreenTest() {

    @Test
    fun buyingALevelSettlesThroughElepayAndShowsThePayResult() {
        val levels = route<CreditRatingActivity>(RoutingConfig.ME.ACTIVITY_CREDIT_RATING)
        val list = levels.findViewById<View>(R.id.rv_list)
        await { list.withText("100.00") }
        val card = (0 until (list as android.view.ViewGroup).childCount).map { list.getChildAt(it) }.first { it.withText("100.00") != null }
        card.findViewById<View>(R.id.rtv_to_pay).performClick()
        val settlement = await { jumps.lastOrNull()?.takeIf { it.second == RoutingConfig.ME.ACTIVITY_CREDIT_RATING_SETTLEMENT } }

        val screen = route<CreditRatingSettlementActivity>(settlement.second, settlement.third)
        val buy = screen.findViewById<View>(R.id.btn_buy)
        assertEquals("请阅读并同意交易条款和\n帮助内容后付款 ", toastOf { screen.toBuy(buy) })
        screen.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        screen.toBuy(buy)
        answerCardPage(screen, paid = false)
        val result = await { jumps.lastOrNull()?.takeIf { it.second == RoutingConfig.HOME.ACTIVITY_PAY_RESULTS } }
        // the stand-in took no money: the result page shows the unpaid level
        assertEquals(RoutingConfig.MODEL_HOME to "credit", result.first to result.third!!.getString("pay_type"))
    }
}
