/*
 * Checks the site page opened for one site. It waits for the banner to load four items and for the
 * main looper to run for 200 ms, after which the banner is on item 1. The first page of the goods
 * pager must hold a goods fragment whose list shows one item.
 */
package com.pelmerio.lib_home.activity.site

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.site.fragment.SiteGoodsFragment
import com.pelmerio.lib_home.homefragment.banner.BannerViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.await
import testing.startBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SiteActivityTest {

    @After
    fun stop() = backend.BackendServer.stop()

    @Test
    fun sitePageTurnsToTheGivenSiteAndListsItsCategoryGoods() {
        startBackend()
        val intent = Intent(RuntimeEnvironment.getApplication(), SiteActivity::class.java)
            .putExtra("data", bundleOf("site" to "amazon"))
        val activity = Robolectric.buildActivity(SiteActivity::class.java, intent).setup().get()
        val banner = activity.findViewById<BannerViewPager<*>>(R.id.banner)
        assertEquals(4, await { banner.data.size.takeIf { it > 0 } })
        // Advancing the main looper by 200 ms lets the banner's posted work run before currentItem
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(1, banner.currentItem)

        val pager = activity.findViewById<SwitchViewPager>(R.id.vp_goods)
        // getItem(0) of a FragmentStatePagerAdapter is the fragment for the first category. It is
        // awaited because the adapter is attached only after loading.
        val goods = await { (pager.adapter as FragmentStatePagerAdapter?)?.getItem(0) as SiteGoodsFragment? }
        // The fragment's view exists only once it has been created, so the list is looked up
        // through await.
        val list = await { goods.view?.findViewById<RecyclerView>(R.id.rv_car_list) }
        assertEquals(1, await { list.adapter!!.itemCount.takeIf { it > 0 } })
    }
}
