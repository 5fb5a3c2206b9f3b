// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions), which this Kotlin version lacks:
// the views of R.layout.lading_buy_activity_edit_order that LadingBuyEditOrderActivity uses, each looked up by its id.
package kotlinx.android.synthetic.main.lading_buy_activity_edit_order

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each access runs findViewById again, whereas Kotlin Android Extensions caches every view it has
 * found.
 */
val Activity.rv_order_list: RecyclerView get() = findViewById(R.id.rv_order_list)
val Activity.magic_indicator: MagicIndicator get() = findViewById(R.id.magic_indicator)
val Activity.tv_header_tip_content: TextView get() = findViewById(R.id.tv_header_tip_content)
val Activity.tv_web_site_name: TextView get() = findViewById(R.id.tv_web_site_name)
val Activity.rtv_web_site_state: RadiusTextView get() = findViewById(R.id.rtv_web_site_state)
