/*
 * Covers the favourites list (removal and sort order) and the footprint list. Each test first
 * creates the data through the app's own HomeModel calls, waits for their callbacks, and then
 * opens the screen through route and checks rows by their visible text. Deleting asks for
 * confirmation, which okDialog supplies.
 */
package com.pelmerio.me

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.me.activity.collection.CollectionActivity
import com.pelmerio.me.activity.collection.fragment.CollectionGoodsFragment
import com.pelmerio.me.activity.footprint.MyFootprintActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.await

@RunWith(RobolectricTestRunner::class)
class CollectionTest : MeScreenTest() {
    /**
     * The title the server gives for item m10001. The tests use it to find that item's row.
     */
    private val goods = "Nintendo Switch 有機ELモデル ホワイト"

    private fun okDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()

    @Test
    fun aFavouriteRemovedLeavesTheList() {
        var added: Boolean? = null
        // Adding the favourite before opening the screen means the list loads with one entry.
        HomeModel().addCollection("m10001", "mercari", { added = true })
        await { added }
        val screen = route<CollectionActivity>(RoutingConfig.ME.ACTIVITY_MY_COLLECTION)
        // The goods page is a fragment whose view exists only after the pager attaches it, so the
        // test waits for it.
        val page = await { screen.supportFragmentManager.fragments.filterIsInstance<CollectionGoodsFragment>().firstOrNull()?.view }
        await { page.findViewById<View>(R.id.srv_collection).withText(goods) }
        // The favourites title carries the count in full-width brackets once the list has loaded.
        await { screen.window.decorView.withText(screen.getString(R.string.other_product_favorites) + "（1）") }
        screen.toEdit(screen.findViewById(R.id.tv_edit))
        // Entering edit mode rebinds the rows. Idling the looper lets that finish before a row is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle()
        val row = page.findViewById<View>(R.id.srv_collection).withText(goods)!!
        // The matched text view is not the clickable part, so this walks up its parents to the
        // first one with a click listener.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(String.format(screen.getString(R.string.other_selected), "1"), screen.text(R.id.tv_selectted_tip))
        page.withText("删除")!!.performClick()
        // Deleting asks for confirmation, and the row is removed only after OK.
        okDialog()
        await { if (page.findViewById<View>(R.id.srv_collection).withText(goods) == null) true else null }
    }

    @Test
    fun theSortShowsTheNewestOrTheOldestFavouriteFirst() {
        var added = 0
        HomeModel().addCollection("m10001", "mercari", { added++ })
        // The second favourite is added only after the first has been stored, so their times are
        // in a known order.
        await { if (added == 1) true else null }
        HomeModel().addCollection("m10002", "mercari", { added++ })
        await { if (added == 2) true else null }
        val screen = route<CollectionActivity>(RoutingConfig.ME.ACTIVITY_MY_COLLECTION)
        val page = await { screen.supportFragmentManager.fragments.filterIsInstance<CollectionGoodsFragment>().firstOrNull()?.view }
        val list = page.findViewById<RecyclerView>(R.id.srv_collection)
        // By default the newest favourite, the second one added, is listed first.
        await { list.getChildAt(0)?.withText("ポケモンカード 151 BOX シュリンク付き") }
        page.findViewById<View>(R.id.tv_sort).performClick()
        page.findViewById<View>(R.id.rll_sort).withText("时间从远到近")!!.performClick()
        // After the oldest-first option is chosen, the first favourite, m10001, heads the list.
        await { list.getChildAt(0)?.withText(goods) }
    }

    @Test
    fun footprintListsTheGoodsSeenAndClears() {
        var seen: Boolean? = null
        // Opening an item's details through HomeModel is what records it as seen.
        HomeModel().detail("m10001", "mercari", { seen = true })
        await { seen }
        val screen = route<MyFootprintActivity>(RoutingConfig.ME.ACTIVITY_MY_FOOTPRINT)
        val list = screen.findViewById<View>(R.id.rv_footprint_list)
        await { list.withText(goods) }
        // Clearing asks for confirmation first, so the list empties only after okDialog.
        screen.clearFootprint(list)
        okDialog()
        await { if (list.withText(goods) == null) true else null }
        assertNull(list.withText(goods))
    }
}
