/*
 * Checks the offer list that opens from a goods details screen. open starts the backend, logs in
 * and passes the goods as JSON together with its id and site. The list's first row is a header
 * showing the goods and the offer count, and offers follow from position 1. Adding an offer writes
 * to the first account's cart in the backend store, and filtering the offers down to none leaves
 * the header with an empty view under it.
 */
package com.pelmerio.lib_home.activity.settlement.rapid

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.view.empty.EmptyGoodsView
import com.pelmerio.lib_home.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import testing.await
import testing.logIn
import testing.startBackend

@RunWith(RobolectricTestRunner::class)
class AmazonSelectedGoodActivityTest {

    @After
    fun tearDown() = BackendServer.stop()

    /** Opens the screen as the details screen does: the goods it shows go along as good_info. */
    private fun open(): AmazonSelectedGoodActivity {
        startBackend()
        logIn()
        // Only id, site, name, images and link are set; the header's name is read from this bean.
        val good = GoodsDetailsBean(id = "a20001", site = "amazon", name = "ソニー WH-1000XM5", images = mutableListOf("static/a20001.png"),
            link = "https://www.amazon.co.jp/item/a20001")
        val intent = Intent(RuntimeEnvironment.getApplication(), AmazonSelectedGoodActivity::class.java)
            .putExtra("data", bundleOf("good_info" to Gson().toJson(good), "good_id" to "a20001", "good_site" to "amazon"))
        return Robolectric.buildActivity(AmazonSelectedGoodActivity::class.java, intent).setup().get()
    }

    @Test
    fun anOfferIsListedAndGoesIntoTheCart() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.rv_good_list)
        // the header with the goods and the offer count, then the one offer
        assertEquals(2, await { list.adapter!!.itemCount.takeIf { it > 1 } })
        // The list must be measured and laid out before any view holder can be looked up by
        // position.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("ソニー WH-1000XM5", header.findViewById<TextView>(R.id.tv_name).text.toString())
        // tv_number holds the offer count, which is one here.
        assertEquals("1", header.findViewById<TextView>(R.id.tv_number).text.toString())
        val offer = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("免运费", offer.findViewById<TextView>(R.id.tv_send_freight).text.toString())

        offer.findViewById<TextView>(R.id.rtv_add).performClick()
        // The cart belongs to the first account in the backend store, which is where logIn signs
        // in.
        val cart = BackendServer.store.accounts[0].asJsonObject.getAsJsonArray("cart")
        // The adding request is answered from the backend, so the cart is read under the store's
        // lock, and takeIf-style searching returns null until the entry appears.
        val added = await { synchronized(BackendServer.store) { cart.map { it.asJsonObject }.firstOrNull { it.get("goods_id").asString == "a20001" } } }
        // The offer is stored on the cart entry as its customize value, "offer_a20001".
        assertEquals("offer_a20001", added.get("customize").asString)
    }

    @Test
    fun aFilterWithNoOfferShowsTheEmptyViewUnderTheHeader() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.rv_good_list)
        await { list.adapter!!.itemCount.takeIf { it > 1 } }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The filter button sits in the header row.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_screening).performClick()
        // A minimum price of 99999999 leaves no offer, and commit() applies the filter.
        activity.findViewById<EditText>(R.id.redit_minimum).setText("99999999")
        activity.commit()

        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // Waits until the data is empty while the header and the footer are both still attached.
        await { adapter.takeIf { it.data.isEmpty() && it.hasHeaderLayout() && it.hasFooterLayout() } }
        // An empty result must show no toast; the empty view in the footer is all the user sees.
        assertEquals(0, ShadowToast.shownToastCount())
        val empty = (adapter.footerLayout!!.getChildAt(0) as EmptyGoodsView).findViewById<LinearLayout>(R.id.ll_layout)
        assertEquals("暂无商品", (empty.getChildAt(0) as TextView).text.toString())
    }
}
