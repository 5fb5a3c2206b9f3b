/*
 * Checks that the picture viewer opens at the position passed under data. Its indicator must show
 * the one-based page over the count and follow the pager when it moves.
 */
package com.pelmerio.lib_home.activity.picturesshow

import android.content.Intent
import androidx.core.os.bundleOf
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PicturesShowActivityTest {

    @Test
    fun opensAtTheGivenPictureAndCountsPages() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PicturesShowActivity::class.java)
            .putExtra("data", bundleOf("pic_list" to arrayListOf("a.png", "b.png", "c.png"), "position" to 1))
        val activity = Robolectric.buildActivity(PicturesShowActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<SwitchViewPager>(R.id.svp_show_pic)
        val indicator = activity.findViewById<RadiusTextView>(R.id.rtv_indicator)
        assertEquals(1, pager.currentItem)
        // Position 1 of three pictures shows as 2/3, because the indicator adds one to the
        // zero-based item.
        assertEquals("2/3", indicator.text.toString())

        // Setting currentItem directly must be enough for the indicator to update.
        pager.currentItem = 2
        assertEquals("3/3", indicator.text.toString())
    }
}
