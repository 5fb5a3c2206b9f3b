/*
 * Shows the about screen, binding the activity and a version label built from the installed
 * package's version name.
 */
package com.pelmerio.me.activity

import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityAboutBinding

/**
 * 关于
 */
class AboutActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityAboutBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        binding.activity = this
    }

    override fun initView() {
        // The label, a space, then versionName; for example, label "Version" and versionName
        // "1.2.0" give "Version 1.2.0".
        val versionName = getString(R.string.settings_version) + " " + packageManager.getPackageInfo(
            packageName, 0
        ).versionName
        binding.versionName = versionName
    }


}
