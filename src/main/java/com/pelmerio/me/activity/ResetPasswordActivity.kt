/*
 * Lets the user either change an existing password (old, new and confirm fields) or set one with
 * the old field hidden, and the mode is chosen once in initView and kept in resetType. initView
 * takes the mode from an optional "data" bundle or from the stored user info, picks the title and
 * attaches one watcher to each field that mode uses. The watcher only recolours the save button
 * when all required fields become non-empty, so save repeats every check and shows a message for
 * the first one that fails. A successful change reloads the user info, posts an update event,
 * opens the user info screen and closes this one.
 */
package com.pelmerio.me.activity

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.pelmerio.app_base.event.UpdateUserInfoEvent
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.RegularUtils
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityMeResetPasswordBinding

class ResetPasswordActivity : BaseMvvmActivity() {
    /**
     * Assigned in bindingLayout before anything else uses it; initView writes the title through
     * it, and bindingLayout hands this activity to the layout as its activity variable.
     */
    private lateinit var binding: ActivityMeResetPasswordBinding

    /**
     * 0 is change mode, where the old password is required; 1 is set mode, where the old-password
     * row is hidden and skipped. The watcher and save both branch on this value.
     */
    private var resetType = 0

    /**
     * Also creates the UserModel that save calls; because save goes through userModel?.run, a null
     * model would make save return without doing anything.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_me_reset_password)
        userModel = UserModel()
        binding.activity = this
    }

    override fun initView() {
        // With a "data" bundle, its reset_type picks the mode (0 when the key is absent) and the
        // retrieve-password link is hidden. Without a bundle the mode comes from the user's isPass
        // flag, and if there is no user info either, resetType keeps its default of 0.
        intent.getBundleExtra("data")?.run {
            resetType = getInt("reset_type", 0)
            findViewById<TextView>(R.id.tv_retrieve_password).visibility = View.GONE
        } ?: run {
            getUserInfo()?.run {
                // isPass true gives change mode with the retrieve link shown; false gives set mode
                // with the link hidden.
                if (isPass) {
                    findViewById<TextView>(R.id.tv_retrieve_password).visibility = View.VISIBLE
                    resetType = 0
                } else {
                    findViewById<TextView>(R.id.tv_retrieve_password).visibility = View.GONE
                    resetType = 1
                }
            }
        }

        // Watchers go only on the fields the chosen mode validates, so in set mode an edit to the
        // hidden old-password field triggers nothing.
        if (resetType == 0) {
            findViewById<EditText>(R.id.edit_old_password).apply {
                contentDetection(this)
            }
            findViewById<EditText>(R.id.edit_password).apply {
                contentDetection(this)
            }
            findViewById<EditText>(R.id.edit_commit_password).apply {
                contentDetection(this)
            }
            binding.title = getString(R.string.personal_info_reset_password)
        } else {
            findViewById<LinearLayout>(R.id.ll_input_old_password).visibility = View.GONE
            findViewById<EditText>(R.id.edit_password).apply {
                contentDetection(this)
            }
            findViewById<EditText>(R.id.edit_commit_password).apply {
                contentDetection(this)
            }
            binding.title = getString(R.string.other3_set_password)
        }

        // The watcher recolours only after a text change, so this sets the starting look with the
        // same colours it uses for an incomplete form. Only the colours change and the button
        // stays clickable, which is why save validates again.
        findViewById<RadiusTextView>(R.id.rtv_save).apply {
            delegate.setBackgroundColor(ContextCompat.getColor(this@ResetPasswordActivity, R.color.color_eeeeee))
            setTextColor(ContextCompat.getColor(this@ResetPasswordActivity, R.color.color_999999))
        }
    }

    /**
     * Lists all three field ids, including the old-password field even when its row is hidden in
     * set mode.
     */
    override fun hideSoftByEditViewIds(): IntArray =
        intArrayOf(
            findViewById<EditText>(R.id.edit_old_password).id,
            findViewById<EditText>(R.id.edit_password).id,
            findViewById<EditText>(R.id.edit_commit_password).id
        )

    /**
     * Each watcher reads every required field again after any edit, not just the field that
     * changed, so the button colour always matches the whole form. Example in change mode: old
     * "a", new "b", confirm empty reaches the innermost else and applies color_eeeeee with
     * color_999999 text; typing "b" into confirm makes all three non-empty and switches to
     * color_f29f27 with color_ffffff text. Only emptiness is tested here, while matching and
     * format are left to save.
     */
    private fun contentDetection(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Change mode checks old, then new, then confirm; the first empty field drops into
                // its own else branch, and each of those branches applies the same colours.
                if (resetType == 0) {
                    findViewById<EditText>(R.id.edit_old_password).text.toString()?.run {
                        if (isNotEmpty()) {
                            findViewById<EditText>(R.id.edit_password).text.toString()?.run {
                                if (isNotEmpty()) {
                                    findViewById<EditText>(R.id.edit_commit_password).text.toString()?.run {
                                        if (isNotEmpty()) {
                                            // All three fields are non-empty here, so the button
                                            // gets the colours for a complete form.
                                            findViewById<RadiusTextView>(R.id.rtv_save).apply {
                                                delegate.setBackgroundColor(
                                                    ContextCompat.getColor(
                                                        this@ResetPasswordActivity,
                                                        R.color.color_f29f27
                                                    )
                                                )
                                                setTextColor(
                                                    ContextCompat.getColor(
                                                        this@ResetPasswordActivity,
                                                        R.color.color_ffffff
                                                    )
                                                )
                                            }
                                        } else {
                                            findViewById<RadiusTextView>(R.id.rtv_save).apply {
                                                delegate.setBackgroundColor(
                                                    ContextCompat.getColor(
                                                        this@ResetPasswordActivity,
                                                        R.color.color_eeeeee
                                                    )
                                                )
                                                setTextColor(
                                                    ContextCompat.getColor(
                                                        this@ResetPasswordActivity,
                                                        R.color.color_999999
                                                    )
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    findViewById<RadiusTextView>(R.id.rtv_save).apply {
                                        delegate.setBackgroundColor(
                                            ContextCompat.getColor(
                                                this@ResetPasswordActivity,
                                                R.color.color_eeeeee
                                            )
                                        )
                                        setTextColor(
                                            ContextCompat.getColor(
                                                this@ResetPasswordActivity,
                                                R.color.color_999999
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            findViewById<RadiusTextView>(R.id.rtv_save).apply {
                                delegate.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@ResetPasswordActivity,
                                        R.color.color_eeeeee
                                    )
                                )
                                setTextColor(
                                    ContextCompat.getColor(
                                        this@ResetPasswordActivity,
                                        R.color.color_999999
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Set mode tests only new and confirm, so any text left in the hidden
                    // old-password field has no effect on the colour.
                    findViewById<EditText>(R.id.edit_password).text.toString()?.run {
                        if (isNotEmpty()) {
                            findViewById<EditText>(R.id.edit_commit_password).text.toString()?.run {
                                if (isNotEmpty()) {
                                    // Both fields used in set mode are non-empty, so the button
                                    // gets the colours for a complete form.
                                    findViewById<RadiusTextView>(R.id.rtv_save).apply {
                                        delegate.setBackgroundColor(
                                            ContextCompat.getColor(
                                                this@ResetPasswordActivity,
                                                R.color.color_f29f27
                                            )
                                        )
                                        setTextColor(
                                            ContextCompat.getColor(
                                                this@ResetPasswordActivity,
                                                R.color.color_ffffff
                                            )
                                        )
                                    }
                                } else {
                                    findViewById<RadiusTextView>(R.id.rtv_save).apply {
                                        delegate.setBackgroundColor(
                                            ContextCompat.getColor(
                                                this@ResetPasswordActivity,
                                                R.color.color_eeeeee
                                            )
                                        )
                                        setTextColor(
                                            ContextCompat.getColor(
                                                this@ResetPasswordActivity,
                                                R.color.color_999999
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            findViewById<RadiusTextView>(R.id.rtv_save).apply {
                                delegate.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@ResetPasswordActivity,
                                        R.color.color_eeeeee
                                    )
                                )
                                setTextColor(
                                    ContextCompat.getColor(
                                        this@ResetPasswordActivity,
                                        R.color.color_999999
                                    )
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Type 0, 1 or 2 selects the old, new or confirm field, and any other value falls back to the
     * old field. The view must be an ImageView or the cast throws. Its tag stores the state as a
     * string: "false" reveals the text and shows the show icon, while any other tag, including
     * null on the first tap, masks the text with the hidden icon.
     */
    fun setPasswordState(view: View, type: Int) {
        val states = view.tag
        val ivEyes = view as ImageView

        val editText = when (type) {
            0 -> findViewById<EditText>(R.id.edit_old_password)
            1 -> findViewById<EditText>(R.id.edit_password)
            2 -> findViewById<EditText>(R.id.edit_commit_password)
            else -> findViewById<EditText>(R.id.edit_old_password)
        }

        if ("false" == states) {
            ivEyes.setImageResource(R.drawable.icon_show_pw)
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            // Moves the cursor back after the last character once the transformation method is
            // swapped.
            editText.setSelection(editText.text.toString().length)
        } else {
            ivEyes.setImageResource(R.drawable.icon_hidden_pw)
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            editText.setSelection(editText.text.toString().length)
        }
        // The tag is flipped after use: "false" becomes "true" and anything else becomes "false".
        // Example: a null tag masks the text and becomes "false", the next tap reveals it and sets
        // "true", and the tap after that masks it again.
        ivEyes.tag = if ("false" == states) {
            "true"
        } else {
            "false"
        }
        // Asks for a redraw so the field shows its new masking.
        editText.postInvalidate()
    }

    /**
     * Opens the password-reset-auth screen through the router, calling fastClickChecked with the
     * view first, as save does.
     */
    fun retrievePassword(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_PASSWORD_RESET_AUTH)
    }

    /**
     * Checks run in a fixed order and the first failure shows a centred toast and returns: old
     * password (change mode only), new non-empty, confirm non-empty, both equal, then
     * RegularUtils.regexPassword on the new one. Because of this order, new "abc" with confirm
     * "abd" reports the mismatch before any format rule is checked.
     */
    fun save(view: View) {
        fastClickChecked(view)
        // The old password is read in both modes; in set mode it comes from the hidden field and
        // is still passed to changePassWord.
        val oldPassword = findViewById<EditText>(R.id.edit_old_password).text.toString()
        val password = findViewById<EditText>(R.id.edit_password).text.toString()
        val commitPassword = findViewById<EditText>(R.id.edit_commit_password).text.toString()

        if (resetType == 0) {
            if (oldPassword.isEmpty()) {
                Toaster.showCenter(getString(R.string.personal_info_enter_old_password))
                return
            }
        }
        if (password.isEmpty()) {
            Toaster.showCenter(getString(R.string.other2_new_password))
            return
        }
        if (commitPassword.isEmpty()) {
            Toaster.showCenter(getString(R.string.other2_confirm_password))
            return
        }
        if (password != commitPassword) {
            Toaster.showCenter(getString(R.string.other_password_mismatch))
            return
        }
        if (!RegularUtils.regexPassword(password)) {
            Toaster.showCenter(getString(R.string.other_password_characters))
            return
        }

        // Only success lambdas are given. The steps run in a chain: changePassWord, then
        // getUserInfo, then updateUserInfo, and only after the last one does it post
        // UpdateUserInfoEvent, call setUserInfo, show the toast, open the user info screen and
        // finish.
        userModel?.run {
            changePassWord("", oldPassword, password, "1", {
                this@ResetPasswordActivity.userModel?.getUserInfo({
                    updateUserInfo(it) {
                        postEvent(UpdateUserInfoEvent())
                        setUserInfo()
                        Toaster.showCenter(getString(R.string.other2_saved))
                        JumpRoutingUtils.jump(this@ResetPasswordActivity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_USER_INFO)
                        finish()
                    }
                })
            })
        }
    }
}
