/*
 * Shows the feedback layout through data binding and gives the layout this activity as its
 * activity variable; initView sets up nothing further.
 */
package com.pelmerio.me.activity

import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityFeedbackBinding

class FeedBackActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityFeedbackBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        binding.setActivity(this)
    }

    override fun initView() {

    }

}
