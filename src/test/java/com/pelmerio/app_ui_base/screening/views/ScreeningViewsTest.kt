/*
 * Robolectric tests for the screening filter views, driven the way a user would drive them. Each
 * test feeds a FilterItemBean through setViewData, taps tags in the view's TagFlowLayout or types
 * into its EditTexts, and then checks the map that getSelectMap returns. They also cover the reset
 * cycle: setViewData(isReset = true) clears the choice, and a later call without a reset brings
 * back what was picked before. Selection state lives only in each view instance, so every test
 * builds fresh views.
 */
package com.pelmerio.app_ui_base.screening.views

import android.widget.EditText
import com.pelmerio.app_base.http.bean.home.FilterItemBean
import com.pelmerio.app_base.http.bean.home.FilterItemOption1Bean
import com.pelmerio.app_base.http.bean.home.FilterItemOptionBean
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.app_ui_base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreeningViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds one option whose title defaults to its value, so option("site", "mercari") shows
     * "mercari"; default sets defaultStatus, which marks a tag as picked before any tap.
     */
    private fun option(key: String, value: String, title: String = value, default: Boolean = false) =
        FilterItemOptionBean(titleName = title, paramsKey = key, paramsValue = value, defaultStatus = default)

    /**
     * Clicks the child at this position, which stands in for a user touching a tag; positions
     * count the drawn children, not the bean's options.
     */
    private fun TagFlowLayout.tap(position: Int) = getChildAt(position).performClick()

    @Test
    fun siteViewPickingSitesDropsAllAndResetCanBeUndone() {
        val view = SiteView(context)
        view.setViewData(FilterItemBean(labelName = "Site", option = arrayListOf(
            option("site", "all", "全部"), option("site", "mercari"), option("site", "yahoo"))))
        val tags = view.findViewById<TagFlowLayout>(R.id.tfl_site_layout)
        // Three options go in but only two tags are drawn, so the "all" option gets no tag, and
        // taps 0 and 1 pick mercari and yahoo.
        assertEquals(2, tags.childCount)
        tags.tap(0)
        tags.tap(1)
        // Several picks under one key are joined with commas into a single value.
        assertEquals(mapOf("site" to "mercari,yahoo"), view.getSelectMap())

        // A reset followed by a call without a reset restores the earlier picks, so a reset only
        // takes effect if nothing restores after it.
        view.setViewData(isReset = true)
        view.setViewData(isReset = false)
        assertEquals(mapOf("site" to "mercari,yahoo"), view.getSelectMap())
        view.setViewData(isReset = true)
        // With nothing picked after the reset, the key falls back to the "all" option's value.
        assertEquals(mapOf("site" to "all"), view.getSelectMap())
    }

    @Test
    fun priceViewSendsTheChosenPriceTypeAndBothBounds() {
        val view = PriceView(context)
        view.setViewData(FilterItemBean(labelName = "Price", group = "yahooAuctionPrice", option1 = FilterItemOption1Bean(
            radioType = arrayListOf(option("priceType", "current", default = true), option("priceType", "buyout")),
            textType = arrayListOf(option("", "", "min"), option("", "", "max")))))
        view.findViewById<EditText>(R.id.redit_minimum).setText("100")
        // The default radio tag counts as picked without a tap, and an empty max field is still
        // sent, as an empty string.
        assertEquals(mapOf("priceType" to "current", "priceMin" to "100", "priceMax" to ""), view.getSelectMap())

        view.findViewById<TagFlowLayout>(R.id.tfl_price_layout).tap(1)
        view.findViewById<EditText>(R.id.redit_highest).setText("900")
        assertEquals(mapOf("priceType" to "buyout", "priceMin" to "100", "priceMax" to "900"), view.getSelectMap())

        // The reset empties the bound fields, and the following call without a reset refills them,
        // as the restored max of 900 shows.
        view.setViewData(isReset = true)
        assertEquals("", view.findViewById<EditText>(R.id.redit_minimum).text.toString())
        view.setViewData(isReset = false)
        assertEquals("900", view.findViewById<EditText>(R.id.redit_highest).text.toString())
    }

    @Test
    fun generalViewJoinsCheckboxesAndKeepsOneRadio() {
        val checkbox = GeneralView(context)
        checkbox.setViewData(FilterItemBean(labelName = "State", type = "checkbox", option = arrayListOf(
            option("state", "new", default = true), option("state", "used"), option("ship", "free"))))
        checkbox.findViewById<TagFlowLayout>(R.id.tfl_general_layout).tap(1)
        // "new" starts picked by default and the tap adds "used"; the ship key has nothing picked
        // but is still sent, with an empty value.
        assertEquals(mapOf("state" to "new,used", "ship" to ""), checkbox.getSelectMap())
        // a reset that is not committed gives back the committed choice, without the defaults
        checkbox.setViewData()
        // Tapping an already picked checkbox tag unpicks it, leaving only "used".
        checkbox.findViewById<TagFlowLayout>(R.id.tfl_general_layout).tap(0)
        assertEquals(mapOf("state" to "used", "ship" to ""), checkbox.getSelectMap())
        checkbox.setViewData(isReset = true)
        checkbox.setViewData()
        // Committing a reset and then restoring does not bring the default "new" back.
        assertEquals(mapOf("state" to "used", "ship" to ""), checkbox.getSelectMap())

        val radio = GeneralView(context)
        radio.setViewData(FilterItemBean(labelName = "Sort", type = "radio", option = arrayListOf(
            option("sort", "price"), option("sort", "time"))))
        val tags = radio.findViewById<TagFlowLayout>(R.id.tfl_general_layout)
        tags.tap(0)
        tags.tap(1)
        // In radio mode a second tap replaces the first, so only one value stays.
        assertEquals(mapOf("sort" to "time"), radio.getSelectMap())
    }
}
