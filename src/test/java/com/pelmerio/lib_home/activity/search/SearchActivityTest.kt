/*
 * Tests the search screen opened with a keyword. Before each test it starts the backend, sets
 * Constant.isShowAudit to 0 and seeds ten older keywords into the search_history preference. It
 * then opens the screen and waits for the pager's five pages and for the first page's
 * SearchSiteFragment view. results polls that page's adapter until it holds the given count.
 */
package com.pelmerio.lib_home.activity.search

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.search.fragment.SearchSiteFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.await
import testing.startBackend

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private lateinit var activity: SearchActivity
    private lateinit var allSites: SearchSiteFragment

    @Before
    fun open() {
        startBackend()
        Constant.isShowAudit = 0
        // Ten entries fill the history, so adding the keyword must drop the oldest one.
        SPUtils.getInstance().init("pelmerio_user").saveValue("search_history", Gson().toJson((0..9).map { "old$it" }))
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
            .putExtra("data", bundleOf("keyword" to "ポケモン"))
        activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<SwitchViewPager>(R.id.vp_order)
        assertEquals(5, await { pager.adapter?.count })
        allSites = await { (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(0) as SearchSiteFragment }
        await { allSites.view }
    }

    @After
    fun stop() = backend.BackendServer.stop()

    private fun results(count: Int) = await { allSites.adapter!!.data.size.takeIf { it == count } }

    @Test
    fun aKeywordPassedInListsTheMatchesAndKeepsTheTenNewestKeywords() {
        results(1)
        assertEquals("m10002", allSites.adapter!!.data[0].id)
        // The new keyword goes first and old9 falls off the end, leaving ten entries.
        val history = listOf("ポケモン") + (0..8).map { "old$it" }
        assertEquals(history, activity.history)
        // The trimmed list must also be written back to the preference as JSON.
        assertEquals(Gson().toJson(history), SPUtils.getInstance().getString("search_history"))
    }

    @Test
    fun priceFilterIsCheckedOnCommitAndResetClearsIt() {
        results(1)
        activity.findViewById<TextView>(R.id.tv_all_screening).performClick()
        val min = activity.findViewById<EditText>(R.id.redit_minimum)
        val max = activity.findViewById<EditText>(R.id.redit_highest)
        // With the minimum above the maximum, commit is expected to leave the single result
        // unchanged.
        min.setText("9000")
        max.setText("1000")
        activity.commit()
        assertEquals(1, allSites.adapter!!.data.size)
        // With only a maximum left, the filter applies and nothing matches.
        min.setText("")
        activity.commit()
        results(0)

        // Reset must clear the price fields, so the next commit brings back the unfiltered result.
        activity.findViewById<TextView>(R.id.tv_reset).performClick()
        assertEquals("", max.text.toString())
        activity.commit()
        results(1)
    }
}
