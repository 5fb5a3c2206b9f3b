/*
 * Checks the offer list for goods given only by id and site. The list shows a header with the
 * offer count, and adding the single offer must append the goods to the first account's cart in
 * the backend store.
 */
package com.pelmerio.lib_home.activity.settlement.rapid

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.pelmerio.lib_home.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.await
import testing.logIn
import testing.startBackend

@RunWith(RobolectricTestRunner::class)
class SurugayaSelectedGoodActivityTest {

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun aChosenOfferGoesIntoTheCart() {
        startBackend()
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), SurugayaSelectedGoodActivity::class.java)
            .putExtra("data", bundleOf("good_id" to "s30001", "good_site" to "surugaya"))
        val activity = Robolectric.buildActivity(SurugayaSelectedGoodActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_good_list)
        // the header with the offer count, then the one offer
        assertEquals(2, await { list.adapter!!.itemCount.takeIf { it > 1 } })
        // Without a measure and layout, no view holder can be found by position.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals("1", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_number).text.toString())

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.rtv_add).performClick()
        val cart = BackendServer.store.accounts[0].asJsonObject.getAsJsonArray("cart")
        // The newest cart entry is read under the store's lock. takeIf returns null while that
        // entry is still m10002, so await waits for s30001 to be appended.
        assertEquals("s30001", await { synchronized(BackendServer.store) { cart.lastOrNull()?.asJsonObject?.get("goods_id")?.asString?.takeIf { it != "m10002" } } })
    }
}
