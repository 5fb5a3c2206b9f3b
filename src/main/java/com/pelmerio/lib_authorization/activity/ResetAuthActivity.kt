/*
 * Drives a password-reset verification screen. Bundle arguments pick phone or email mode, fill a
 * locked account field and set the titles through data binding. Watchers on the two inputs recolor
 * the next button once both fields hold text. Send asks UserModel for a code, and on success a
 * countdown blocks resending until it ends. Next checks the typed code with the token and, if it
 * passes, routes to the retrieve-password screen with that token. isSendCode is the shared flag
 * that a send sets on success and the timer's finish clears.
 */
package com.pelmerio.lib_authorization.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_authorization.JumpRoutingUtils
import com.pelmerio.lib_authorization.R
import com.pelmerio.lib_authorization.databinding.ActivityResetAuthBinding

class ResetAuthActivity : BaseMvvmActivity() {

    private lateinit var dataBind: ActivityResetAuthBinding

    //是否发送了验证码
    private var isSendCode: Boolean = false
    /**
     * Starts in phone mode. getBundle replaces it, and switchEmail can change it to email later.
     */
    private var authType: String = "phone"
    /**
     * Passed unchanged to sendCodeSelect and checkVerifyCodeByChangePass, and forwarded to the
     * next screen.
     */
    private var token: String = ""
    /**
     * The account shown in the read-only field. If it is empty, sendCode returns without sending
     * anything.
     */
    private var auth_account: String = ""

    override fun bindingLayout() {
        dataBind = DataBindingUtil.setContentView(this, R.layout.activity_reset_auth)
        // Exposes this activity to the layout's binding expressions.
        dataBind.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // sendCode and next reach this model through getUserModel() with safe calls, so a null
        // model makes them do nothing.
        setUserModel(UserModel())
    }

    override fun setBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_ffffff).fitsSystemWindows(true).statusBarDarkFont(true)
            .init()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Missing keys fall back to phone mode, an empty token and an empty account.
        authType = bundle.getString("auth_type", "phone")
        token = bundle.getString("token", "")
        auth_account = bundle.getString("auth_account", "")
    }

    override fun initView() {
        findViewById<EditText>(R.id.edit_input).setText(auth_account)
        // The watchers are attached after setText, so the initial fill triggers none of them. The
        // button color first updates on a later text change.
        contentDetection(findViewById<EditText>(R.id.edit_input))
        contentDetection(findViewById<EditText>(R.id.edit_auth_code))
        findViewById<EditText>(R.id.edit_input).isEnabled = false
        findViewById<EditText>(R.id.edit_input).isFocusable = false
        findViewById<EditText>(R.id.edit_input).isFocusableInTouchMode = false
        // Clearing the key listener, together with disabling focus and clicks, keeps the account
        // field from being edited.
        findViewById<EditText>(R.id.edit_input).keyListener = null
        findViewById<EditText>(R.id.edit_input).isClickable = false
        findViewById<EditText>(R.id.edit_input).keyListener = null
        setActivityState()
    }

    override fun hideSoftByEditViewIds(): IntArray {
        // Returns the IDs of both inputs to the base class.
        return intArrayOf(findViewById<EditText>(R.id.edit_input).id, findViewById<EditText>(R.id.edit_auth_code).id)
    }

    private fun setActivityState() {
        // An unknown authType leaves the titles and input type untouched. Both known modes hide
        // the switch-to-email button.
        when (authType) {
            "phone" -> {
                dataBind.title = "手机重置密码"
                dataBind.authTip = "手机号"
                dataBind.authHintTip = "请输入您的手机号"
                findViewById<EditText>(R.id.edit_input).inputType = InputType.TYPE_CLASS_NUMBER
                findViewById<RadiusTextView>(R.id.rtv_switch_email).visibility = View.GONE
            }
            "email" -> {
                dataBind.title = "邮箱重置密码"
                dataBind.authTip = " 邮  箱"
                dataBind.authHintTip = "请输入您的邮箱"
                findViewById<EditText>(R.id.edit_input).inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                findViewById<RadiusTextView>(R.id.rtv_switch_email).visibility = View.GONE
            }
            else -> {
            }
        }
    }

    private fun contentDetection(editText: EditText) {
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Reads both fields instead of s, so one watcher body serves either field.
                    val authCode: String = findViewById<EditText>(R.id.edit_auth_code).text.toString()
                    //account：手机号或者邮箱
                    val oldPhoneNumber: String = findViewById<EditText>(R.id.edit_input).text.toString()

                    // For example, with code "1234" and the account filled, the button turns
                    // ff6a5b. Emptying either field turns it cccccc.
                    if (authCode.isNotEmpty() && oldPhoneNumber.isNotEmpty()) {
                        findViewById<RadiusTextView>(R.id.rtv_next).delegate.backgroundColor =
                            ContextCompat.getColor(this@ResetAuthActivity, R.color.color_ff6a5b)
                    } else {
                        findViewById<RadiusTextView>(R.id.rtv_next).delegate.backgroundColor =
                            ContextCompat.getColor(this@ResetAuthActivity, R.color.color_cccccc)
                    }
                }
            })
    }


    /**
     * 验证码倒计时
     */
    private fun setSendCodeState() {
        // Phone gives 60 seconds, email gives 120 and any other mode gives 60.
        val time: Long = when (authType) {
            "phone" -> {
                60
            }
            "email" -> {
                120
            }
            else -> {
                60
            }
        }
        // In email mode this runs 120000 ms with a tick every 1000 ms, and the label counts down
        // in whole seconds, such as "119秒".
        object : CountDownTimer(time * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                findViewById<RadiusTextView>(R.id.rtv_send_code).text = "${millisUntilFinished / 1000}秒"
            }

            override fun onFinish() {
                // Clearing the flag lets sendCode send again. The lines below restore the accent
                // color and the retry text.
                isSendCode = false
                findViewById<RadiusTextView>(R.id.rtv_send_code).delegate.strokeColor =
                    ContextCompat.getColor(this@ResetAuthActivity, R.color.color_ff6a5b)
                findViewById<RadiusTextView>(R.id.rtv_send_code).setTextColor(
                    ContextCompat.getColor(this@ResetAuthActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_send_code).text = getString(R.string.other3_retrieve_again)
            }
        }.start()
    }

    /**
     * 解决验证码被多次获取的问题
     */
    fun sendCode(ticket: String, rand_str: String) {
        // Returns early while a countdown is active or when there is no account.
        if (isSendCode) return
        if (auth_account.isEmpty()) return
        // The flag is set only in onSuccess, which then greys the button and starts the countdown.
        getUserModel()?.sendCodeSelect(token, "", "", "0", onSuccess = {
            isSendCode = true
            //修改字体颜色
            findViewById<RadiusTextView>(R.id.rtv_send_code).setTextColor(
                ContextCompat.getColor(this, R.color.color_999999))
            findViewById<RadiusTextView>(R.id.rtv_send_code).delegate.strokeColor =
                ContextCompat.getColor(this, R.color.color_999999)
            Toaster.showCenter("验证码已发送，请注意查收")
            setSendCodeState()
        })
    }

    fun showValidation(v: View) {
        fastClickChecked(v)
        // Phone mode repeats sendCode's own guards before calling it. Email mode relies on
        // sendCode's guards. Any other mode does nothing.
        when (authType) {
            "phone" -> {
                // 单击事件  掉发送验证码接口
                if (isSendCode) return
                if (auth_account.isEmpty()) return
                sendCode("", "")
            }
            "email" -> {
                sendCode("", "")
            }
        }
    }

    fun switchEmail(view: View) {
        fastClickChecked(view)
        // Switches to email mode at runtime. The account text and the token stay as they were.
        authType = "email"
        setActivityState()
    }

    fun next(view: View) {
        fastClickChecked(view)
        val authCode: String = findViewById<EditText>(R.id.edit_auth_code).text.toString()
        // An empty code shows a toast and stops before any request is made.
        if (authCode.isEmpty()) {
            Toaster.showCenter("请输入验证码")
            return
        }
        // On success, only the token is forwarded to the retrieve-password screen.
        getUserModel()?.checkVerifyCodeByChangePass(authCode, token, onSuccess = {
            val bundle = Bundle()
            bundle.putString("token", token)
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_RETRIEVE_PASSWORD,
                bundle
            )
        })
    }
}
