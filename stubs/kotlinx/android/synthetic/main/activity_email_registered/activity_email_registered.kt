// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions): the views of activity_email_registered
// that EmailRegisteredActivity uses, each looked up by id.
package kotlinx.android.synthetic.main.activity_email_registered

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_authorization.R

/**
 * Each property runs findViewById on every read, with no cache. Kotlin Android Extensions stores
 * found views per activity and returns the stored one on later reads.
 */
val Activity.edit_email: EditText get() = findViewById(R.id.edit_email)
val Activity.edit_auth_code: EditText get() = findViewById(R.id.edit_auth_code)
val Activity.edit_password: EditText get() = findViewById(R.id.edit_password)
val Activity.edit_confirm_password: EditText get() = findViewById(R.id.edit_confirm_password)
val Activity.edit_invite_code: EditText get() = findViewById(R.id.edit_invite_code)
val Activity.img_password_state: ImageView get() = findViewById(R.id.img_password_state)
val Activity.img_confirm_password_state: ImageView get() = findViewById(R.id.img_confirm_password_state)
val Activity.cb_agreement: CheckBox get() = findViewById(R.id.cb_agreement)
val Activity.rtv_send_code: RadiusTextView get() = findViewById(R.id.rtv_send_code)
