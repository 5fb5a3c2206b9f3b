// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions), which this Kotlin version lacks:
// the views of R.layout.activity_password_reset_auth that PasswordResetAuthActivity uses, each looked up by its id.
package kotlinx.android.synthetic.main.activity_password_reset_auth

import android.app.Activity
import android.widget.EditText
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R

/**
 * Each read here repeats findViewById. Kotlin Android Extensions caches found views per activity.
 */
val Activity.edit_input: EditText get() = findViewById(R.id.edit_input)
val Activity.edit_auth_code: EditText get() = findViewById(R.id.edit_auth_code)
val Activity.rtv_next: RadiusTextView get() = findViewById(R.id.rtv_next)
val Activity.rtv_send_code: RadiusTextView get() = findViewById(R.id.rtv_send_code)
val Activity.rtv_switch_email: RadiusTextView get() = findViewById(R.id.rtv_switch_email)
