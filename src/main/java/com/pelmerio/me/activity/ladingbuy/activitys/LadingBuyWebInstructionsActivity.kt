/*
 * Shows the notice for one site: getBundle reads a type and a related value from the launching
 * bundle, initData passes both to the user model's matchSite, and the callback fills in the site
 * name, status tag and notice text. initData relies on getBundle having stored those two fields
 * and on bindingViewModel having created userModel.
 */
package com.pelmerio.me.activity.ladingbuy.activitys

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R
import com.pelmerio.me.databinding.LadingBuyActivityWebInstructionsBinding

public class LadingBuyWebInstructionsActivity:BaseMvvmActivity() {

    /**
     * Both default to an empty string when the bundle lacks the key, and are passed to matchSite
     * unchanged.
     */
    private var type = ""
    private var relevantVal = ""

    private lateinit var binding:LadingBuyActivityWebInstructionsBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.lading_buy_activity_web_instructions)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }


    override fun initView() {
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        type = bundle.getString("web_instructions_type", "")
        relevantVal = bundle.getString("web_instructions_relevant_val", "")
    }

    override fun initData() {
        super.initData()
        // With a null userModel no request is made and the views keep their layout content.
        userModel?.matchSite(type,relevantVal, {
                meSiteInfoBean->
            findViewById<TextView>(R.id.tv_web_site_name).setText(meSiteInfoBean?.name)
            val tag = meSiteInfoBean?.tag
            if(tag!=null){
                findViewById<RadiusTextView>(R.id.rtv_web_state).text = tag.name
                findViewById<RadiusTextView>(R.id.rtv_web_state).setTextColor(Color.parseColor(tag.fontColour))

                findViewById<RadiusTextView>(R.id.rtv_web_state).getDelegate().backgroundColor = Color.parseColor(tag.backgroundColour)
                // Html.fromHtml turns the notice markup into styled text, and trim drops
                // whitespace around it. This runs only inside the tag branch, so without a tag the
                // notice view is left untouched.
                findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(meSiteInfoBean!!.websiteNotice).trim()
            }
        })
    }

}
