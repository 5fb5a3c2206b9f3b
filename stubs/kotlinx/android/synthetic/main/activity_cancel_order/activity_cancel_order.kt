// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions), which this Kotlin version lacks:
// the views of R.layout.activity_cancel_order that CancelOrderActivity uses, each looked up by its id.
package kotlinx.android.synthetic.main.activity_cancel_order

import android.app.Activity
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.me.R
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each read calls findViewById again. Kotlin Android Extensions keeps found views in a
 * per-activity cache.
 */
val Activity.vp_order: SwitchViewPager get() = findViewById(R.id.vp_order)
val Activity.magic_indicator: MagicIndicator get() = findViewById(R.id.magic_indicator)
