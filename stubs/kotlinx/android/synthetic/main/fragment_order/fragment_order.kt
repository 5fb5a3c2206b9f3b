// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions), which this Kotlin version lacks:
// the views of R.layout.fragment_order that OrderFragment uses, each looked up by its id.
package kotlinx.android.synthetic.main.fragment_order

import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sss.simpleDropMenu.SimpleDropMenu

/**
 * requireView() throws IllegalStateException when the fragment has no view, unlike Kotlin Android
 * Extensions, which then gives null. Each read also runs findViewById again instead of using the
 * per-fragment cache that Kotlin Android Extensions clears in onDestroyView.
 */
val Fragment.tv_selected_number: TextView get() = requireView().findViewById(R.id.tv_selected_number)
val Fragment.cb_select_all: CheckBox get() = requireView().findViewById(R.id.cb_select_all)
val Fragment.rl_selected_goods_layout: RelativeLayout get() = requireView().findViewById(R.id.rl_selected_goods_layout)
val Fragment.tv_selected_price_tip: TextView get() = requireView().findViewById(R.id.tv_selected_price_tip)
val Fragment.tv_selected_price: TextView get() = requireView().findViewById(R.id.tv_selected_price)
val Fragment.rtv_pay_selected_goods: RadiusTextView get() = requireView().findViewById(R.id.rtv_pay_selected_goods)
val Fragment.edit_search: EditText get() = requireView().findViewById(R.id.edit_search)
val Fragment.dropDownMenu: SimpleDropMenu get() = requireView().findViewById(R.id.dropDownMenu)
val Fragment.swipe_refresh_layout: SmartRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.rv_order_list: RecyclerView get() = requireView().findViewById(R.id.rv_order_list)
