/*
 * Account-security screen whose only action opens the account-cancellation page through the
 * module's jump router.
 */
package com.pelmerio.me.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityAccountSecurityBinding

/**
 * 账号安全
 */
class AccountSecurityActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityAccountSecurityBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_security)
        binding.activity = this
    }

    /**
     * Takes a View so it can serve as a click handler; it passes no bundle or request code, so
     * both default to null.
     */
    fun toCancellation(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_ACCOUNT_CANCELLATION
        )
    }

    override fun initView() {
    }
}
