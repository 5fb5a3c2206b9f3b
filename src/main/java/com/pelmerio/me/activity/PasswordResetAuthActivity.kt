/*
 * Verifies the user before a password reset. It fills a locked account field with the stored login
 * phone, or the email when no phone is set, asks for a verification code, and then routes to the
 * reset-password screen. setActivityState writes to dataBind, so bindingLayout must have run
 * before initView configures the fields. Text watchers on both fields recolor the next button as
 * input changes. sendCode starts a 60-second countdown, and the isSendCode flag blocks resending
 * until that countdown finishes.
 */
package com.pelmerio.me.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityPasswordResetAuthBinding
import kotlinx.android.synthetic.main.activity_password_reset_auth.*

/**
 * @Description : 修改密码授权
 */

class PasswordResetAuthActivity : BaseMvvmActivity() {
    // Set to true in the send callback and back to false in the countdown's onFinish; while it is
    // true, sendCode does nothing.
    private var isSendCode: Boolean = false
    private lateinit var dataBind: ActivityPasswordResetAuthBinding
    // Holds either "phone" or "email". If the user has neither, it stays "phone" and auth_account
    // stays empty.
    private  var authType: String = "phone"
    private var auth_account = ""

    override fun bindingLayout() {
        dataBind = DataBindingUtil.setContentView(this, R.layout.activity_password_reset_auth)
        setUserModel(UserModel())
        dataBind.setActivity(this)
    }

    override fun initView() {
        // The !! throws if getUserInfo returns null, so this screen assumes user info is present.
        val userInfo = getUserInfo()!!
        // Phone takes precedence, so a user with both a phone and an email is verified by phone.
        if (!userInfo.login_phone.isNullOrEmpty()){
            authType = "phone"
            auth_account = userInfo.login_phone!!
        }else if (!userInfo.email.isNullOrEmpty()){
            authType = "email"
            auth_account = userInfo.email!!
        }
        edit_input.setText(auth_account)
        contentDetection(edit_input)
        contentDetection(edit_auth_code)
        // These calls lock the field so the prefilled account cannot be edited or focused.
        edit_input.isEnabled = false
        edit_input.isFocusable = false
        edit_input.isFocusableInTouchMode = false
        edit_input.setKeyListener(null)
        edit_input.setClickable(false)
        edit_input.setKeyListener(null)


        setActivityState()
    }

    override fun hideSoftByEditViewIds(): IntArray {
        val ids = intArrayOf(edit_input.id, edit_auth_code.id)
        return ids
    }

    @SuppressLint("SetTextI18n")
    private fun setActivityState() {
        val loginType: String = authType
        // Any value other than "phone" or "email" leaves the bound texts and input type unchanged.
        // Both branches hide rtv_switch_email.
        when {
            loginType == "phone"-> {
                dataBind.title = getString(R.string.other2_phone_reset_pwd)
                dataBind.authTip = getString(R.string.personal_info_phonenumber)
                dataBind.authHintTip = getString(R.string.personal_info_enter_phonenumber)

                edit_input.inputType = InputType.TYPE_CLASS_NUMBER
                rtv_switch_email.visibility = View.GONE

            }
            loginType == "email" -> {
                dataBind.title = getString(R.string.other2_email_reset_pwd)
                dataBind.authTip = getString(R.string.personal_info_email)
                dataBind.authHintTip = getString(R.string.personal_info_enter_email)

                edit_input.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                rtv_switch_email.visibility = View.GONE
            }
        }
    }


    private fun contentDetection(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Both fields are read whichever one changed, so the watcher gives the same result
                // on either field. For example, code "1234" with a non-empty account sets
                // color_f29f27; if either field is empty, it sets color_cccccc.
                val auth_code = edit_auth_code.text.toString()
                if (auth_code.isNotEmpty()) {
                    val auth_message = edit_input.text.toString()
                    if (auth_message.isNotEmpty()) {
                        rtv_next.delegate.backgroundColor =
                            ContextCompat.getColor(this@PasswordResetAuthActivity, R.color.color_f29f27)
                        return
                    }
                }
                rtv_next.delegate.backgroundColor =
                    ContextCompat.getColor(this@PasswordResetAuthActivity, R.color.color_cccccc)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun setSendCodeState() {
        // Runs for 60000 ms with 1000 ms ticks. The label uses integer division, so 59400 ms
        // remaining shows "59秒". The timer is not stored, so nothing here cancels it.
        val countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                rtv_send_code.text = "${millisUntilFinished / 1000}秒"
            }

            override fun onFinish() {
                isSendCode = false
                rtv_send_code.delegate.strokeColor =
                    ContextCompat.getColor(this@PasswordResetAuthActivity, R.color.color_f29f27)
                rtv_send_code.setTextColor(
                    ContextCompat.getColor(
                        this@PasswordResetAuthActivity,
                        R.color.color_f29f27
                    )
                )
                rtv_send_code.text = getString(R.string.other3_retrieve_again)
            }
        }
        countDownTimer.start()
    }

    // Returns without action while a countdown is active or the account field is empty. The
    // request passes fixed arguments to sendCodeSelect, not the displayed account.
    fun sendCode(v: View) {
        fastClickChecked(v)
        val user_auth = edit_input.text.toString()
        if (!isSendCode) {
            if (user_auth.isNotEmpty()) {
                getUserModel()?.let {
                    it.sendCodeSelect("", "", "", "0", {
                        // Inside the callback, this greys out the button and starts the countdown
                        // that later re-enables it.
                        isSendCode = true
                        rtv_send_code.setTextColor(
                            ContextCompat.getColor(
                                this@PasswordResetAuthActivity,
                                R.color.color_999999
                            )
                        )
                        rtv_send_code.delegate.strokeColor =
                            ContextCompat.getColor(this@PasswordResetAuthActivity, R.color.color_999999)
                        Toaster.showCenter(getString(R.string.other_verification_code_sent))
                        setSendCodeState()
                    })
                }
            }
        }
    }

    // Switches only the labels and input type to email mode; the text in edit_input is left as it
    // was.
    fun switchEmail(v: View) {
        fastClickChecked(v)
        authType = "email"
        setActivityState()
    }

    fun next(view: View) {
        fastClickChecked(view)
        val auth_code = edit_auth_code.text.toString()
        // An empty code is ignored without any message. Otherwise the code is checked, and the
        // callback opens the reset screen with reset_type 1.
        if (auth_code.isNotEmpty()) {
            getUserModel()?.let {
                it.checkVerifyCodeByChangePass(auth_code, "",  {
                    val bundle = Bundle()
                    bundle.putInt("reset_type", 1)
                    JumpRoutingUtils.jump(this@PasswordResetAuthActivity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_RESET_PASSWORD, bundle)
                })
            }
        }
    }
}
