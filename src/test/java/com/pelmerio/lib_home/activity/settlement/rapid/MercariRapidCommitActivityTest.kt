/*
 * Checks the rapid-order screen a details page opens for goods that can be ordered rapidly. After
 * the price loads, switching rapid order on goes through a confirmation dialog, and buying must
 * route to settlement. The routed pay_info must carry the goods and rapidPlaceOrderType "1".
 */
package com.pelmerio.lib_home.activity.settlement.rapid

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.home.PayGoodsBean
import com.pelmerio.app_base.http.bean.home.SettlementBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.lib_home.HomeProvider
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.recordJumps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.logIn
import testing.startBackend

@RunWith(RobolectricTestRunner::class)
class MercariRapidCommitActivityTest {

    @After
    fun tearDown() {
        // Resets the routing listener before the backend stops, so a later test does not route
        // through one left over from this test.
        HomeProvider.instance.routingListener = null
        backend.BackendServer.stop()
    }

    @Test
    fun rapidOrderIsSwitchedOnAndCarriedToSettlement() {
        startBackend()
        logIn()
        // Recording starts after login, so the last jump read below is the one the buy tap asks
        // for.
        val jumps = recordJumps()
        // as the details screen opens it for goods that can be ordered rapidly
        val intent = Intent(RuntimeEnvironment.getApplication(), MercariRapidCommitActivity::class.java)
            .putExtra("data", bundleOf("good_site" to "mercari", "good_id" to "m10002", "settlement_formType" to "productDetails",
                "settlement_goodsInfo" to Gson().toJson(listOf(PayGoodsBean("m10002", "mercari", 1, 0, ""))), "settlement_specification_id" to ""))
        val activity = Robolectric.buildActivity(MercariRapidCommitActivity::class.java, intent).setup().get()
        val price = activity.findViewById<TextView>(R.id.tv_good_price)
        // ifEmpty turns the still-empty price into null, so await keeps waiting until the
        // backend's price has been shown.
        assertEquals("8,500 日元", await { price.text.toString().ifEmpty { null } })
        val rapid = activity.findViewById<View>(R.id.img_rapid_state)
        // The rapid switch is visible only because this goods can be ordered rapidly.
        assertEquals(View.VISIBLE, rapid.visibility)

        rapid.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's checkbox has to be ticked before its OK button switches rapid order on.
        dialog.findViewById<CheckBox>(R.id.cb_state).isChecked = true
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        activity.findViewById<View>(R.id.rtv_buy).performClick()
        val (_, id, bundle) = await { jumps.lastOrNull() }
        assertEquals(RoutingConfig.HOME.ACTIVITY_SETTLEMENT, id)
        val payInfo = Gson().fromJson(bundle!!.getString("pay_info"), SettlementBean::class.java)
        assertEquals("m10002", payInfo.settlementGoods!![0].goods!![0].id)
        // rapidPlaceOrderType "1" shows that the switch turned on in the dialog is carried into
        // settlement.
        assertEquals("1", payInfo.rapidPlaceOrderType)
    }
}
