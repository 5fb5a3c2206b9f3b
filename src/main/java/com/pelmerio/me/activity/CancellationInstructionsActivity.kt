/*
 * Shows the account-cancellation terms and submits the cancellation once the user accepts them.
 * initData fills two lists of rows from userModel.clause, and setTip builds the agreement checkbox
 * text, whose link opens a web page; coming back from that page ticks the box. next calls
 * userModel.confirm with the reason read in getBundle only while the box is ticked, and passes the
 * result on to the results screen.
 */
package com.pelmerio.me.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityCancellationInstructionsBinding

class CancellationInstructionsActivity : BaseMvvmActivity(){
    private lateinit var binding: ActivityCancellationInstructionsBinding
    /**
     * Read in getBundle from the "cancellation_why" extra, empty when the extra is absent, and
     * passed unchanged to userModel.confirm in next.
     */
    private var why ="" //账号注销原因

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_cancellation_instructions)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Creates the model that both initData and next use; both calls go through userModel?, so
        // without this assignment they would do nothing.
        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        why = bundle.getString("cancellation_why","")
    }


    override fun initView() {
        setTip()
    }

    override fun initData() {
        super.initData()
        // The callback runs only on success with a non-null result; lost_profit entries become
        // rows in rll_lost and require_condition entries become rows in rll_require, in list
        // order.
        userModel?.clause(onSuccess = {
            it?.apply {
                // Both containers are emptied first, so a repeated initData call replaces the rows
                // instead of adding duplicates.
                findViewById<RadiusLinearLayout>(R.id.rll_lost).removeAllViews()
                findViewById<RadiusLinearLayout>(R.id.rll_require).removeAllViews()
                lost_profit.forEach {
                    val rootView: View = LayoutInflater.from(this@CancellationInstructionsActivity).inflate(R.layout.view_instruction, null)
                    rootView.findViewById<TextView>(R.id.tv_title).text = it.title

                    // An entry with null or empty content shows only its title; the content view
                    // is set to GONE so it takes no space.
                    if (it.content.isNullOrEmpty()) {
                        rootView.findViewById<TextView>(R.id.tv_content).visibility = GONE
                    } else {
                        rootView.findViewById<TextView>(R.id.tv_content).visibility = VISIBLE
                        rootView.findViewById<TextView>(R.id.tv_content).text = it.content
                    }
                    findViewById<RadiusLinearLayout>(R.id.rll_lost).addView(rootView)
                }

                require_condition.forEach {
                    val rootView: View = LayoutInflater.from(this@CancellationInstructionsActivity).inflate(R.layout.view_instruction, null)
                    rootView.findViewById<TextView>(R.id.tv_title).text = it.title

                    if (it.content.isNullOrEmpty()) {
                        rootView.findViewById<TextView>(R.id.tv_content).visibility = GONE
                    } else {
                        rootView.findViewById<TextView>(R.id.tv_content).visibility = VISIBLE
                        rootView.findViewById<TextView>(R.id.tv_content).text = it.content
                    }
                    findViewById<RadiusLinearLayout>(R.id.rll_require).addView(rootView)
                }

            }
        })

    }

    /**
     * Builds the text as the first string plus the agreement name in 《》. startColor is the index
     * of 《: with a 10-character first string and a 4-character name, the text has 16 characters,
     * with 《 at 10, the name at 11 to 14 and 》 at 15, which matches the exclusive span ranges
     * below.
     */
    private fun setTip(){
        val htmlStr: String = getString(R.string.personal_info_read_agree1)
        val aggrementName: String = getString(R.string.personal_info_read_agree)
        val appendStr = htmlStr + "《" + aggrementName + "》"
        val startColor = htmlStr.length
        val spannableString = SpannableString(appendStr)
        // Only the opening bracket gets this color.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f29f27)),
            startColor,
            startColor + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //显示下划线   下划线显示  内部显示超链接
        spannableString.setSpan(object : ClickableSpan(){
            // Opens the agreement in the web page activity with request code 1002, the code that
            // onActivityResult checks before ticking the box.
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("show_url","https://go.exampleshop.example/help/privacy_agreement")
                JumpRoutingUtils.jump(this@CancellationInstructionsActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle,
                    1002)
            }
        }, startColor + 1, startColor + 1 + aggrementName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f29f27)),
            startColor + 1, startColor + 1 + aggrementName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(UnderlineSpan(), startColor + 1, startColor + 1 + aggrementName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f29f27)),
            startColor + 1 + aggrementName.length, startColor + 1 + aggrementName.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod lets the ClickableSpan receive taps; without it, tapping the
        // underlined name would not open the page.
        findViewById<CheckBox>(R.id.cb_tip).movementMethod = LinkMovementMethod.getInstance()
        findViewById<CheckBox>(R.id.cb_tip).text = spannableString
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // back from the agreement page: tick the agreement box
        if (requestCode == 1002){
            findViewById<CheckBox>(R.id.cb_tip).isChecked = true
        }
    }

    /**
     * With the box unticked, only a toast appears; otherwise the screen moves on only if confirm
     * succeeds with a non-null result.
     */
    fun next(view: View) {
        fastClickChecked(view)
        if(findViewById<CheckBox>(R.id.cb_tip).isChecked){
            userModel?.confirm(why, onSuccess = {
                it?.apply {
                    val bundle = Bundle()
                    // The result goes under "cancellation_results", the key that
                    // CancellationResultsActivity reads in getBundle.
                    bundle.putSerializable("cancellation_results", this)
                    JumpRoutingUtils.jump(this@CancellationInstructionsActivity,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_CANCELLATION_RESULTS,
                        bundle)
                }
            })
        }else{
            Toaster.showCenter(getString(R.string.other3_read_agree_deactivation))
        }
    }
}
