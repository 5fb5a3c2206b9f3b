/*
 * Checks the home fragment hosted in a bare FragmentActivity. After login it waits for each
 * section filled from the backend: the exchange rate, the bulletin, two rows of four entries, and
 * the goods pager with its first tab's list. It ends by tapping the bulletin, which must start the
 * message list.
 */
package com.pelmerio.lib_home.homefragment

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.lib_home.HomeProvider
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.MessageListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.await
import testing.logIn
import testing.startBackend

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @After
    fun stop() = backend.BackendServer.stop()

    @Test
    fun homeShowsRateBulletinIconsSitesAndTheFirstTabsGoods() {
        startBackend()
        logIn()
        // Set before the fragment is created, so home is built with isShowAudit at 0.
        Constant.isShowAudit = 0
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeProvider.instance.getFragment()
        // commitNow attaches the fragment at once, so requireView() works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        assertEquals("今日汇率 0.048", await { view.findViewById<TextView>(R.id.tv_exchange_rate).text.toString().ifEmpty { null } })
        assertEquals("五一假期发货安排", await { view.findViewById<TextView>(R.id.tv_announcement_content).text.toString().ifEmpty { null } })
        // Both rows must be filled with four children each; takeIf waits out the empty rows before
        // they load.
        assertEquals(4, await { view.findViewById<LinearLayout>(R.id.ll_jin_gang_wei1).childCount.takeIf { it > 0 } })
        assertEquals(4, await { view.findViewById<LinearLayout>(R.id.ll_site_l).childCount.takeIf { it > 0 } })
        // tab 1 ("推荐") holds three goods
        val pager = view.findViewById<SwitchViewPager>(R.id.vp_goods)
        // The pager has two tabs.
        assertEquals(2, await { pager.adapter?.count })
        // The first tab's list is found through the pager, since it belongs to the fragment on the
        // page shown.
        val list = await { pager.findViewById<RecyclerView>(R.id.rv_car_list) }
        assertEquals(3, await { list.adapter?.itemCount?.takeIf { it > 0 } })

        // a logged-in tap on the bulletin opens the message list
        view.findViewById<TextView>(R.id.tv_announcement_content).performClick()
        // nextStartedActivity takes the started intent off the shadow's queue.
        assertEquals(MessageListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
