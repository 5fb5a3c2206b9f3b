// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions), which this Kotlin version lacks:
// the views of R.layout.lading_buy_fragment_order that LadingBuyOrderFragment uses, each looked up by its id.
package kotlinx.android.synthetic.main.lading_buy_fragment_order

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each access searches the view tree again, and requireView() throws before the fragment's view
 * exists; Kotlin Android Extensions caches the lookup and reads the view through getView().
 */
val Fragment.tv_view_details: TextView get() = requireView().findViewById(R.id.tv_view_details)
val Fragment.v_navigation_bar: View get() = requireView().findViewById(R.id.v_navigation_bar)
val Fragment.rv_order_list: RecyclerView get() = requireView().findViewById(R.id.rv_order_list)
val Fragment.swipe_refresh_layout: SmartRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.rl_remind_layout: RelativeLayout get() = requireView().findViewById(R.id.rl_remind_layout)
val Fragment.img_close_remind: ImageView get() = requireView().findViewById(R.id.img_close_remind)
val Fragment.rtv_pay_selected_goods: RadiusTextView get() = requireView().findViewById(R.id.rtv_pay_selected_goods)
val Fragment.rtv_pay_selected_goods1: RadiusTextView get() = requireView().findViewById(R.id.rtv_pay_selected_goods1)
val Fragment.rl_selected_goods_layout: RelativeLayout get() = requireView().findViewById(R.id.rl_selected_goods_layout)
val Fragment.rl_selected_goods_layout1: RelativeLayout get() = requireView().findViewById(R.id.rl_selected_goods_layout1)
val Fragment.tv_selected_number: TextView get() = requireView().findViewById(R.id.tv_selected_number)
val Fragment.tv_selected_price_jpy: TextView get() = requireView().findViewById(R.id.tv_selected_price_jpy)
val Fragment.tv_selected_price_rmb: TextView get() = requireView().findViewById(R.id.tv_selected_price_rmb)
val Fragment.tv_selected_price: TextView get() = requireView().findViewById(R.id.tv_selected_price)
