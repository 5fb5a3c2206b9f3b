/*
 * Lets the user set a new password using a token from the launch bundle. Both entry fields recolor
 * the save button as they change, the eye icons toggle each field's masking, and save validates
 * the pair before UserModel sends the change. getBundle must run before save so the token is set,
 * and bindingViewModel creates the model that save calls through.
 */
package com.pelmerio.lib_authorization.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.gyf.immersionbar.ImmersionBar
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.RegularUtils
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_authorization.JumpRoutingUtils
import com.pelmerio.lib_authorization.R
import com.pelmerio.lib_authorization.databinding.ActivityRetrievePasswordBinding

/**
 *   @Description：     重置密码
 */
class RetrievePasswordActivity : BaseMvvmActivity() {

    private lateinit var dataBind: ActivityRetrievePasswordBinding

    override fun bindingLayout() {
        dataBind =
            DataBindingUtil.setContentView(
               this,
                R.layout.activity_retrieve_password
        )
        // Hands this activity to the layout's binding variable, so bound views can reach the
        // public handlers setPasswordState and save.
        dataBind.activity = this
    }

    /**
     * Stays empty unless the launch bundle carries a "token" string; save passes it unchanged to
     * changePassWord.
     */
    private var token = ""

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }

    override fun setBar() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_ffffff)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing key yields the empty default rather than null.
        token = bundle.getString("token", "")
    }

    override fun initView() {
        // Both fields get the same watcher logic, so editing either one re-evaluates the button.
        contentDetection(findViewById(R.id.edit_password))
        contentDetection(findViewById(R.id.edit_commit_password))
        val rtvButton: RadiusTextView = findViewById(R.id.rtv_save)
        // Starts grey because both fields are empty when the screen opens; afterTextChanged
        // recolors it later.
        rtvButton.delegate.setBackgroundColor(ContextCompat.getColor(this,R.color.color_cccccc))
    }



    private fun contentDetection(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Reads both fields from the layout instead of the watched editText, so the result
                // depends on the pair: password "abc" with an empty confirmation stays grey, and
                // the button turns red only once both fields hold text.
                val pas: EditText = findViewById(R.id.edit_password)
                if (pas.text.toString().isNotEmpty()) {
                    val confirm: EditText = findViewById(R.id.edit_commit_password)
                    if (confirm.text.toString().isNotEmpty()) {
                        val rtvButton: RadiusTextView = findViewById(R.id.rtv_save)
                        rtvButton.delegate.setBackgroundColor(ContextCompat.getColor(this@RetrievePasswordActivity,R.color.color_ff6a5b))
                        return
                    }
                }
                val rtvButton: RadiusTextView = findViewById(R.id.rtv_save)
                rtvButton.delegate.setBackgroundColor(ContextCompat.getColor(this@RetrievePasswordActivity,R.color.color_cccccc))
            }

        })
    }

    /**
     * 密码状态的改变
     */
    fun setPasswordState(view: View, index: Int) {
        // The image's tag holds the state as a string: "false" means the field is masked, so a tap
        // reveals it, while any other tag, including none, masks it. An index of 1 targets the
        // confirmation field, and every other value targets the main password field.
        fastClickChecked(view)
        val type = view.tag
        val img = view as ImageView
        val passWord =
            when (index) {
                1 -> {
                    findViewById<EditText>(R.id.edit_commit_password)
                }
                else -> {
                    findViewById<EditText>(R.id.edit_password)
                }
            }
        if (type == "false") {
            img.setImageResource(R.drawable.icon_show_pw)
            //显示密码
            passWord.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            // Puts the cursor back at the end of the text after the transformation changes.
            passWord.setSelection(passWord.text.toString().length)
        } else {
            //隐藏密码
            img.setImageResource(R.drawable.icon_hidden_pw)
            // 文本框服务。密码转换
            passWord.transformationMethod = PasswordTransformationMethod.getInstance()
            passWord.setSelection(passWord.text.toString().length)
        }
        // Flips the stored state so the next tap does the opposite: "false" becomes "true", and
        // anything else becomes "false".
        img.tag = if (type == "false") "true" else "false"
        passWord.postInvalidate()
    }

    /**
     * 保存
     */
    fun save(view: View) {
        // Checks run in a fixed order and stop at the first failure: empty password, empty
        // confirmation, mismatch, then the format rule. Only a pair that passes all four reaches
        // the request.
        fastClickChecked(view)
        val password: EditText = findViewById(R.id.edit_password)
        val password2 = password.text.toString()
        val nextPw: EditText = findViewById(R.id.edit_commit_password)
        val nextPw2 = nextPw.text.toString()

        if (password2.isEmpty()) {
            Toaster.showCenter("请输入密码")
            return
        }
        if (nextPw2.isEmpty()) {
            Toaster.showCenter("请确认密码")
            return
        }

        if (password2 == nextPw2) {
            if (RegularUtils.regexPassword(password2)) {
                // Runs only when userModel is non-null; the lambda shows a toast and opens the
                // email login screen.
                userModel?.changePassWord(token, "", password2, "0", {
                    Toaster.showCenter("保存成功")
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_AUTHORIZATION,
                        RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN
                    )
                })
            } else {
                Toaster.showCenter("密码为8-24位，必须包含大小写字母和数字")
            }
        } else {
            Toaster.showCenter("密码输入不一致")
        }

    }
}
