/*
 * Asks for a nickname, sends it to UserModel.skipWhereByChangePass and forwards the returned token
 * and account to the reset-auth screen. initView restricts what the input accepts with two chained
 * filters, and next relies on bindingViewModel having created the model.
 */
package com.pelmerio.lib_authorization.activity

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText

import androidx.databinding.DataBindingUtil

import com.gyf.immersionbar.ImmersionBar
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.utils.text.ChineseInputFilter
import com.pelmerio.lib_authorization.JumpRoutingUtils
import com.pelmerio.lib_authorization.R
import com.pelmerio.lib_authorization.databinding.ActivityTraceAuthTypeBinding

import java.util.regex.Pattern

class TraceAuthTypeActivity : BaseMvvmActivity() {

    private lateinit var dataBind: ActivityTraceAuthTypeBinding

    override fun bindingLayout() {
        dataBind =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_trace_auth_type
            )
        dataBind.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }

    override fun initView() {
        contentDetection(findViewById(R.id.edit_input))
        val filter =
            InputFilter { source, start, end, dest, dstart, dend ->
                val regex = "[0-9a-zA-Z|\u4e00-\u9fa5|\\s]+" //正则表达式
                val pattern = Pattern.compile(regex) //构建一个Pattern对象
                val m = pattern.matcher(source.toString())
                if (!m.matches()) "" else null // 不匹配删除元素
            }
        // Filters apply in array order, so ChineseInputFilter(24) only sees text the regex filter
        // let through.
        findViewById<EditText>(R.id.edit_input)
            .filters = arrayOf(
            filter, ChineseInputFilter(24)
        )
    }

    override fun hideSoftByEditViewIds(): IntArray? {
        val ids = intArrayOf(
            findViewById<EditText>(R.id.edit_input).id
        )
        return ids
    }

    override fun setBar() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_ffffff)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            init()
        }
    }

    private fun contentDetection(editText: EditText) {
    }

    /**
     * 下一步
     */
    fun next(view: View) {
        fastClickChecked(view)
        val editText: EditText = findViewById(R.id.edit_input)
        val text = editText.text.toString()
        if (text.isEmpty()) {
            Toaster.showCenter("请输入您的昵称")
            return
        }
        // A null result does nothing. A skipType of "1" routes with the login phone and "2" routes
        // with the email. Any other value still opens the reset screen, but the bundle then
        // carries only the token.
        userModel?.skipWhereByChangePass(text,{
            if (it != null) {
                val bundle = Bundle()
                bundle.putString("token", it.t_token)
                if (it.skipType == "1") {
                    bundle.putString("auth_type", "phone")
                    bundle.putString("auth_account", it.login_phone)
                } else if (it.skipType == "2") {
                    bundle.putString("auth_type", "email")
                    bundle.putString("auth_account", it.email)
                }
                JumpRoutingUtils.jump(
                    this,
                    RoutingConfig.MODEL_AUTHORIZATION,
                    RoutingConfig.AUTHORIZATION.ACTIVITY_RESET_AUTH, bundle
                )
            }
        })
    }
}
