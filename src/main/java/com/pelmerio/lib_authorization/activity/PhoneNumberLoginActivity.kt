/*
 * Drives phone-number login: the user picks an area prefix, requests an SMS code, ticks the
 * agreement box and submits phone plus code through the user model. The prefix shown in tv_city is
 * put in front of the typed number for both the code request and the login call, so the area
 * chosen in onActivityResult changes what is sent. Two flags carry state between callbacks:
 * isSendCode locks the send button from a successful request until the 60-second countdown ends,
 * and agreementState mirrors the checkbox and gates login. Reading an agreement page or accepting
 * the dialog ticks the box, and a finished login stores the token, posts update and login events,
 * opens the main screen and finishes this one.
 */
package com.pelmerio.lib_authorization.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cretin.tools.cityselect.model.CityModel
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.event.LoginEvent
import com.pelmerio.app_base.event.UpdateUserInfoEvent
import com.pelmerio.app_base.http.bean.me.UserBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_authorization.JumpRoutingUtils
import com.pelmerio.lib_authorization.R
import com.pelmerio.lib_authorization.databinding.ActivityPhoneNumberLoginBinding

/**
 * 手机号登录
 */
class PhoneNumberLoginActivity : BaseMvvmActivity() {

    private lateinit var dataBind: ActivityPhoneNumberLoginBinding
    /**
     * True from the send-code callback until the countdown finishes; while it is set, sendCode
     * does nothing.
     */
    private var isSendCode: Boolean = false
    /**
     * Mirror of the agreement checkbox, written only by its change listener; while it is false,
     * toLogin shows the agreement dialog instead of logging in.
     */
    private var agreementState = false

    override fun bindingLayout() {
        dataBind =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_phone_number_login
            )
        // Hands this activity to the layout's activity variable so binding expressions can reach
        // its public methods.
        dataBind.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Gives the base class a fresh UserModel; getUserModel() below reads it back, and the safe
        // calls on it mean nothing is sent if it returns null.
        setUserModel(UserModel())
    }

    override fun initView() {
        setAgreement()
        contentDetection(findViewById(R.id.edit_phone_number))
        contentDetection(findViewById(R.id.edit_auth_code))
    }

    fun sendCode(view: View) {
        fastClickChecked(view)
        val phoneNumber = findViewById<EditText>(R.id.edit_phone_number).text.toString()
        // Taps are ignored while a countdown from an earlier request is running, and an empty
        // number is dropped without any message.
        if (!isSendCode) {
            if (phoneNumber.isNotEmpty()) {
                // Area prefix text plus typed digits with no separator, e.g. "+44" and
                // "7000000000" become "+447000000000".
                val fullPhone = findViewById<TextView>(R.id.tv_city).text.toString() + phoneNumber
                getUserModel()?.sendCode(
                    fullPhone,
                    "login",
                    {
                        // The lock starts only once this callback runs, not when the request is
                        // made.
                        isSendCode = true
                        // Greys the button for the lockout; onFinish restores the accent colour.
                        findViewById<RadiusTextView>(R.id.rtv_send_code).setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_bbbbbb
                            )
                        )
                        Toaster.showCenter(getString(R.string.personal_info_sent))
                        // Starts the 60-second countdown that later clears isSendCode.
                        setSendCodeState()
                    }
                )
            }
        }
    }


    /**
     * Gives the base class the ids of both inputs; findViewById(...).id equals the R.id constant
     * used to look each one up.
     */
    override fun hideSoftByEditViewIds(): IntArray {
        return intArrayOf(
            findViewById<EditText>(R.id.edit_phone_number).id,
            findViewById<EditText>(R.id.edit_auth_code).id
        )
    }

    private fun contentDetection(editText: EditText) {
    }

    /**
     * 设置提示
     */
    private fun setTip() {
        val tip = SpannableString("提示：\n1. 该手机号将为您账号的绑定手机号\n2. 手机号将用于注册登录，接收验证短信和代购进度通知\n3. 为保障您的购物体验，请确保能通过该手机联系到您")
        tip.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_999999)),
            0,
            4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tip.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tip.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_999999)),
            4,
            17,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tip.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            17,
            23,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tip.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_999999)),
            23,
            32,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tip.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            32,
            36,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tip.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_999999)),
            36,
            37,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tip.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            37,
            43,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tip.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_999999)),
            43,
            44,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tip.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            44,
            51,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tip.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_999999)),
            51,
            77,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_tip).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_tip).text = tip
    }

    private fun setAgreement() {
        val string1 = getString(R.string.personal_info_read_agree1)
        val string2 = getString(R.string.personal_info_read_agree2)
        val string3 = getString(R.string.personal_info_read_agree3)
        // The three strings form one label and span offsets come from their lengths: with lengths
        // 6, 8 and 10, the second part covers [6, 14) and the third [14, 24).
        val read = string1 + string2 + string3
        var index = string1.length
        val contentContent = SpannableString(read)

        // Each clickable part opens the in-app web screen with a title and page address under
        // request code 1002, whose return ticks the checkbox in onActivityResult.
        contentContent.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putString(
                        "show_title",
                        getString(R.string.personal_info_read_agree2)
                    )
                    bundle.putString(
                        "show_url",
                        "https://app.example/help/privacy_agreement"
                    )
                    JumpRoutingUtils.jump(
                        this@PhoneNumberLoginActivity,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle,
                        1002
                    )
                }
            },
            index,
            index + string2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colour span over the same range as the clickable part so the link text stands out.
        contentContent.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f29f27)),
            index, index + string2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        index += string2.length

        contentContent.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putString(
                        "show_title",
                        getString(R.string.personal_info_read_agree3)
                    )
                    bundle.putString(
                        "show_url",
                        "https://app.example/help/privacy_agreement"
                    )
                    JumpRoutingUtils.jump(
                        this@PhoneNumberLoginActivity,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle,
                        1002
                    )
                }
            },
            index,
            index + string3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentContent.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f29f27)),
            index, index + string3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        index += string3.length

        // LinkMovementMethod is what routes touches on the text to the ClickableSpans; without it
        // the links would not respond.
        findViewById<CheckBox>(R.id.cb_agreement).movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<CheckBox>(R.id.cb_agreement).text = contentContent
        // Only writer of agreementState, so programmatic isChecked changes made elsewhere also
        // reach the flag through this listener, as long as they change the box's state.
        findViewById<CheckBox>(R.id.cb_agreement).setOnCheckedChangeListener { _, isChecked ->
            agreementState = isChecked
        }
    }

    /**
     * 选中区号
     */
    fun toSelectArea(v: View) {
        fastClickChecked(v)
        // Request code 101 pairs with the check in onActivityResult that reads the chosen area.
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_SELECT_AREA,
            null,
            101
        )
    }

    /**
     * 邮箱登录
     */
    fun toEmailLogin(v: View) {
        fastClickChecked(v)
        // Started without a request code, so this screen gets no result back from it.
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_AUTHORIZATION,
            RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN
        )
    }

    /**
     * 去登录
     */
    fun toLogin(v: View) {
        fastClickChecked(v)
        // Login only proceeds with the box ticked; an empty phone or code then does nothing and
        // shows no feedback.
        if (agreementState) {
            val phoneNumber = findViewById<EditText>(R.id.edit_phone_number).text.toString()
            val authCode = findViewById<EditText>(R.id.edit_auth_code).text.toString()
            if (phoneNumber.isNotEmpty()) {
                if (authCode.isNotEmpty()) {
                    val fullPhone = findViewById<TextView>(R.id.tv_city).text.toString() + phoneNumber
                    getUserModel()?.phoneNumberLogin(
                        fullPhone,
                        authCode,
                        { it ->
                            it as UserBean
                            // An account with a pending destruction request is sent to the cancel
                            // screen with its user id and its updated_at value as cancel_time;
                            // this screen stays open and no token is stored.
                            if (it.userDestroy != null && it.userDestroy!!.is_apply_destroy_account) {
                                val bundle = Bundle()
                                bundle.putString("user_id", it.userDestroy!!.user_destroy!!.user_id)
                                bundle.putString(
                                    "cancel_time",
                                    it.userDestroy!!.user_destroy!!.updated_at
                                )
                                JumpRoutingUtils.jump(
                                    this,
                                    RoutingConfig.MODEL_AUTHORIZATION,
                                    RoutingConfig.AUTHORIZATION.ACTIVITY_ACCOUNT_DESTROY_CANCEL,
                                    bundle
                                )
                            } else {
                                // Token save, events and navigation all run only inside
                                // updateUserInfo's callback.
                                updateUserInfo(it.userInfo) {
                                    Toaster.showCenter(getString(R.string.other_login_successful))
                                    // 保存用户token
                                    UserProvider.getInstance().setToken(it.token)
                                    // Both events are posted after setToken has returned.
                                    postEvent(UpdateUserInfoEvent())
                                    postEvent(LoginEvent())
                                    JumpRoutingUtils.jump(
                                        this,
                                        RoutingConfig.MODEL_APP,
                                        RoutingConfig.APP.ACTIVITY_MAIN
                                    )
                                    // Finishing removes the login screen, so going back from the
                                    // main screen does not return here.
                                    finish()
                                }
                            }
                        }
                    )
                }
            }
        } else {
            // Without agreement, the dialog's first callback writes the checkbox and, through its
            // listener, agreementState; its second opens the privacy page under request code 1002,
            // whose return also ticks the box.
            DialogProvider.getInstance().showAgreementDialog(
                this@PhoneNumberLoginActivity, { state ->
                    findViewById<CheckBox>(R.id.cb_agreement).isChecked = state
                }, {
                    val bundle = Bundle()
                    bundle.putString(
                        "show_title",
                        getString(R.string.other_user_privacy_agreement)
                    )
                    bundle.putString(
                        "show_url",
                        "https://app.example/help/privacy_agreement"
                    )
                    JumpRoutingUtils.jump(
                        this@PhoneNumberLoginActivity,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle,
                        1002
                    )
                }
            )
        }
    }

    private fun setSendCodeState() {
        // Counts 60 s in 1 s steps; onTick shows whole seconds left by integer division, so 42,700
        // ms reads as 42s.
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<RadiusTextView>(R.id.rtv_send_code).text = getString(R.string.other_resend) + "(" + millisUntilFinished / 1000 + "s)"
            }

            override fun onFinish() {
                // Clearing the flag here is what lets sendCode run again.
                isSendCode = false
                findViewById<RadiusTextView>(R.id.rtv_send_code).setTextColor(
                    ContextCompat.getColor(
                        this@PhoneNumberLoginActivity,
                        R.color.color_f29f27
                    )
                )
                findViewById<RadiusTextView>(R.id.rtv_send_code).text = getString(R.string.other_resend)
            }
        }.start()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the area picker's request 101 with result 102 carries an area; its extra value
        // becomes the prefix for later sendCode and toLogin calls.
        if (requestCode == 101 && resultCode == 102) {
            data?.let {
                val model = it.getSerializableExtra("area") as CityModel
                findViewById<TextView>(R.id.tv_city).text = model.extra.toString()
            }
        }
        // Any return from a page opened with 1002, whatever its result code, ticks the agreement
        // box and so sets agreementState.
        if (requestCode == 1002) {
            findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        }
    }
}
