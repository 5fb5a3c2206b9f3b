/*
 * Shows the day stored in the cancel_time extra and lets the user withdraw a pending
 * account-destruction request for the user_id extra. getBundle stores both extras, and initView
 * formats the time and wires the confirm button. A click calls accountDestroyCancel on the
 * UserModel set in bindingViewModel, and when its callback runs the screen shows a centered toast
 * and goes back.
 */
package com.pelmerio.lib_authorization.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_authorization.R
import com.pelmerio.lib_authorization.databinding.AccountDestroyCancelActivityBinding
import java.text.SimpleDateFormat

class AccountDestroyCancelActivity : BaseMvvmActivity() {

    private lateinit var binding: AccountDestroyCancelActivityBinding
    private var userId:String = ""
    private var time:String = ""


    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.account_destroy_cancel_activity)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        userId = bundle.getString("user_id","")
        time = bundle.getString("cancel_time","0")
    }

    override fun initView() {
        // time holds seconds, so it is multiplied by 1000 for the millisecond value the formatter
        // expects. A non-numeric string makes toLong throw, and the default "0" gives the epoch
        // day.
        val day = SimpleDateFormat("yyyy-MM-dd").format(time.toLong()*1000)
        findViewById<RadiusTextView>(R.id.tv_time).text = day
        findViewById<RadiusTextView>(R.id.tv_ok).setOnClickListener {
            fastClickChecked(it)
            userModel?.accountDestroyCancel(userId, {
                Toaster.showCenter("申请已放弃")
                onBackPressed()
            })
        }
    }
}
