/*
 * Renders one SearchGoodBean through GoodAdapter in a real RecyclerView and reads the price block
 * that the cell puts in fl_info_fragment_view. The bind helper builds a fresh activity each time,
 * sets a one-item list and idles the main looper so the view holder gets laid out. It then returns
 * the frame's first child. The tests cover the auction block, with a grouped price, a dash for an
 * absent second price and the bid count. They also cover the other block, where the like count is
 * hidden when it is zero or blank.
 */
package com.pelmerio.app_ui_base.good_item.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.http.bean.home.CustomizeSiteOtherInfoBean
import com.pelmerio.app_base.http.bean.home.SearchGoodBean
import com.pelmerio.app_ui_base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GoodAdapterTest {

    private fun bind(item: SearchGoodBean): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(list)
        val adapter = GoodAdapter()
        list.adapter = adapter
        // setNewInstance replaces the adapter's data, but the holder exists only after a layout
        // pass, which is why the looper is idled next.
        adapter.setNewInstance(mutableListOf(item))
        // 100 ms of main-looper time lets the RecyclerView lay out its item before the holder for
        // position 0 is looked up.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val cell = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The price block is the frame's first child, and which block appears depends on the
        // item's source.
        return cell.findViewById<FrameLayout>(R.id.fl_info_fragment_view).getChildAt(0)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun auctionGoodsShowGroupedPricesAndHideTheUnitOfAMissingPrice() {
        // The auction source value selects the auction block, whose price comes from
        // customizeSiteOtherInfo and not from the top-level price field.
        val price = bind(SearchGoodBean(name = "Camera", source = "yahooauction", customizeSiteOtherInfo =
            CustomizeSiteOtherInfoBean(price = "12345", endTime = "2", endTimeText = "天", bids = "5")))
        // 12345 is shown with a thousands separator, as 12,345.
        assertEquals("12,345", price.text(R.id.tv_price1))
        // The bean gives no value for tv_directly_price1, so it shows "-" and its unit view is
        // hidden.
        assertEquals("-", price.text(R.id.tv_directly_price1))
        assertEquals(View.GONE, price.findViewById<View>(R.id.tv_directly_price1_unit).visibility)
        assertEquals("5", price.text(R.id.tv_bidding_number))
    }

    @Test
    fun otherGoodsShowThePriceAndHideANoLikesCount() {
        // A like count of "0" hides tv_collection, and the second bind shows that an empty string
        // does the same.
        val price = bind(SearchGoodBean(name = "Book", source = "mercari", price = "1500", likeCount = "0"))
        assertEquals("1,500", price.text(R.id.tv_price))
        assertEquals(View.GONE, price.findViewById<View>(R.id.tv_collection).visibility)
        val noCount = bind(SearchGoodBean(name = "Book", source = "mercari", price = "1500", likeCount = ""))
        assertEquals(View.GONE, noCount.findViewById<View>(R.id.tv_collection).visibility)
    }
}
