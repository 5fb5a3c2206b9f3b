// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions, whose compiler plugin does not
// exist for this Kotlin version): the views of layout activity_search that the code uses, found by id.
package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.lib_home.R
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each read runs findViewById again, while Kotlin Android Extensions caches the found view per
 * activity. A read before setContentView gives null here, which the non-null type then rejects.
 */
val Activity.dl_drawer: DrawerLayout get() = findViewById(R.id.dl_drawer)
val Activity.menu_layout_right: View get() = findViewById(R.id.menu_layout_right)
val Activity.edit_search: EditText get() = findViewById(R.id.edit_search)
val Activity.img_clear_content: ImageView get() = findViewById(R.id.img_clear_content)
val Activity.ll_initial_layut: LinearLayout get() = findViewById(R.id.ll_initial_layut)
val Activity.ll_screening_layout: LinearLayout get() = findViewById(R.id.ll_screening_layout)
val Activity.rl_empty_network_layout: RelativeLayout get() = findViewById(R.id.rl_empty_network_layout)
val Activity.rl_history_search: RelativeLayout get() = findViewById(R.id.rl_history_search)
val Activity.rl_hot_search: RelativeLayout get() = findViewById(R.id.rl_hot_search)
val Activity.tfl_history_search_layout: TagFlowLayout get() = findViewById(R.id.tfl_history_search_layout)
val Activity.tfl_hot_search_layout: TagFlowLayout get() = findViewById(R.id.tfl_hot_search_layout)
val Activity.magic_indicator: MagicIndicator get() = findViewById(R.id.magic_indicator)
val Activity.tv_reset: TextView get() = findViewById(R.id.tv_reset)
val Activity.vp_order: SwitchViewPager get() = findViewById(R.id.vp_order)
