/*
 * Email-and-password login screen, usable only after the agreement checkbox is ticked. The
 * checkbox label is built from three strings, and its second and third parts are orange links that
 * open a web page with request code 1002. toLogin reads both fields and calls
 * UserModel.emailLogin. An account with a pending destruction request is sent to the cancel screen
 * with user_id and cancel_time. Otherwise the user info is updated, the token stored, update and
 * login events posted and the main screen opened. Returning from any request-1002 page ticks the
 * checkbox through onActivityResult, while the other buttons toggle password visibility, offer
 * phone or email reset, registration and phone login.
 */
package com.pelmerio.lib_authorization.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.event.LoginEvent
import com.pelmerio.app_base.event.UpdateUserInfoEvent
import com.pelmerio.app_base.http.bean.me.UserBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.lib_authorization.JumpRoutingUtils
import com.pelmerio.lib_authorization.R
import com.pelmerio.lib_authorization.databinding.ActivityEmailLoginBinding
import com.pelmerio.lib_authorization.dialogs.RetrievePasswordDialog

class EmailLoginActivity : BaseMvvmActivity() {
    //是否勾选协议
    private var agreementState = false
    private lateinit var dataBind: ActivityEmailLoginBinding
    /**
     * True while the password is shown as plain text; setPasswordState branches on it and then
     * flips it.
     */
    private var passwordState = false

    override fun bindingLayout() {
        dataBind = DataBindingUtil.setContentView(
            this,
            R.layout.activity_email_login
        )
        dataBind.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    /**
     * Starts with the password masked, the hidden-password icon and passwordState false, so the
     * first setPasswordState call reveals the text.
     */
    override fun initView() {
        setAgreement()
        contentDetection(findViewById(R.id.edit_account))
        contentDetection(findViewById(R.id.edit_password))
        findViewById<ImageView>(R.id.img_password_state).setImageResource(R.drawable.icon_hidden_pw)
        findViewById<EditText>(R.id.edit_password).transformationMethod =
            PasswordTransformationMethod.getInstance()
        //光标移到文本末尾
        findViewById<EditText>(R.id.edit_password).setSelection(findViewById<EditText>(R.id.edit_password).text.toString().length)
        passwordState = false


    }

    override fun hideSoftByEditViewIds(): IntArray {
        return intArrayOf(findViewById<EditText>(R.id.edit_account).id,
            findViewById<EditText>(R.id.edit_password).id)
    }


    /**
     * The label is one concatenated string, and the spans are placed by character offsets. With
     * title lengths a, b and c, the first link and colour cover [a, a+b) and the second cover
     * [a+b, a+b+c), so the offsets stay correct for any translation lengths.
     */
    private fun setAgreement() {
        val title1 = getString(R.string.personal_info_read_agree1)
        val title2 = getString(R.string.personal_info_read_agree2)
        val title3 = getString(R.string.personal_info_read_agree3)
        val content = "$title1$title2$title3"
        val start1 = title1.length

        val spannableString = SpannableString(content);
        spannableString.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                //跳转webView
                val bundle = Bundle();
                bundle.putString("show_title", getString(R.string.personal_info_read_agree2))
                bundle.putString("show_url", "https://go.example/help/privacy_agreement")
                JumpRoutingUtils.jump(
                    this@EmailLoginActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle,
                    1002
                );
            }
        }, start1,
            start1 + title2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_f29f27
                )
            ),
            start1,
            start1 + title2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) //设置前景色为橘色
        // The second link begins exactly where the first ends. For example, a title1 of 4
        // characters and a title2 of 6 give start1 4, start2 10, and a first span of [4, 10).
        val start2 = start1 + title2.length
        spannableString.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                //跳转webView
                val bundle = Bundle();
                bundle.putString("show_title", getString(R.string.personal_info_read_agree3))
                bundle.putString("show_url", "https://go.example/help/privacy_agreement")
                JumpRoutingUtils.jump(
                    this@EmailLoginActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle,
                    1002
                );
            }
        }, start2,
            start2 + title3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_f29f27
                )
            ),
            start2,
            start2 + title3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) //设置前景色为橘色


        //LinkMovementMethod 让文本中的 ClickableSpan 可以点击
        findViewById<CheckBox>(R.id.cb_agreement).movementMethod = LinkMovementMethod.getInstance()
        findViewById<CheckBox>(R.id.cb_agreement).text = spannableString
        //值变更监听
        findViewById<CheckBox>(R.id.cb_agreement).setOnCheckedChangeListener { buttonView, isChecked ->
            agreementState = isChecked
        }
    }

    /**
     * 立即登录
     */
    fun toLogin(view: View) {
        fastClickChecked(view)
        // agreementState mirrors the checkbox through its change listener, so login is attempted
        // only while the box is ticked.
        if (agreementState) {
            val email = findViewById<EditText>(R.id.edit_account).text.toString()
            val emailPassword = findViewById<EditText>(R.id.edit_password).text.toString()

            // If either field is empty the click does nothing and shows no message.
            if (email.isNotEmpty() && emailPassword.isNotEmpty()) {
                // The callback receives the login result, which is read for userDestroy, userInfo
                // and token.
                userModel?.emailLogin(email, emailPassword, {

                    // A pending destruction request skips login entirely. Its user_id and
                    // updated_at are passed to the cancel screen, and return@emailLogin leaves the
                    // callback before any token is stored, so this screen stays open underneath.
                    if (it.userDestroy!=null){
                        if (it.userDestroy!!.is_apply_destroy_account){
                            val bundle = Bundle()
                            bundle.putString("user_id",it.userDestroy!!.user_destroy!!.user_id)
                            bundle.putString("cancel_time",it.userDestroy!!.user_destroy!!.updated_at)
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_AUTHORIZATION,
                                RoutingConfig.AUTHORIZATION.ACTIVITY_ACCOUNT_DESTROY_CANCEL,
                                bundle
                            )
                            return@emailLogin
                        }
                    }

                    // The token is stored, events posted and the main screen opened only inside
                    // updateUserInfo's callback. finish then removes this login screen from the
                    // back stack.
                    updateUserInfo(it.userInfo,{
                        Toaster.showCenter(getString(R.string.other_login_successful))
                        UserProvider.getInstance().setToken(it.token)
                        postEvent(UpdateUserInfoEvent())
                        postEvent(LoginEvent())
                        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN)
                        finish()
                    })
                })
            }
        } else {
            // The agreement dialog takes two callbacks. The first receives a boolean that is
            // written into the checkbox, and the second opens the privacy page with request code
            // 1002.
            DialogProvider.getInstance()
                .showAgreementDialog(this@EmailLoginActivity, {
                    // Setting isChecked fires the change listener, so agreementState follows the
                    // dialog's answer, and the user still has to tap login again.
                    findViewById<CheckBox>(R.id.cb_agreement).isChecked=it
                }, {
                    val bundle = Bundle();
                    bundle.putString("show_title", getString(R.string.other_user_privacy_agreement))
                    bundle.putString("show_url", "https://go.example/help/privacy_agreement")
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle,
                        1002
                    );
                })
        }
    }

    /**
     * 密码显示状态
     */
    fun setPasswordState() {
        // When the text is currently shown, this branch masks it again. Both branches restore the
        // cursor to the end of the text after swapping the transformation method.
        if (passwordState) {
            findViewById<ImageView>(R.id.img_password_state).setImageResource(R.drawable.icon_hidden_pw)
            findViewById<EditText>(R.id.edit_password).transformationMethod =
                PasswordTransformationMethod.getInstance();
            findViewById<EditText>(R.id.edit_password).setSelection(findViewById<EditText>(R.id.edit_password).text.toString().length)
        } else {
            findViewById<ImageView>(R.id.img_password_state).setImageResource(R.drawable.icon_show_pw)
            findViewById<EditText>(R.id.edit_password).transformationMethod =
                HideReturnsTransformationMethod.getInstance();
            findViewById<EditText>(R.id.edit_password).setSelection(findViewById<EditText>(R.id.edit_password).text.toString().length)
        }
        // Flipped after the branch so the flag describes what is now displayed.
        passwordState = !passwordState

        findViewById<EditText>(R.id.edit_password).postInvalidate()
    }

    /**
     * 找回密码
     */
    fun retrievePassword(view: View) {
        fastClickChecked(view)
        // builder and each setter return nullable values, so every step of the chain asserts
        // non-null. The phone choice opens the reset screen with reset_type 1 and the email choice
        // with reset_type 2; cancel does nothing.
        RetrievePasswordDialog(this)
            .builder()!!
            .setCancelable(false)!!
            .setCanceledOnTouchOutside(false)!!
            .setEvent(object : RetrievePasswordDialog.SelectorListener {
                override fun phoneReset() {
                    val bundle = Bundle()
                    bundle.putInt("reset_type", 1)
                    JumpRoutingUtils.jump(
                        this@EmailLoginActivity,
                        RoutingConfig.MODEL_AUTHORIZATION,
                        RoutingConfig.AUTHORIZATION.ACTIVITY_RESET_PASSWORD,
                        bundle
                    )
                }

                override fun emailReset() {
                    val bundle = Bundle()
                    bundle.putInt("reset_type", 2)
                    JumpRoutingUtils.jump(
                        this@EmailLoginActivity,
                        RoutingConfig.MODEL_AUTHORIZATION,
                        RoutingConfig.AUTHORIZATION.ACTIVITY_RESET_PASSWORD,
                        bundle
                    )
                }

                override fun cancel() {
                }
            })!!
            .show()
    }


    /**
     * 邮箱注册
     */
    fun emailRegistered(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_AUTHORIZATION,
            RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_REGISTERED
        )
    }



    /**
     * 手机号登录
     */
    fun toPhoneLogin(view: View){
        fastClickChecked(view)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_AUTHORIZATION,
            RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1002 is used by every web-page jump on this screen. Returning from any of
        // them ticks the agreement box whatever the resultCode, and the change listener then sets
        // agreementState too.
        if (requestCode == 1002) {
            findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        }
    }

    private fun contentDetection(editText: EditText) {
    }
}
