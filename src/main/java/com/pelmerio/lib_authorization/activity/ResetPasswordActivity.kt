/*
 * Drives a password-reset screen that works in one of two modes, chosen by the "reset_type" extra:
 * 1 resets by phone and 2 resets by email. getBundle stores the mode in type before initView uses
 * it to show the matching input row. The same type field then steers contentDetection, sendCode
 * and next. The user picks an area on a separate screen whose result fills tv_city, requests a
 * code, which starts a 60-second resend countdown guarded by isSendCode, and then submits the code
 * and new password through UserModel. The save button stays disabled until every field the mode
 * needs holds text.
 */
package com.pelmerio.lib_authorization.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.cretin.tools.cityselect.model.CityModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_authorization.JumpRoutingUtils
import com.pelmerio.lib_authorization.R
import com.pelmerio.lib_authorization.databinding.ActivityResetPasswordBinding

class ResetPasswordActivity : BaseMvvmActivity() {

    /**
     * Reset mode: 1 for phone, 2 for email. getBundle overwrites this initializer and falls back
     * to 0 when the extra is missing. With 0, initView leaves layout visibility untouched, typing
     * never enables the save button, and next stops with an error toast.
     */
    private var type = 1
    private lateinit var dataBind: ActivityResetPasswordBinding
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        type = bundle.getInt("reset_type", 0)
    }

    override fun bindingLayout() {
        dataBind = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        dataBind.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Creates the model that sendCode and next use for their requests; both skip the request
        // when it is null.
        userModel = UserModel()
    }

    override fun initView() {
        // Only the rows for the active mode are shown. The hidden input still exists and is read,
        // but the checks for that mode ignore it.
        if (type == 1) {
            findViewById<TextView>(R.id.tv_title).text =getString(R.string.personal_info_reset_password_with_phone)
            findViewById<RelativeLayout>(R.id.rl_input_phone_number).isVisible = true
            findViewById<View>(R.id.v_input_phone_number).isVisible = true
            findViewById<RelativeLayout>(R.id.rl_input_email).isVisible = false
            findViewById<View>(R.id.v_input_email).isVisible = false
        } else if (type == 2) {
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.personal_info_reset_password_with_email)
            findViewById<RelativeLayout>(R.id.rl_input_phone_number).isVisible = false
            findViewById<View>(R.id.v_input_phone_number).isVisible = false
            findViewById<RelativeLayout>(R.id.rl_input_email).isVisible = true
            findViewById<View>(R.id.v_input_email).isVisible = true
        }

        // All five fields get the same watcher, so a change to any of them re-runs the whole
        // enablement check. This includes the field that is hidden in the current mode, though its
        // content is not consulted.
        contentDetection(findViewById<EditText>(R.id.edit_phone_number))
        contentDetection(findViewById<EditText>(R.id.edit_email))
        contentDetection(findViewById<EditText>(R.id.edit_auth_code))
        contentDetection(findViewById<EditText>(R.id.edit_password))
        contentDetection(findViewById<EditText>(R.id.edit_commit_password))

        // The button starts disabled and grey. The watchers from contentDetection switch it to
        // enabled and white once all required fields hold text.
        findViewById<RadiusTextView>(R.id.rtv_save).isEnabled = false
        findViewById<RadiusTextView>(R.id.rtv_save).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        findViewById<RadiusTextView>(R.id.rtv_save).delegate.setBgSelector()
    }
    /**
     * Opens the area picker with request code 101; onActivityResult accepts the answer only under
     * that code.
     */
    fun toSelectArea(v: View) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_SELECT_AREA,
            null,
            101
        )
    }
    /**
     * True from a successful code send until the countdown finishes; while it is true, sendCode
     * does nothing.
     */
    private var isSendCode = false
    fun sendCode(view: View) {
        fastClickChecked(view)
        val phone = findViewById<EditText>(R.id.edit_phone_number).text.toString()
        // Only phone mode checks for blank input here. In email mode an empty address skips the
        // request silently through the isNotEmpty check below.
        if (type == 1 && phone.isBlank()) {
            val string = getString(R.string.personal_info_enter_phonenumber)
            Toaster.show(string)
            return
        }
        val email = findViewById<EditText>(R.id.edit_email).text.toString()
        // In phone mode the account is the tv_city text followed directly by the number. For
        // example, area text "+1" and number "5550100" give "+15550100". Any other type uses the
        // email text.
        val account = if (type==1){
            findViewById<TextView>(R.id.tv_city).text.toString() + phone
        }else{
            email
        }
        if (!isSendCode) {
            if (account.isNotEmpty()) {
                showLoading()
                userModel?.let {
                    it.sendCodeReset(account,
                        onSuccess = {
                            hiddenLoading()
                            isSendCode = true
                            findViewById<RadiusTextView>(R.id.rtv_send_code).setTextColor(
                                ContextCompat.getColor( this,R.color.color_bbbbbb))
                            val string = getString(R.string.other_verification_code_sent)
                            Toaster.showCenter(string)
                            setSendCodeState()
                        })
                }
            }
        }
    }

    /**
     * Toggles visibility of a password field, using the view's tag as state. The string "false"
     * means the text is hidden, so the tap reveals it and flips the tag to "true". Any other tag,
     * including none, hides the text and sets "false". The view must be an ImageView.
     */
    fun setPasswordState(view:View,index:Int){
        fastClickChecked(view)
        val tag = view.tag
        // index 1 toggles the confirmation field, anything else the password field
        val editText = when(index){
            1 -> findViewById<EditText>(R.id.edit_commit_password)
            else -> findViewById<EditText>(R.id.edit_password)
        }
        if (tag == "false") {
            (view as ImageView).setImageResource(R.drawable.icon_show_pw)
            editText.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            // Moves the cursor to the end so it stays after the text once the transformation
            // changes.
            editText.setSelection(editText.text.toString().length)
        } else {
            (view as ImageView).setImageResource(R.drawable.icon_hidden_pw)
            editText.transformationMethod =
                PasswordTransformationMethod.getInstance()
            editText.setSelection(editText.text.toString().length)
        }
        (view as ImageView).setTag(if(tag == "false")"true" else "false")
        editText.postInvalidate()
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: mode, account field,
     * code, new password, confirmation, then whether the two passwords match.
     */
    fun next(view: View) {
        fastClickChecked(view)
        val phone = findViewById<EditText>(R.id.edit_phone_number).text.toString()
        var email = findViewById<EditText>(R.id.edit_email).text.toString()
        val authCode = findViewById<EditText>(R.id.edit_auth_code).text.toString()
        val password = findViewById<EditText>(R.id.edit_password).text.toString()
        val commitPassword = findViewById<EditText>(R.id.edit_commit_password).text.toString()

        if (type != 1 && type != 2) {
            Toaster.showCenter("出错了")
            return
        }

        if (phone.isEmpty() && type == 1) {
            val string = getString(R.string.personal_info_enter_phonenumber)
            Toaster.showCenter(string)
            return
        }

        if (email.isEmpty() && type == 2) {
            val string = getString(R.string.personal_info_enter_email)
            Toaster.showCenter(string)
            return
        }

        if (authCode.isEmpty()) {
            val string = getString(R.string.personal_info_enter_verification_code)
            Toaster.showCenter(string)
            return
        }

        if (password.isEmpty()) {
            val string = getString(R.string.other_enter_new_password)
            Toaster.showCenter(string)
            return
        }

        if (commitPassword.isEmpty()) {
            val string = getString(R.string.other_confirm_password)
            Toaster.showCenter(string)
            return
        }

        if (password != commitPassword) {
            val string = getString(R.string.other_password_mismatch)
            Toaster.showCenter(string)
            return
        }

        // The email variable is reused as the account. Phone mode therefore sends the area text
        // plus the number, the same account format sendCode used when requesting the code.
        if (type == 1)
        {
            email = findViewById<TextView>(R.id.tv_city).text.toString() + phone
        }
        showLoading()
        userModel?.let {
            // Both password and confirmation are passed, even though they were just checked to be
            // equal. Loading is hidden only in the success callback.
            it.resetPassword(email,
                authCode, password, commitPassword,
                onSuccess = {
                    hiddenLoading()
                    val string = getString(R.string.other_reset_successfully)
                    Toaster.showCenter(string)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_AUTHORIZATION,
                        RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN
                    )
                })
        }

    }

    private fun setSendCodeState() {
        // Counts 60 seconds in 1-second ticks. The label shows whole seconds by integer division,
        // so 42500 ms remaining displays "(42s)".
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<RadiusTextView>(R.id.rtv_send_code).text =
                    getString(R.string.other_resend) + "(" + (millisUntilFinished / 1000) + "s)"
            }

            /**
             * Clearing isSendCode here is what lets sendCode run again. The color changes back
             * from the grey set when the send succeeded.
             */
            override fun onFinish() {
                isSendCode = false
                findViewById<RadiusTextView>(R.id.rtv_send_code).setTextColor(
                    ContextCompat.getColor( this@ResetPasswordActivity,R.color.color_f29f27))

                findViewById<RadiusTextView>(R.id.rtv_send_code).text = getString(R.string.other_resend)
            }
        }.start()
    }

    /**
     * Attaches a watcher whose afterTextChanged recomputes the save button from scratch. It reads
     * the fields directly rather than using s, so the result does not depend on which field
     * changed.
     */
    private fun contentDetection(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Each branch returns right after enabling the button when all four required
                // fields are non-empty. Reaching the code after the nested checks means one of
                // them is empty, so the button is disabled. For any other type the button stays as
                // it was.
                when (type) {
                    1 -> {
                        val phone = findViewById<EditText>(R.id.edit_phone_number).text.toString()
                        // Phone mode checks only the number field, not tv_city, so an empty area
                        // still lets the button enable.
                        if (phone.isNotEmpty()) {
                            val code = findViewById<EditText>(R.id.edit_auth_code).text.toString()
                            if (code.isNotEmpty()) {
                                val pwd = findViewById<EditText>(R.id.edit_password).text.toString()
                                if (pwd.isNotEmpty()) {
                                    val pwdNext =
                                        findViewById<EditText>(R.id.edit_commit_password).text.toString()
                                    if (pwdNext.isNotEmpty()) {
                                        findViewById<RadiusTextView>(R.id.rtv_save).isEnabled = true
                                        findViewById<RadiusTextView>(R.id.rtv_save).setTextColor(
                                            ContextCompat.getColor( this@ResetPasswordActivity,R.color.color_ffffff))
                                        findViewById<RadiusTextView>(R.id.rtv_save).delegate.setBgSelector()
                                        return
                                    }
                                }
                            }
                        }
                        findViewById<RadiusTextView>(R.id.rtv_save).isEnabled = false
                        findViewById<RadiusTextView>(R.id.rtv_save).setTextColor(
                            ContextCompat.getColor( this@ResetPasswordActivity,R.color.color_999999))
                        findViewById<RadiusTextView>(R.id.rtv_save).delegate.setBgSelector()

                    }
                    2 -> {
                        val email = findViewById<EditText>(R.id.edit_email).text.toString()
                        // Email mode checks the email, code, password and confirmation fields and
                        // ignores the phone field.
                        if (email.isNotEmpty()) {
                            val code = findViewById<EditText>(R.id.edit_auth_code).text.toString()
                            if (code.isNotEmpty()) {
                                val pwd = findViewById<EditText>(R.id.edit_password).text.toString()
                                if (pwd.isNotEmpty()) {
                                    val pwdNext =
                                        findViewById<EditText>(R.id.edit_commit_password).text.toString()
                                    if (pwdNext.isNotEmpty()) {
                                        findViewById<RadiusTextView>(R.id.rtv_save).isEnabled = true
                                        findViewById<RadiusTextView>(R.id.rtv_save).setTextColor(
                                            ContextCompat.getColor( this@ResetPasswordActivity,R.color.color_ffffff))
                                        findViewById<RadiusTextView>(R.id.rtv_save).delegate.setBgSelector()
                                        return
                                    }
                                }
                            }
                        }
                        findViewById<RadiusTextView>(R.id.rtv_save).isEnabled = false
                        findViewById<RadiusTextView>(R.id.rtv_save).setTextColor(
                            ContextCompat.getColor( this@ResetPasswordActivity,R.color.color_999999))
                        findViewById<RadiusTextView>(R.id.rtv_save).delegate.setBgSelector()
                        return
                    }
                    else -> {

                    }
                }
            }

        })
    }

    /**
     * Handles the area picker result: request 101 with result code 102 carries a CityModel under
     * "area". Its extra value becomes the tv_city text, which sendCode and next use as the phone
     * account prefix.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == 102){
            data?.let {
                val cityModel = it.getSerializableExtra("area") as CityModel
                findViewById<TextView>(R.id.tv_city).text = cityModel.extra.toString()
            }
        }
    }
}
