/*
 * Redeems a typed coupon code through the user model. After any success, leaving with back sets
 * result code 103, which CouponsActivity matches to reload its tabs.
 */
package com.pelmerio.me.activity.coupons.activitys

import android.widget.EditText

import androidx.databinding.DataBindingUtil

import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityExchangeBinding

class ExchangeActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityExchangeBinding
    /**
     * Set to true on the first successful redemption and never reset, so one success is enough to
     * report 103.
     */
    private var isExchange = false

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange)
        setUserModel(UserModel())
        binding.activity = this
    }

    override fun initView() {

    }

    /**
     * Empty input is ignored silently. Only a success callback is passed, so a failed redemption
     * leaves isExchange unchanged.
     */
    fun exchange() {
        val code =
            findViewById<EditText>(R.id.edit_input_code).text.toString()
        if (code != "") {
            getUserModel()?.exchange(code, {
                Toaster.showCenter(getString(R.string.other_successfully_redeemed))
                isExchange = true
            })
        }
    }

    /**
     * setResult is called before finish so the code reaches the caller; without a success the
     * caller receives the default result.
     */
    override fun onBackPressed() {
        if(isExchange){
            this@ExchangeActivity.setResult(103)
        }
        finish()
    }
}
