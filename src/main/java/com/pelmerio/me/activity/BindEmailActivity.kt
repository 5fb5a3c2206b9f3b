/*
 * Lets the user bind an email address, or change an existing one, by entering it, requesting a
 * verification code and submitting both. initView reads the loaded user info to choose the title
 * and button text, and attaches watchers that recolour the submit button. sendCode asks the user
 * model to mail a code, then the isSendCode flag blocks further requests while a two-minute
 * countdown runs. toBind submits the pair, reloads user info, posts an update event and closes the
 * screen.
 */
package com.pelmerio.me.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.event.UpdateUserInfoEvent
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.RegularUtils
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityBindEmailBinding

/**
 * 绑定邮箱
 * */
class BindEmailActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityBindEmailBinding
    /**
     * True from a successful code send until the countdown finishes; while it is true, sendCode
     * does nothing.
     */
    private var isSendCode = false

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_email)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // A fresh UserModel is set here; later calls reach it through getUserModel() with safe
        // calls, so they are skipped if it is null.
        setUserModel(UserModel())
    }

    override fun initView() {
        getUserInfo()
        contentDetection(findViewById(R.id.edit_email))
        contentDetection(findViewById(R.id.edit_auth_code))
        // The button starts in the same grey state the watcher uses for incomplete input; colour
        // is only visual, and toBind checks the fields itself.
        findViewById<RadiusTextView>(R.id.rtv_bind).delegate.backgroundColor =
            ContextCompat.getColor(this, R.color.color_eeeeee)
        findViewById<RadiusTextView>(R.id.rtv_bind).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_999999
            )
        )
        // mUserInfo must already be set at this point, otherwise the !! throws a
        // NullPointerException.
        val user = mUserInfo!!
        // Only an explicit 0 selects the bind wording; null or any other value selects the change
        // wording.
        if (user.email_validated != null && user.email_validated == 0) {
            binding.title = getString(R.string.other2_bind_email)
            binding.commitMsg = getString(R.string.other2_bind)
        } else {
            binding.title = getString(R.string.personal_info_change_email)
            binding.commitMsg = getString(R.string.other2_change)
        }
    }

    /**
     * 控件内容监听
     * */
    private fun contentDetection(editText: EditText) {
        // Both fields share this logic, and each change re-reads both fields, so the button state
        // never depends on which field was edited last.
        editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val codeContent = findViewById<EditText>(R.id.edit_auth_code).text.toString()
                if (codeContent.isNotEmpty()) {
                    //切换按钮状态
                    val passwordContent = findViewById<EditText>(R.id.edit_email).text.toString()
                    if (passwordContent.isNotEmpty()) {
                        findViewById<RadiusTextView>(R.id.rtv_bind).delegate.backgroundColor =
                            ContextCompat.getColor(
                                this@BindEmailActivity,
                                R.color.color_f29f27
                            )
                        findViewById<RadiusTextView>(R.id.rtv_bind).setTextColor(
                            ContextCompat.getColor(
                                this@BindEmailActivity,
                                R.color.color_ffffff
                            )
                        )
                        // Returning here keeps the orange state; without it, the reset to grey
                        // below would undo it.
                        return
                    }
                }
                findViewById<RadiusTextView>(R.id.rtv_bind).delegate.backgroundColor =
                    ContextCompat.getColor(this@BindEmailActivity, R.color.color_eeeeee)
                findViewById<RadiusTextView>(R.id.rtv_bind).setTextColor(
                    ContextCompat.getColor(
                        this@BindEmailActivity,
                        R.color.color_999999
                    )
                )
            }
        })
    }

    /**
     * 获取验证码
     * */
    fun sendCode(view: View) {
        fastClickChecked(view)
        val email = findViewById<EditText>(R.id.edit_email).text.toString()
        // Taps during the countdown are ignored silently, with no toast.
        if (!isSendCode) {
            //有邮箱则发邮箱
            if (email.isNotEmpty()) {
                //验证邮箱格式是否正确
                if (RegularUtils.regexEmail(email)) {
                    // isSendCode is set only in the success callback, so a failed request leaves
                    // sending available for another try.
                    getUserModel()?.sendMailCode(email, onSuccess = {
                        isSendCode = true
                        findViewById<RadiusTextView>(R.id.rtv_send_code).setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_bbbbbb
                            )
                        )
                        Toaster.showCenter(getString(R.string.other_verification_code_sent))
                        setSendCodeState()//开始倒计时
                    })
                } else {
                    Toaster.showCenter(getString(R.string.other2_enter_correct_email))
                }
            } else {
                Toaster.showCenter(getString(R.string.personal_info_enter_email))
            }
        }
    }

    /**
     * 设置倒计时
     * */
    private fun setSendCodeState() {
        // Runs for 120000 ms in 1000 ms ticks; the label shows whole seconds by integer division,
        // e.g. 119500 ms shows "119秒".
        object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<RadiusTextView>(R.id.rtv_send_code).text =
                    (millisUntilFinished / 1000).toString() + "秒"
            }

            override fun onFinish() {
                // Clearing the flag and restoring the orange colour lets sendCode run again.
                isSendCode = false
                findViewById<RadiusTextView>(R.id.rtv_send_code).setTextColor(
                    ContextCompat.getColor(
                        this@BindEmailActivity,
                        R.color.color_f29f27
                    )
                )
                findViewById<RadiusTextView>(R.id.rtv_send_code).text =
                    getString(R.string.other3_retrieve_again)
            }
        }.start()
    }

    /**
     * 绑定邮箱流程
     * */
    fun toBind(view: View) {
        fastClickChecked(view)
        val email = findViewById<EditText>(R.id.edit_email).text.toString()
        val verificationCode = findViewById<EditText>(R.id.edit_auth_code).text.toString()
        // If either field is empty, nothing happens and no message is shown; the email format is
        // not checked again here.
        if (email.isNotEmpty() && verificationCode.isNotEmpty()) {
            getUserModel()?.let {
                it.bindEmail(email, verificationCode, onSuccess = {
                    //绑定成功后提示
                    val user = mUserInfo!!
                    if (user.email_validated != null && user.email_validated == 0) {
                        Toaster.showCenter(getString(R.string.other2_bound))
                    } else {
                        Toaster.showCenter(getString(R.string.other2_changed))
                    }
                    //再调一遍userInfo
                    getUserModel()?.getUserInfo({ bean ->
                        updateUserInfo(bean) {
                            postEvent(UpdateUserInfoEvent())
                            setUserInfo()
                            finish()
                        }
                    })
                })
            }
        }
    }

}
