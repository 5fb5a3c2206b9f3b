/*
 * Runs the email sign-up screen, where the user requests a verification code, enters and confirms
 * a password, and submits the registration. The layout is inflated through data binding with this
 * activity attached, and its public handlers take the tapped View and call fastClickChecked first.
 * A code request goes through userModel; on success it starts a 60-second countdown that blocks
 * further requests until it finishes. Submitting requires the agreement checkbox to be ticked
 * (otherwise a dialog is shown), then validates the fields in a fixed order before calling
 * userModel to register and moving to the email login screen.
 */
package com.pelmerio.lib_authorization.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.RegularUtils
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.lib_authorization.JumpRoutingUtils
import com.pelmerio.lib_authorization.R
import com.pelmerio.lib_authorization.databinding.ActivityEmailRegisteredBinding
import kotlinx.android.synthetic.main.activity_email_registered.*

class EmailRegisteredActivity : BaseMvvmActivity() {
    // Set in bindingLayout and used only there.
    private lateinit var dataBind: ActivityEmailRegisteredBinding

    /** 是否发送验证码 */
    private var isSendCode: Boolean = false

    /** 密码是否可见 */
    private var passwordState: Boolean = false

    /** 确认密码是否可见 */
    private var confirmPasswordState: Boolean = false

    /** 协议是否选中 */
    private var agreementState: Boolean = false

    override fun bindingLayout() {
        // The activity is bound as the layout's activity variable so the layout can reach the
        // public handlers below.
        dataBind = DataBindingUtil.setContentView(this, R.layout.activity_email_registered)
        dataBind.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // userModel must be assigned here before sendCode or emailRegister run, since both reach
        // it through a safe call and silently do nothing if it is null.
        userModel = UserModel()
    }

    override fun initView() {
        // 设置协议内容
        setAgreement()
    }

    /**
     * 发送邮箱注册验证码
     */
    fun sendCode(view: View) {
        // An empty email is ignored without any message, and so is a tap while a countdown is
        // running.
        fastClickChecked(view)
        val email = edit_email.text.toString()
        if (!isSendCode) {
            if (email.isNotEmpty()) {
                userModel?.sendMailRegisterCode(email, {
                    // The flag is set only inside the success callback, so the resend block starts
                    // only after the server accepts the request.
                    isSendCode = true
                    rtv_send_code.setTextColor(ContextCompat.getColor(this, R.color.color_bbbbbb))
                    Toaster.showCenter(getString(R.string.other_verification_code_sent))
                    setSendCodeState()
                })
            }
        }
    }

    // Returns the ids of four input fields to the base class; the invite code field is not in this
    // list.
    override fun hideSoftByEditViewIds(): IntArray {
        return intArrayOf(edit_email.id, edit_auth_code.id, edit_password.id, edit_confirm_password.id)
    }

    /**
     * 设置用户协议
     */
    private fun setAgreement() {
        val agreement1 = getString(R.string.personal_info_read_agree1)
        val agreement2 = getString(R.string.personal_info_read_agree2)
        val agreement3 = getString(R.string.personal_info_read_agree3)
        val agreementString = agreement1 + agreement2 + agreement3
        // The three strings are joined into one, so the spans are placed by offsets. For example,
        // with lengths 10, 6 and 8, the first link covers [10,16) and the second covers [16,24),
        // and the first part stays plain.
        val differenceIndex: Int = agreement1.length

        val spannableString = SpannableString(agreementString)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putString("show_title", getString(R.string.personal_info_read_agree2))
                    // Both links and the dialog open the same page with a request code of 1002;
                    // they differ only in the title passed along.
                    bundle.putString("show_url", "https://app.example/help/privacy_agreement")
                    JumpRoutingUtils.jump(
                        this@EmailRegisteredActivity, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle, 1002
                    )
                }
            },
            differenceIndex, differenceIndex + agreement2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Each link gets a separate colour span over exactly the same range as its ClickableSpan.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f29f27)),
            differenceIndex, differenceIndex + agreement2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putString("show_title", getString(R.string.personal_info_read_agree3))
                    bundle.putString("show_url", "https://app.example/help/privacy_agreement")
                    JumpRoutingUtils.jump(
                        this@EmailRegisteredActivity, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle, 1002
                    )
                }
            },
            differenceIndex + agreement2.length,
            differenceIndex + agreement2.length + agreement3.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f29f27)),
            differenceIndex + agreement2.length, differenceIndex + agreement2.length + agreement3.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        differenceIndex + agreement2.length + agreement3.length

        // Without LinkMovementMethod the ClickableSpans would not receive taps on the checkbox
        // text.
        cb_agreement.movementMethod = LinkMovementMethod.getInstance()
        cb_agreement.text = spannableString
        // Every change to the checkbox, including one made in code by the agreement dialog, is
        // copied into agreementState, which is what emailRegister reads.
        cb_agreement.setOnCheckedChangeListener { _, state -> agreementState = state }
    }

    /**
     * 设置发送验证码倒计时
     */
    private fun setSendCodeState() {
        // Ticks every second for 60 seconds. Because the remaining milliseconds are divided by
        // 1000 with integer division, 59400 ms left shows as 59s.
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                rtv_send_code.text = getString(R.string.other_resend) + "(${millisUntilFinished / 1000}s)"
            }

            override fun onFinish() {
                // Clearing the flag and restoring the accent colour lets sendCode accept a new
                // request.
                isSendCode = false
                rtv_send_code.setTextColor(ContextCompat.getColor(this@EmailRegisteredActivity, R.color.color_f29f27))
                rtv_send_code.text = getString(R.string.other_resend)
            }
        }.start()
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * 设置密码是否可见
     */
    fun setPasswordState(view: View) {
        fastClickChecked(view)
        // passwordState false means the text is masked, so the first tap reveals it and the second
        // masks it again.
        if (!passwordState) {
            img_password_state.setImageResource(R.drawable.icon_show_pw)
            edit_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            // The cursor is set to the end of the text after the transformation method is swapped.
            edit_password.setSelection(edit_password.text.toString().length)
        } else {
            img_password_state.setImageResource(R.drawable.icon_hidden_pw)
            edit_password.transformationMethod = PasswordTransformationMethod.getInstance()
            edit_password.setSelection(edit_password.text.toString().length)
        }
        passwordState = !passwordState
        edit_password.postInvalidate()
    }

    /**
     * 设置再次输入密码是否可见
     */
    fun setConfirmPasswordState(view: View) {
        fastClickChecked(view)
        // Works the same way as setPasswordState, but for the confirm field and its own flag.
        if (!confirmPasswordState) {
            img_confirm_password_state.setImageResource(R.drawable.icon_show_pw)
            edit_confirm_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            edit_confirm_password.setSelection(edit_confirm_password.text.toString().length)
        } else {
            img_confirm_password_state.setImageResource(R.drawable.icon_hidden_pw)
            edit_confirm_password.transformationMethod = PasswordTransformationMethod.getInstance()
            edit_confirm_password.setSelection(edit_confirm_password.text.toString().length)
        }
        confirmPasswordState = !confirmPasswordState
        edit_confirm_password.postInvalidate()
    }

    /**
     * 跳转手机号登录页面
     */
    fun toPhoneLogin(view: View) {
        fastClickChecked(view)
        // Opens the phone-number login screen without finishing this activity.
        JumpRoutingUtils.jump(
            this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN
        )
    }

    /**
     * 邮箱注册
     */
    fun emailRegister(view: View) {
        fastClickChecked(view)
        // When the box is unticked, nothing is validated and the agreement dialog is shown
        // instead.
        if (agreementState) {
            val email = edit_email.text.toString()
            val authCode = edit_auth_code.text.toString()
            val password = edit_password.text.toString()
            val confirmPassword = edit_confirm_password.text.toString()
            val inviteCode = edit_invite_code.text.toString()
            // Empty email, code, password or confirmation values stop the flow silently, with no
            // toast. Only the password rule and the mismatch checks show messages.
            if (email.isNotEmpty()) {
                if (authCode.isNotEmpty()) {
                    if (password.isNotEmpty()) {
                        if (confirmPassword.isNotEmpty()) {
                            // The password format rule is checked before the two entries are
                            // compared, so a badly formed password reports its format error even
                            // if the two entries differ.
                            if (RegularUtils.regexPassword(password)) {
                                if (password == confirmPassword) {
                                    // The invite code is sent as typed and may be empty. Failures
                                    // go to the base class's onFail handler.
                                    userModel?.emailRegister(email, authCode, password, confirmPassword, inviteCode, {
                                        Toaster.showCenter(getString(R.string.other_registration_uccessful))
                                        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN)
                                    }, onFail)
                                }
                                else {
                                    Toaster.showCenter(getString(R.string.other_password_mismatch))
                                }
                            }
                            else {
                                Toaster.showCenter(getString(R.string.other_password_characters))
                            }
                        }
                    }
                }
            }
        }
        else {
            // The first callback ticks or unticks the checkbox from the dialog's result, which in
            // turn updates agreementState through the listener. The second callback opens the
            // agreement page. The user has to tap register again afterwards.
            DialogProvider.getInstance().showAgreementDialog(this, {
                cb_agreement.isChecked = it
            }, {
                val bundle = Bundle()
                bundle.putString("show_title", getString(R.string.other_user_privacy_agreement))
                bundle.putString("show_url", "https://app.example/help/privacy_agreement")
                JumpRoutingUtils.jump(
                    this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle, 1002
                )
            })

        }
    }
}
