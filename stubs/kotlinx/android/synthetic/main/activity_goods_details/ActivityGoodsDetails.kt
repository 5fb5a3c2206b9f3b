// Stand-in for kotlinx.android.synthetic (the Kotlin Android Extensions plugin, not available at this
// Kotlin version): the views of activity_goods_details that GoodsDetailsActivity uses, looked up by id.
package kotlinx.android.synthetic.main.activity_goods_details

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.R
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Every read runs findViewById on the activity again, unlike Kotlin Android Extensions, which
 * caches found views per activity. Code that reads these properties many times, such as in scroll
 * listeners, searches the view tree each time.
 */
val Activity.fl_comment: FrameLayout get() = findViewById(R.id.fl_comment)
val Activity.fl_details: FrameLayout get() = findViewById(R.id.fl_details)
val Activity.img_collection: ImageView get() = findViewById(R.id.img_collection)
val Activity.ll_bar: LinearLayout get() = findViewById(R.id.ll_bar)
val Activity.ll_buy_lay: LinearLayout get() = findViewById(R.id.ll_buy_lay)
val Activity.ll_instructions_layout: LinearLayout get() = findViewById(R.id.ll_instructions_layout)
val Activity.ll_item_layout: LinearLayout get() = findViewById(R.id.ll_item_layout)
val Activity.ll_yahoo_buy_lay: LinearLayout get() = findViewById(R.id.ll_yahoo_buy_lay)
val Activity.magic_indicator: MagicIndicator get() = findViewById(R.id.magic_indicator)
val Activity.nsv_content: NestedScrollView get() = findViewById(R.id.nsv_content)
val Activity.rll_instructions_layout: RadiusLinearLayout get() = findViewById(R.id.rll_instructions_layout)
val Activity.rtv_buy: RadiusTextView get() = findViewById(R.id.rtv_buy)
val Activity.rtv_buy_2: RadiusTextView get() = findViewById(R.id.rtv_buy_2)
val Activity.rtv_refresh: RadiusTextView get() = findViewById(R.id.rtv_refresh)
val Activity.rtv_yahoo_buy: RadiusTextView get() = findViewById(R.id.rtv_yahoo_buy)
val Activity.rtv_yahoo_buy_1: RadiusTextView get() = findViewById(R.id.rtv_yahoo_buy_1)
val Activity.rtv_yahoo_buy_2: RadiusTextView get() = findViewById(R.id.rtv_yahoo_buy_2)
val Activity.rv_recommended_goods: RecyclerView get() = findViewById(R.id.rv_recommended_goods)
val Activity.tv_recommended_title: TextView get() = findViewById(R.id.tv_recommended_title)
val Activity.v_mask: View get() = findViewById(R.id.v_mask)
