/*
 * Checks several home screens, each started with its arguments under the data extra, the way its
 * route passes them. The message list loads its bulletins from the backend, and its second row
 * opens the detail screen with that bulletin's id. The payment result renders an error code and
 * tips from a JSON string. A QR result for text that is not a goods link shows the result panel,
 * and the scanner's back button finishes it. Tests that need the backend start it themselves, and
 * the After hook stops it in every case.
 */
package com.pelmerio.lib_home.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.lib_home.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.await
import testing.startBackend

@RunWith(RobolectricTestRunner::class)
class HomeActivitiesTest {

    @After
    fun stop() = backend.BackendServer.stop()

    /**
     * bundleOf packs the pairs into one Bundle put under data, the key these screens read.
     */
    private inline fun <reified T : android.app.Activity> start(vararg data: Pair<String, Any?>) =
        Robolectric.buildActivity(T::class.java, Intent(RuntimeEnvironment.getApplication(), T::class.java)
            .putExtra("data", bundleOf(*data))).setup().get()

    @Test
    fun messageListOpensTheTappedBulletinsDetail() {
        startBackend()
        val list = Robolectric.buildActivity(MessageListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_message_list)
        // takeIf keeps await polling until the asynchronous load has filled the adapter.
        assertEquals(2, await { rv.adapter!!.itemCount.takeIf { it > 0 } })
        // The manual measure and layout create the view holders. Without them,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals("2", next.getBundleExtra("data")!!.getString("message_id"))

        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, next).setup().get()
        // ifEmpty yields null while the title is blank, so await waits for the detail request to
        // fill it.
        assertEquals("汇率调整通知", await { detail.findViewById<TextView>(R.id.tv_title).text.toString().ifEmpty { null } })
        assertEquals("2024-04-01 10:00:00", detail.findViewById<TextView>(R.id.tv_time).text.toString())
    }

    @Test
    fun payResultsShowsTheErrorCodeAndTips() {
        val activity = start<PayResultsActivity>("pay_type" to "good_settlement",
            "pay_results" to """{"order_status":"-1","error_code":"E402","itemIds":"1","formType":"cartSettlement"}""")
        assertEquals("错误代码：E402", activity.findViewById<TextView>(R.id.tv_error_code).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tv_tip_content).text.toString().endsWith("img联系客服"))
    }

    @Test
    fun qrResultShowsTheFailurePanelForALinkThatNamesNoGoods() {
        startBackend()
        val activity = start<QRCodeResultActivity>("verify_link" to "not a link")
        assertEquals(View.VISIBLE, await { activity.findViewById<LinearLayout>(R.id.ll_result).visibility.takeIf { it == View.VISIBLE } })
    }

    @Test
    fun qrScannerOpensAndClosesFromItsBackButton() {
        val activity = Robolectric.buildActivity(QRCodeActivity::class.java).setup().get()
        activity.findViewById<android.widget.ImageView>(R.id.img_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
