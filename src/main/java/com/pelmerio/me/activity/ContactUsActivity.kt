/*
 * Contact page whose rows act on click. One opens a fixed external page in the web page activity,
 * and three copy fixed account or address strings through ContentUtils.copy.
 */
package com.pelmerio.me.activity

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityContactUsBinding

class ContactUsActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityContactUsBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_contact_us)
        binding.activity = this
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_to_web).setOnClickListener {
            val bundle = Bundle()
            // The title extra is passed empty, and the URL goes under "show_url", the same key the
            // agreement link uses.
            bundle.putString("show_title","")
            bundle.putString("show_url","https://weibo.com/exampleshop")
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB,bundle)
        }
        findViewById<TextView>(R.id.tv_to_wx).setOnClickListener {
            // Each copy handler passes a constant; nothing is read from the screen.
            ContentUtils.copy(this,"ExampleShop")
        }
        findViewById<TextView>(R.id.tv_to_xhs).setOnClickListener {
            ContentUtils.copy(this,"ExampleShop官方")
        }
        findViewById<TextView>(R.id.tv_to_copy).setOnClickListener {
            ContentUtils.copy(this,"cs@exampleshop.example")
        }

    }
}
