/*
 * Lets the user edit a nickname. Input is filtered as it is typed. On confirm, the name is
 * length-checked and sent through UserModel.updateName. On success, the user info is updated
 * through updateUserInfo, an UpdateUserInfoEvent is posted and the screen closes.
 */
package com.pelmerio.me.activity

import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.databinding.DataBindingUtil

import com.pelmerio.app_base.http.bean.me.UserInfoBean
import com.pelmerio.app_base.event.UpdateUserInfoEvent
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.utils.text.ChineseInputFilter
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityEditNameBinding

import java.util.regex.Pattern

/*
* 编辑昵称
* */
class EditNameActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityEditNameBinding
    private var nameState = false

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_name)
        userModel = UserModel()
        binding.activity = this
    }

    override fun initView() {
        // 文本过滤(只允许输入中文/大小写字母/数字/空白)
        val inputFilter =
            InputFilter { source, start, end, dest, dstart, dend ->
                val pattern = "[0-9a-zA-Z|\\u4e00-\\u9fa5|\\s]+"
                val regex = Pattern.compile(pattern)
                // Each inserted chunk must match the pattern as a whole. A mismatch returns "" and
                // drops the entire chunk, while null keeps it, so a pasted "ab!" is rejected
                // completely. A deletion passes an empty source and gets "", which leaves the
                // deletion as it was.
                val matcher = regex.matcher(source!!.toString())
                if (!matcher.matches()) {
                    return@InputFilter ""
                }
                null
        }
        findViewById<EditText>(R.id.edit_name).filters = arrayOf(inputFilter, ChineseInputFilter(24))
    }

    //确定按钮
    fun saveName(v: View?) {
        fastClickChecked(v)
        val nickName = findViewById<EditText>(R.id.edit_name).text.toString()
        if (!TextUtils.isEmpty(nickName)) {
            // Requires a weighted length of at least 2. "a" weighs 1 and is refused, while "ab" or
            // a single Chinese character weighs 2 and passes. An empty field does nothing at all.
            if (getTextLengthContainsChinese(nickName) > 1) {
                userModel?.updateName(nickName, onSuccess = {
                    updateUserInfo(it as UserInfoBean) {
                        //发送广播
                        postEvent(UpdateUserInfoEvent())
                        finish()
                        Toaster.showCenter("修改成功")
                    }
                })
            } else {
                Toaster.showCenter("昵称最短两个字符")
            }
        }
    }

    /**
     * 获取文字长度(包含中文)
     */
    private fun getTextLengthContainsChinese(text: String): Int {
        if (TextUtils.isEmpty(text)) return 0
        var length = 0
        for (element in text) {
            // A char whose code is above 0xFF counts 2, otherwise 1. For example, '中' (0x4E2D)
            // masks to 0x4E00, which is non-zero, so it counts 2; 'a' (0x61) masks to 0, so it
            // counts 1.
            length += if ((element.code and 0xFF00) != 0) 2 else 1
        }
        return length
    }
}
