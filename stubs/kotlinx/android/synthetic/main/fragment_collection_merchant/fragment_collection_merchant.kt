// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions), which this Kotlin version lacks:
// the views of R.layout.fragment_collection_merchant that CollectionMerchantFragment uses, each looked up by its id.
package kotlinx.android.synthetic.main.fragment_collection_merchant

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout
import com.pelmerio.me.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * requireView() throws IllegalStateException when the fragment has no view, before onCreateView or
 * after onDestroyView. In Kotlin Android Extensions such a read gives null instead. Each read here
 * also runs findViewById anew, with no per-fragment cache.
 */
val Fragment.srv_merchants: SwipeRecyclerView get() = requireView().findViewById(R.id.srv_merchants)
val Fragment.tfl_site: TagFlowLayout get() = requireView().findViewById(R.id.tfl_site)
val Fragment.rll_site: RadiusLinearLayout get() = requireView().findViewById(R.id.rll_site)
val Fragment.rl_conditions_layout: FrameLayout get() = requireView().findViewById(R.id.rl_conditions_layout)
val Fragment.tv_site: TextView get() = requireView().findViewById(R.id.tv_site)
val Fragment.tv_special_relationship: TextView get() = requireView().findViewById(R.id.tv_special_relationship)
