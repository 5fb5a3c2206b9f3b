/*
 * Checks the auction order screens against one bid that is appended to the first account before
 * each test. The bid getter rereads that bid from the store every time, so assertions see what the
 * screens saved. The row helper opens the orders screen on a tab, waits for that tab's fragment
 * and for exactly one listed bid, then lays out the list to reach the row.
 */
package com.pelmerio.me.activity.yahooorder

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonParser
import com.pelmerio.app_base.routing.RoutingConfig.HOME
import com.pelmerio.app_base.routing.RoutingConfig.ME
import com.pelmerio.me.MeScreenTest
import com.pelmerio.me.R
import com.pelmerio.me.activity.yahooorder.fragments.YaHooOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.await

@RunWith(RobolectricTestRunner::class)
class YaHooOrderScreensTest : MeScreenTest() {
    private val bid get() = BackendServer.store.accounts.first().asJsonObject.getAsJsonArray("yahoo")[0].asJsonObject

    @Before
    fun aliceBidsOnTheWatch() {
        // The bid starts as bidding at 15100 with empty remarks; tests change its status or read
        // its price and remarks back.
        BackendServer.store.accounts.first().asJsonObject.getAsJsonArray("yahoo").add(JsonParser.parseString(
            """{"auction_order_id":"A1","goods_id":"y40001","status":"bidding","my_price_jpy":15100,"bid_pay_type":"2",
               "create_time":"2024-05-01 10:00:00","update_time":"2024-05-01 10:00:00","remarks":""}"""))
    }

    /** The one bid's row, laid out, on the Yahoo orders' tab of this index. */
    private fun row(index: Int): View {
        val activity = route<YaHooOrderActivity>(ME.ACTIVITY_YAHOO_ORDER, Bundle().apply { putInt("index", index) })
        // The fragments exist only once the pager makes them, so getOrNull keeps await polling
        // until the tab's page is there.
        val page = await { activity.supportFragmentManager.fragments.filterIsInstance<YaHooOrderFragment>().getOrNull(index)?.view }
        val list = page.findViewById<RecyclerView>(R.id.rv_order_list)
        await { if (list.adapter?.itemCount == 1) true else null }
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun anUnpaidBidIsSettledFromItsPayButton() {
        // Setting the status to unpaid before the screen opens puts the bid on tab 0 with a pay
        // button.
        bid.addProperty("status", "unpaid")
        row(0).findViewById<LinearLayout>(R.id.ll_button_layout).withText("去支付")!!.performClick()
        val data = await { jumps.lastOrNull()?.takeIf { it.second == HOME.ACTIVITY_SETTLEMENT }?.third }
        // pay_info is JSON, and its first goods total must equal the bid price of 15100.
        val bean = JsonParser.parseString(data.getString("pay_info")).asJsonObject
        assertEquals("unpaidYahoo", bean.get("formType").asString)
        assertEquals(15100, bean.getAsJsonArray("settlementGoods")[0].asJsonObject.getAsJsonArray("goods")[0].asJsonObject.get("goodsOrderTotalPriceYen").asInt)
    }

    @Test
    fun aBidIsListedAndRaisedNoLowerThanTheMinimum() {
        // Tab 1 lists the bidding bid with its offer price.
        val row = row(1)
        assertEquals("15100", row.findViewById<TextView>(R.id.tv_me_offer_price).text.toString())

        row.findViewById<LinearLayout>(R.id.ll_button_layout).withText("调整出价")!!.performClick()
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.input_price) != null } }
        val price = dialog.findViewById<EditText>(R.id.input_price)
        price.setText("15000")
        // Clicking rl_layout runs the price check; 15000 is under the current 15100, so the tip
        // states the minimum.
        dialog.findViewById<View>(R.id.rl_layout).performClick()
        assertEquals("出价不低于 15,100日元", dialog.findViewById<TextView>(R.id.tv_price_tip).text.toString())
        price.setText("16000")
        dialog.findViewById<View>(R.id.rl_layout).performClick()
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        // 16000 passes, and the confirm writes it to the stored bid.
        await { bid.get("my_price_jpy").asDouble.takeIf { it == 16000.0 } }
    }

    @Test
    fun orderEditSavesTheNote() {
        val edit = route<OrderEditActivity>(ME.ACTIVITY_YAHOO_ORDER_EDIT, Bundle().apply { putString("auction_order_id", "A1") })
        shadowOf(Looper.getMainLooper()).idle()
        edit.type(R.id.edit_note, "请仔细包装")
        // Saving asks for a confirm in a dialog, and only after that do the remarks reach the
        // store.
        edit.save(edit.findViewById(R.id.edit_note))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        await { bid.get("remarks").asString.ifEmpty { null } }
        assertEquals("请仔细包装", bid.get("remarks").asString)
    }
}
