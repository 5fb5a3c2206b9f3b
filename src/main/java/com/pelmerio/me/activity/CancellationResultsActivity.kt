/*
 * Shows the outcome of a cancellation request and lets the user leave. getBundle reads the
 * ConfirmBean, and initView picks the success or failure layout from its is_allow_destroy flag.
 * confirm, the button handler, signs the user out only in the success case, and both cases then go
 * to the main activity. When no bean was passed, initView shows nothing and confirm does nothing.
 */
package com.pelmerio.me.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.event.UpdateUserInfoEvent
import com.pelmerio.app_base.http.bean.me.ConfirmBean
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityCancellationResultsBinding

class CancellationResultsActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityCancellationResultsBinding
    private var confirmBean: ConfirmBean?=null


    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_cancellation_results)
        binding.activity = this
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Null when the extra is absent; the cast to ConfirmBean? accepts that, and every later
        // use goes through confirmBean?.
        confirmBean = bundle.getSerializable("cancellation_results") as ConfirmBean?
    }

    override fun initView() {
        confirmBean?.apply {
            // Cleared first, so only the rows added below remain in the result list.
            findViewById<LinearLayout>(R.id.rll_resule).removeAllViews()
            // On success, one fixed row with a title and content is added and the tip is hidden.
            // On failure, the tip is shown and one title-only row is added for each fail_reason
            // string, so an empty fail_reason list leaves the list empty.
            if(is_allow_destroy){
                binding.title = getString(R.string.other3_application_successful)
                binding.tip = getString(R.string.personal_info_account_cancellation_successful)
                binding.tipVisibility = View.GONE
                findViewById<ImageView>(R.id.img_cancellation_state).setImageResource(R.drawable.icon_cancellation_success)
                val rootView: View = LayoutInflater.from(this@CancellationResultsActivity).inflate(R.layout.view_instruction, null)
                rootView.findViewById<TextView>(R.id.tv_title).text = getString(R.string.other3_you_have_successfully_applied)
                rootView.findViewById<TextView>(R.id.tv_content).text = getString(R.string.other3_will_review_your_account)
                findViewById<LinearLayout>(R.id.rll_resule).addView(rootView)
            }else{
                binding.title = getString(R.string.other3_application_failed)
                binding.tip = getString(R.string.personal_info_account_cancellation_failed)
                binding.tipVisibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_cancellation_state).setImageResource(R.drawable.icon_pay_fail)
                fail_reason.forEach{
                    val rootView: View = LayoutInflater.from(this@CancellationResultsActivity).inflate(R.layout.view_instruction, null)
                    rootView.findViewById<TextView>(R.id.tv_title).text = it
                    rootView.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.rll_resule).addView(rootView)
                }

            }
        }
    }


    fun confirm(view: View) {
        fastClickChecked(view)
        confirmBean?.apply {
            if(is_allow_destroy){
                // Only on success: the stored token is replaced with an empty string, user info is
                // reset through updateUserInfo(null) and an UpdateUserInfoEvent is posted, all
                // before the jump to the main activity.
                UserProvider.getInstance().setToken("")
                updateUserInfo(null)
                postEvent(UpdateUserInfoEvent())
                JumpRoutingUtils.jump(this@CancellationResultsActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_MAIN)
            }else{
                // A refused request changes nothing locally and goes straight to the main
                // activity.
                JumpRoutingUtils.jump(this@CancellationResultsActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_MAIN)
            }

        }
    }

}
