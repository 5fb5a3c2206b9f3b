// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions), which this Kotlin version lacks:
// the views of R.layout.activity_cancel_order_detail that CancelOrderDetailActivity uses, each looked up by its id.
package kotlinx.android.synthetic.main.activity_cancel_order_detail

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.pelmerio.me.R

/**
 * Every read here searches the view tree anew. Kotlin Android Extensions caches each view per
 * activity after the first lookup.
 */
val Activity.tv_cancel_state: TextView get() = findViewById(R.id.tv_cancel_state)
val Activity.tv_cancel_update_time: TextView get() = findViewById(R.id.tv_cancel_update_time)
val Activity.ll_goods_layout: LinearLayout get() = findViewById(R.id.ll_goods_layout)
val Activity.ll_info_layout: LinearLayout get() = findViewById(R.id.ll_info_layout)
