/*
 * Tests the goods details screen for each site it supports. Every test starts the backend, logs in
 * and installs recordJumps, so buying and routing show up as entries in jumps. open builds the
 * screen with the goods id and site under data and waits until the loading mask is gone. The buy
 * tests decode the settlement bundle or check each site's buy screen with its id or style. The
 * favourite test reads the server state through HomeModel after each tap. The last test drives
 * SpecificationsDialog directly with two entries that differ only in their last field.
 */
package com.pelmerio.lib_home.activity.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.home.GoodCollectionStateBean
import com.pelmerio.app_base.http.bean.home.SettlementBean
import com.pelmerio.app_base.http.bean.home.SpecificationBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.lib_home.HomeProvider
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.details.dialog.SpecificationsDialog
import com.pelmerio.lib_home.recordJumps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.await
import testing.logIn
import testing.startBackend

@RunWith(RobolectricTestRunner::class)
class GoodsDetailsActivityTest {
    /** The jumps the screen asks for (the start's router is not in yet): model, activity id, bundle. */
    private var jumps = listOf<Triple<Int, Int, Bundle?>>()

    @Before
    fun setUp() {
        startBackend()
        logIn()
        // Must run before open so the screen's jumps reach the recording listener.
        jumps = recordJumps()
    }

    @After
    fun tearDown() {
        // Cleared because HomeProvider.instance outlives each test.
        HomeProvider.instance.routingListener = null
        backend.BackendServer.stop()
    }

    /** Opens the details screen as its route does (extra "data") and waits for the goods to show. */
    private fun open(id: String, site: String): GoodsDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity::class.java)
            .putExtra("data", bundleOf("goods_id" to id, "goods_site" to site))
        val activity = Robolectric.buildActivity(GoodsDetailsActivity::class.java, intent).setup().get()
        // v_mask going GONE is taken as the sign that the goods request has answered and the
        // fields are filled.
        await { activity.findViewById<View>(R.id.v_mask).takeIf { it.visibility == View.GONE } }
        return activity
    }

    @Test
    fun showsTheGoodsAndBuyingItSettlesIt() {
        val activity = open("m10001", "mercari")
        assertEquals("Nintendo Switch 有機ELモデル ホワイト", activity.findViewById<TextView>(R.id.tv_goods_name).text.toString())

        activity.findViewById<View>(R.id.rtv_buy).performClick()
        val (model, id, bundle) = await { jumps.lastOrNull() }
        assertEquals(RoutingConfig.MODEL_HOME to RoutingConfig.HOME.ACTIVITY_SETTLEMENT, model to id)
        // pay_info carries the settlement as JSON, so it is parsed back with Gson to reach the
        // goods id.
        val payInfo = Gson().fromJson(bundle!!.getString("pay_info"), SettlementBean::class.java)
        assertEquals("m10001", payInfo.settlementGoods!![0].goods!![0].id)
    }

    @Test
    fun favouriteIsAddedAndRemovedWithTheHeart() {
        val activity = open("m10001", "mercari")
        val heart = activity.findViewById<View>(R.id.img_collection)
        assertEquals(View.VISIBLE, heart.visibility)
        // Asks the server through a separate HomeModel call and waits for its callback, so the
        // answer reflects the server and not the screen's own state.
        fun savedOnServer(): Boolean {
            var state: GoodCollectionStateBean? = null
            HomeModel().getFavoritesState("m10001", "mercari", { state = it })
            return await { state }.is_collect
        }
        // Asked after the screen's own state request, so that request's answer has come before the first tap.
        assertTrue(!savedOnServer())

        heart.performClick()
        // takeIf keeps await polling until collectionState turns true after the add request
        // answers.
        assertEquals(true, await { activity.binding.collectionState?.takeIf { it } })
        assertTrue(savedOnServer())

        heart.performClick()
        assertEquals(false, await { activity.binding.collectionState?.takeIf { !it } })
        assertTrue(!savedOnServer())
    }

    @Test
    fun amazonSurugayaAndYahooGoodsOpenTheirBuyScreens() {
        for ((goods, site, screen) in listOf(Triple("a20001", "amazon", RoutingConfig.HOME.ACTIVITY_AMAZON_SELECTED_GOOD),
                Triple("s30001", "surugaya", RoutingConfig.HOME.ACTIVITY_SURUGAYA_SELECTED_GOOD))) {
            val details = open(goods, site)
            for (button in listOf(R.id.rtv_buy, R.id.rtv_buy_2)) {
                // Index the next jump will take, so getOrNull(before) waits for exactly the jump
                // this click adds.
                val before = jumps.size
                details.findViewById<View>(button).performClick()
                // For these two sites, both buy buttons must lead to the site's selected-goods
                // screen with good_id set to the goods.
                assertEquals(screen to goods, await { jumps.getOrNull(before) }.let { it.second to it.third!!.getString("good_id") })
            }
        }
        val yahoo = open("y40001", "yahooauction")
        // The two buttons must open the rapid commit screen with style 0 and 1 respectively.
        for ((button, style) in listOf(R.id.rtv_yahoo_buy_1 to 0, R.id.rtv_yahoo_buy_2 to 1)) {
            yahoo.findViewById<TextView>(button).apply { assertTrue(text.isNotEmpty()) }.performClick()
            assertEquals(RoutingConfig.HOME.ACTIVITY_YA_HOO_AUCTION_RAPID_COMMIT to style, jumps.last().let { it.second to it.third!!.getInt("style") })
        }
    }

    @Test
    fun onlyAvailableSpecificationsCanBeChosen() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val chosen = mutableListOf<String>()
        // The second entry differs from the first only in its last field, 0 instead of 1, and must
        // not be selectable.
        val dialog = SpecificationsDialog(activity).builder()
            .setSpecificationsData(arrayListOf(SpecificationBean("s1", "白", "3000", "144", "1"), SpecificationBean("s0", "黑", "3000", "144", "0")), 1)
            .setEvent(object : SpecificationsDialog.SelectorListener {
                override fun selected(bean: SpecificationBean) { chosen += bean.id }
            })
        dialog.show()
        val list = dialog.getDialog()!!.findViewById<RecyclerView>(R.id.rv_specifications)
        // The manual layout creates the view holders the clicks below need.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)

        // Tapping the second entry first must not call selected, so only s1 ends up in chosen.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf("s1"), chosen)
    }
}
