// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions), which this Kotlin version lacks:
// the views of R.layout.fragment_coupons that CouponsFragment uses, each looked up by its id.
package kotlinx.android.synthetic.main.fragment_coupons

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.me.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * requireView() throws IllegalStateException while the fragment has no view, where Kotlin Android
 * Extensions gives null. No view cache is kept here.
 */
val Fragment.rv_coupons: RecyclerView get() = requireView().findViewById(R.id.rv_coupons)
val Fragment.swipe_refresh_layout: SmartRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
