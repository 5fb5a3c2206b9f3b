/*
 * Builds a navigator with CommonNavigatorProvider for two titles. It checks each PagerTitleView's
 * text, the colour that marks the first tab as selected against the plain colour of the second,
 * and that tapping a title reports its position to the callback.
 */
package com.pelmerio.app_ui_base.magic_indicator

import android.graphics.Color
import com.pelmerio.app_ui_base.magic_indicator.views.PagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonNavigatorProviderTest {

    @Test
    fun tabsShowTheTitlesMarkTheFirstAndReportTheTappedIndex() {
        val tapped = mutableListOf<Int>()
        val navigator = CommonNavigatorProvider.getCommonNavigator(
            RuntimeEnvironment.getApplication(), arrayListOf("Mercari", "Yahoo")) { _, pos -> tapped.add(pos) }
        // Title views are created by index through getPagerTitleView, one per adapter entry, so a
        // count of 2 gives two views.
        val titles = (0 until navigator.adapter.count).map { navigator.getPagerTitleView(it) as PagerTitleView }

        assertEquals(listOf("Mercari", "Yahoo"), titles.map { it.textView.text.toString() })
        assertEquals(Color.parseColor("#F29F27"), titles[0].textView.currentTextColor)
        assertEquals(Color.parseColor("#333333"), titles[1].textView.currentTextColor)
        // Tapping index 1 reports 1 through the lambda's second argument; the first argument is
        // ignored here.
        titles[1].performClick()
        assertEquals(listOf(1), tapped)
    }
}
