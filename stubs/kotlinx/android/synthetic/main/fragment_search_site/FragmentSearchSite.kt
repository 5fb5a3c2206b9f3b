// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions, whose compiler plugin does not
// exist for this Kotlin version): the views of layout fragment_search_site that the code uses, found by id.
package kotlinx.android.synthetic.main.fragment_search_site

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.lib_home.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * When the fragment has no view, requireView() throws IllegalStateException, whereas Kotlin
 * Android Extensions gives null. Each read here also repeats findViewById, with no per-fragment
 * cache.
 */
val Fragment.rl_conditions_layout: RelativeLayout get() = requireView().findViewById(R.id.rl_conditions_layout)
val Fragment.rl_screening_layout: RelativeLayout get() = requireView().findViewById(R.id.rl_screening_layout)
val Fragment.rll_classification: ViewGroup get() = requireView().findViewById(R.id.rll_classification)
val Fragment.rll_sort: LinearLayout get() = requireView().findViewById(R.id.rll_sort)
val Fragment.rv_chile_classification: RecyclerView get() = requireView().findViewById(R.id.rv_chile_classification)
val Fragment.rv_classification: RecyclerView get() = requireView().findViewById(R.id.rv_classification)
val Fragment.rv_goods_list: RecyclerView get() = requireView().findViewById(R.id.rv_goods_list)
val Fragment.swipe_refresh_layout: SmartRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.tv_all_screening: TextView get() = requireView().findViewById(R.id.tv_all_screening)
val Fragment.tv_classification: TextView get() = requireView().findViewById(R.id.tv_classification)
val Fragment.tv_screening: TextView get() = requireView().findViewById(R.id.tv_screening)
val Fragment.tv_sort: TextView get() = requireView().findViewById(R.id.tv_sort)
