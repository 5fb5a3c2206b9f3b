// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions), which this Kotlin version lacks:
// the views of R.layout.activity_user_info that UserInfoActivity uses, each looked up by its id.
package kotlinx.android.synthetic.main.activity_user_info

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.me.R

/**
 * Each property here looks its view up again on every read. Kotlin Android Extensions keeps a
 * per-activity cache of found views.
 */
val Activity.rimg_avatar: RadiusImageView get() = findViewById(R.id.rimg_avatar)
val Activity.tv_uuid: TextView get() = findViewById(R.id.tv_uuid)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.rb_sex_1: RadioButton get() = findViewById(R.id.rb_sex_1)
val Activity.rb_sex_2: RadioButton get() = findViewById(R.id.rb_sex_2)
val Activity.rb_sex_3: RadioButton get() = findViewById(R.id.rb_sex_3)
val Activity.rg_sex: RadioGroup get() = findViewById(R.id.rg_sex)
val Activity.tv_birthday: TextView get() = findViewById(R.id.tv_birthday)
val Activity.tv_auth_state: TextView get() = findViewById(R.id.tv_auth_state)
val Activity.tv_bind_phone_tip: TextView get() = findViewById(R.id.tv_bind_phone_tip)
val Activity.tv_bind_email_tip: TextView get() = findViewById(R.id.tv_bind_email_tip)
val Activity.tv_set_password_tip: TextView get() = findViewById(R.id.tv_set_password_tip)
val Activity.tv_invite_code: TextView get() = findViewById(R.id.tv_invite_code)
