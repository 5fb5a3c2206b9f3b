/*
 * Tests a HomeTabLayout built from three titles and icons; each tab is reached as a child of the
 * LinearLayout that is the layout's first child. One test checks the badge text and visibility set
 * by setNumber. The other binds a three-page ViewPager and a SelectedListener whose return value
 * decides whether a tap or a page change may move the selection. It checks both the pager's
 * current page and the title colours that mark the selected tab.
 */
package com.pelmerio.app_base.view.tab

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pelmerio.app_base.R
import com.pelmerio.app_base.view.tab.listener.SelectedListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeTabLayoutTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own freshly
     * built layout.
     */
    private val layout = HomeTabLayout(context).apply {
        val icon = android.R.drawable.ic_menu_add
        setTabList(arrayOf("首页", "购物车", "我的"), arrayOf(icon, icon, icon))
    }

    /**
     * Relies on the tab views sitting, in index order, inside the layout's first child.
     */
    private fun tab(index: Int) = (layout.getChildAt(0) as LinearLayout).getChildAt(index)

    private fun titleColor(index: Int) = tab(index).findViewById<TextView>(R.id.tv_tab_msg).currentTextColor

    @Test
    fun badgeIsHiddenAtZeroAndCappedAbove99() {
        val badge = tab(1).findViewById<TextView>(R.id.tv_number)
        layout.setNumber(1, 99)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("99", badge.text.toString())
        // Counts above 99 show "99+", so 100 and any larger count look the same.
        layout.setNumber(1, 100)
        assertEquals("99+", badge.text.toString())
        layout.setNumber(1, 0)
        // Zero hides the badge with GONE, so it takes no space in the tab.
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun listenerReturningFalseKeepsTheCurrentTab() {
        val pager = ViewPager(context)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            // Empty pages are enough here; the adapter only needs a count of 3 so that pages 1 and
            // 2 exist.
            override fun instantiateItem(container: ViewGroup, position: Int) = View(context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        layout.bindViewPager(pager)
        layout.setListener(object : SelectedListener {
            // Only index 1 is vetoed; returning false keeps the current tab.
            override fun onSelected(index: Int) = index != 1
        })

        tab(1).performClick()
        // The tap on tab 1 is refused, so the pager stays on its initial page 0.
        assertEquals(0, pager.currentItem)

        tab(2).performClick()
        assertEquals(2, pager.currentItem)
        assertEquals(ContextCompat.getColor(context, R.color.color_ff6a5b), titleColor(2))
        // The selected title takes the colour resource color_ff6a5b, and the previously selected
        // title returns to black.
        assertEquals(Color.BLACK, titleColor(0))

        // A swipe to a vetoed page leaves the highlight where it was.
        pager.currentItem = 1
        // Only the title colour is asserted after this page change; pager.currentItem itself is
        // not checked.
        assertEquals(Color.BLACK, titleColor(1))
    }
}
