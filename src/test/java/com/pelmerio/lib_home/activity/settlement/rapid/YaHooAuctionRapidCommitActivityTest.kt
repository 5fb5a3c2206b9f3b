/*
 * Checks the auction bid screen that a details page opens on its auction tab. bid types a price
 * and fires the field's focus-loss listener, which is where the range tip is shown. Buying then
 * refuses bids out of range with a toast, or routes a valid bid to settlement. An account with a
 * credit level can instead bid on credit after a confirmation dialog, which writes the bid
 * straight into that account's auction list and closes the screen.
 */
package com.pelmerio.lib_home.activity.settlement.rapid

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.home.SettlementBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.lib_home.HomeProvider
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.recordJumps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.logIn
import testing.startBackend
import testing.toastOf

@RunWith(RobolectricTestRunner::class)
class YaHooAuctionRapidCommitActivityTest {
    @After
    fun tearDown() {
        // Resets the routing listener before the backend stops, so the next test does not route
        // through one left over here.
        HomeProvider.instance.routingListener = null
        backend.BackendServer.stop()
    }

    /** Opens the screen as the details screen's bid button does: the auction tab first. */
    private fun open(): YaHooAuctionRapidCommitActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), YaHooAuctionRapidCommitActivity::class.java)
            .putExtra("data", bundleOf("good_id" to "y40001", "style" to 1))
        return Robolectric.buildActivity(YaHooAuctionRapidCommitActivity::class.java, intent).setup().get()
    }

    /** Types a bid and leaves the field; gives the tip shown under it ("" when none). */
    private fun YaHooAuctionRapidCommitActivity.bid(price: String): String {
        val field = findViewById<EditText>(R.id.tv_me_price)
        field.setText(price)
        // setText alone does not move focus, so the listener is called directly as if focus had
        // left the field.
        field.onFocusChangeListener.onFocusChange(field, false)
        // A hidden tip counts as none, even if it still holds old text.
        return findViewById<TextView>(R.id.tv_me_price_tip).takeIf { it.visibility == View.VISIBLE }?.text?.toString() ?: ""
    }

    @Test
    fun bidsOutOfRangeAreRefusedAndAValidBidGoesToSettlement() {
        startBackend()
        logIn()
        val jumps = recordJumps()
        val activity = open()
        val current = activity.findViewById<TextView>(R.id.tv_current_price)
        // The current price of 15,000 sets the lower bound; the tip for a bid of 15000 names
        // 15,100.
        assertEquals("￥ 15,000", await { current.text.toString().ifEmpty { null } })
        assertEquals("SEIKO 腕時計 ヴィンテージ 自動巻き", activity.findViewById<TextView>(R.id.tv_goods_name).text.toString())
        val buy = activity.findViewById<View>(R.id.rtv_buy)

        // Each out-of-range bid gets a tip under the field and a toast on buy, and neither routes
        // anywhere.
        assertEquals("出价不能低于 15,100 日元", activity.bid("15000"))
        assertEquals("出价过低", toastOf { buy.performClick() })
        assertEquals("出价不能超过 1,500,000 日元", activity.bid("1500001"))
        assertEquals("出价过高", toastOf { buy.performClick() })
        // 16000 falls between 15,100 and 1,500,000, so no tip is shown.
        assertEquals("", activity.bid("16000"))

        buy.performClick()
        val (_, id, bundle) = await { jumps.lastOrNull() }
        assertEquals(RoutingConfig.HOME.ACTIVITY_SETTLEMENT, id)
        val payInfo = Gson().fromJson(bundle!!.getString("pay_info"), SettlementBean::class.java)
        assertEquals("y40001", payInfo.settlementGoods!![0].goods!![0].id)
        // The bid goes to settlement as userAuctionPrice, still as the plain digits typed.
        assertEquals("16000", payInfo.userAuctionPrice)
    }

    @Test
    fun aRatedUserBidsOnCreditAfterTheInstructions() {
        startBackend()
        logIn()
        val alice = backend.BackendServer.store.accounts[0].asJsonObject
        // Sets credit_level to "1" on the first account before the screen opens, so the screen
        // loads the account with it.
        alice.getAsJsonObject("user_info").addProperty("credit_level", "1")
        val activity = open()
        await { activity.findViewById<TextView>(R.id.tv_current_price).text.toString().ifEmpty { null } }
        activity.findViewById<View>(R.id.rtv_credit).performClick()
        // Choosing credit shows the available-credit area.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rl_available).visibility)
        activity.bid("16000")

        activity.findViewById<View>(R.id.rtv_buy).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<CheckBox>(R.id.cb_state).isChecked = true
        // A credit bid is submitted from the dialog, shows this toast and finishes the screen
        // without routing to settlement.
        assertEquals("信用出价已提交", toastOf { dialog.findViewById<View>(R.id.tv_ok).performClick() })
        assertTrue(activity.isFinishing)
        val bid = alice.getAsJsonArray("yahoo").last().asJsonObject
        // The bid is appended to the account's auction list as bidding, at 16000, with
        // bid_pay_type "2".
        assertEquals(listOf("bidding", "16000", "2"), listOf("status", "my_price_jpy", "bid_pay_type").map { bid.get(it).asString })
    }
}
