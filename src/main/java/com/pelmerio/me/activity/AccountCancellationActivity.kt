/*
 * Collects the reason for closing the account and opens the cancellation-instructions page with
 * it. A radio group offers the reasons. Choosing the one whose label equals the others string
 * reveals a free-text box. next() validates the choice and passes it on under the key
 * "cancellation_why".
 */
package com.pelmerio.me.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusEditText
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityAccountCancellationBinding

/**
 * 注销账户
 */
class AccountCancellationActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityAccountCancellationBinding

    override fun bindingLayout() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_account_cancellation)
        binding.activity = this
    }

    override fun initView() {

        // The free-text box starts hidden and is only shown while the others reason is checked.
        findViewById<RadiusEditText>(R.id.redit_other).visibility = View.GONE
        findViewById<RadioGroup>(R.id.rg_cancellation_why).setOnCheckedChangeListener { group, checkedId ->
            val checkButton =
                findViewById<RadioButton>(findViewById<RadioGroup>(R.id.rg_cancellation_why).checkedRadioButtonId)
            // Compares by label text, not by id, so the reveal depends on the button's text
            // matching the others string exactly.
            if (checkButton.text.toString()
                    .isNotEmpty() && checkButton.text.toString() == getString(R.string.personal_info_others)
            ) {
                findViewById<RadiusEditText>(R.id.redit_other).visibility = View.VISIBLE
            } else {
                findViewById<RadiusEditText>(R.id.redit_other).visibility = View.GONE
            }
        }
    }

    fun next(view: View) {
        fastClickChecked(view)
        val checkButton =
            findViewById<RadioButton>(findViewById<RadioGroup>(R.id.rg_cancellation_why).checkedRadioButtonId)

        // Null when no button is checked, since the group then reports no checked id.
        if (checkButton != null && checkButton.text.toString().isNotEmpty()) {
            if (checkButton.text.toString() == getString(R.string.personal_info_others)) {
                val inputOther =
                    findViewById<RadiusEditText>(R.id.redit_other).text.toString()
                // An empty box blocks the jump; the text is not trimmed, so spaces alone pass.
                if (inputOther.isEmpty()) {
                    Toaster.showCenter(getString(R.string.personal_info_enter_other_reasons))
                } else {
                    // The stored value is the others label, a full-width colon, then the typed
                    // text; for example, typing "moving" gives the others label followed by
                    // "：moving".
                    val bundle = Bundle()
                    //其它
                    bundle.putString(
                        "cancellation_why",
                        getString(R.string.personal_info_others) + "：" + inputOther
                    )
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_CANCELLATION_INSTRUCTIONS,
                        bundle
                    )

                }
            } else {
                // Any other reason is passed as its label text alone.
                val bundle = Bundle()
                bundle.putString(
                    "cancellation_why", checkButton.text.toString()
                )
                JumpRoutingUtils.jump(
                    this,
                    RoutingConfig.MODEL_ME,
                    RoutingConfig.ME.ACTIVITY_CANCELLATION_INSTRUCTIONS,
                    bundle
                )
            }

        } else {
            // With no reason chosen, the same prompt toast is shown and no page opens.
            Toaster.showCenter(getString(R.string.personal_info_enter_other_reasons))
        }


    }
}
