// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions): the views of activity_perfect_information
// that PerfectInformationActivity uses, each looked up by id.
package kotlinx.android.synthetic.main.activity_perfect_information

import android.app.Activity
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_authorization.R

/**
 * Each read here calls findViewById again, with no per-activity cache as in Kotlin Android
 * Extensions.
 */
val Activity.edit_name: EditText get() = findViewById(R.id.edit_name)
val Activity.edit_invite_code: EditText get() = findViewById(R.id.edit_invite_code)
val Activity.tv_birthday: TextView get() = findViewById(R.id.tv_birthday)
val Activity.rl_bar: RelativeLayout get() = findViewById(R.id.rl_bar)
val Activity.rtv_registered: RadiusTextView get() = findViewById(R.id.rtv_registered)
