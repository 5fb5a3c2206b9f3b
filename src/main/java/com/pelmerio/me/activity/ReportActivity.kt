/*
 * Collects a report about either a merchant or a goods item. initView reads the target's ids and
 * links from the launching intent's "data" bundle into the string fields, gives every checkbox one
 * shared listener, and colours the required-field markers. The listener keeps the merchant and
 * goods boxes mutually exclusive, and through reset it keeps at most one of the seven report types
 * checked. submit checks that an object and a type are chosen, maps the checked boxes to codes,
 * and sends them with the supplement text through userModel. It closes the screen on success.
 */
package com.pelmerio.me.activity

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusEditText
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityReportBinding

class ReportActivity : BaseMvvmActivity() {

    /**
     * These fields hold the report target's data from the intent bundle. They start as empty
     * strings and stay that way when no "data" bundle is passed, but getString sets them to null
     * when a key is missing from the bundle.
     */
    private var goods_id: String? = ""
    private var site: String? = ""
    private var goods_link: String? = ""
    private var seller_id: String? = ""
    private var seller_link: String? = ""


    override fun bindingLayout() {
        // Inflates the layout through data binding and sets this activity as the layout's activity
        // variable, so layout expressions can refer to its public members.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report)
        userModel = UserModel()
        binding.activity = this
    }

    private lateinit var binding: ActivityReportBinding


    override fun initView() {

        // Without a bundle the fields keep their empty defaults, and submit later reads them as
        // they are.
        val bundleExtra = intent.getBundleExtra("data")
        if (null != bundleExtra) {
            goods_id = bundleExtra.getString("goods_id")
            site = bundleExtra.getString("goods_site")
            goods_link = bundleExtra.getString("goods_link")
            seller_id = bundleExtra.getString("seller_id")
            seller_link = bundleExtra.getString("seller_link")
        }

        // All nine boxes share the same listener, which tells them apart by comparing the sender
        // with findViewById results.
        var checkBox: CheckBox = findViewById(R.id.cb_merchants)
        setListener(checkBox)

        checkBox = findViewById(R.id.cb_goods)
        setListener(checkBox)

        checkBox = findViewById(R.id.cb_reort_type_1)
        setListener(checkBox)

        checkBox = findViewById(R.id.cb_reort_type_2)
        setListener(checkBox)

        checkBox = findViewById(R.id.cb_reort_type_3)
        setListener(checkBox)
        checkBox = findViewById(R.id.cb_reort_type_4)
        setListener(checkBox)
        checkBox = findViewById(R.id.cb_reort_type_5)
        setListener(checkBox)
        checkBox = findViewById(R.id.cb_reort_type_6)
        setListener(checkBox)
        checkBox = findViewById(R.id.cb_reort_type_7)
        setListener(checkBox)

        // Colour the trailing "*" that marks a required field
        var text = "举报对象*"
        var builder = SpannableString(text)

        // The label is five characters long, so the span from index 4 to text.length (5) colours
        // only the trailing asterisk.
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    com.pelmerio.app_base.R.color.color_ff6a5b
                )
            ), 4, text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        var textView: TextView = findViewById(R.id.tv_report_object)
        textView.text = builder


        // This follows the same five-character pattern as above and again colours just index 4.
        text = "举报类型*"
        builder = SpannableString(text)
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    com.pelmerio.app_base.R.color.color_ff6a5b
                )
            ), 4, text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView = findViewById(R.id.tv_report_type)
        textView.text = builder
    }

    // Merchant and goods exclude each other; the report types behave as a single choice
    private fun setListener(view: CheckBox) {
        // Checking merchant clears goods, and checking goods clears merchant. Unchecking either
        // leaves the other alone, so both can end up unchecked; submit catches that case.
        view.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked ->
            if (buttonView == findViewById<CheckBox>(R.id.cb_merchants)) {
                if (isChecked && findViewById<CheckBox>(R.id.cb_goods).isChecked) {
                    findViewById<CheckBox>(R.id.cb_goods).isChecked = false
                }
            }
            if (buttonView == findViewById<CheckBox>(R.id.cb_goods)) {
                if (isChecked && findViewById<CheckBox>(R.id.cb_merchants).isChecked) {
                    findViewById<CheckBox>(R.id.cb_merchants).isChecked = false
                }
            }
            // Merchant and goods senders stop here, so any other sender is one of the report
            // types. Checking a type routes to reset, which clears the others.
            if (buttonView == findViewById<CheckBox>(R.id.cb_merchants)) {
            } else if (buttonView == findViewById<CheckBox>(R.id.cb_goods)) {
            } else {
                if (isChecked) {
                    reset(buttonView as CheckBox)
                } else {
                    buttonView.isChecked = false
                }
            }
        }
    }

    /**
     * Clears all seven type boxes and then re-checks the given one, so only that box stays
     * checked. Each box cleared here fires the shared listener with isChecked false.
     */
    private fun reset(view: CheckBox) {
        findViewById<CheckBox>(R.id.cb_reort_type_1).isChecked = false
        findViewById<CheckBox>(R.id.cb_reort_type_2).isChecked = false
        findViewById<CheckBox>(R.id.cb_reort_type_3).isChecked = false
        findViewById<CheckBox>(R.id.cb_reort_type_4).isChecked = false
        findViewById<CheckBox>(R.id.cb_reort_type_5).isChecked = false
        findViewById<CheckBox>(R.id.cb_reort_type_6).isChecked = false
        findViewById<CheckBox>(R.id.cb_reort_type_7).isChecked = false
        view.isChecked = true
    }

    fun submit(v: View?) {
        this.fastClickChecked(v)
        // A missing object is reported before a missing type, and each tap shows at most one
        // toast.
        if (!findViewById<CheckBox>(R.id.cb_merchants).isChecked && !findViewById<CheckBox>(R.id.cb_goods).isChecked) {
            Toaster.showCenter("请选择举报对象")

        } else if (!findViewById<CheckBox>(R.id.cb_reort_type_1).isChecked && !findViewById<CheckBox>(R.id.cb_reort_type_2).isChecked && !findViewById<CheckBox>(
                R.id.cb_reort_type_3
            ).isChecked &&
            !findViewById<CheckBox>(R.id.cb_reort_type_4).isChecked && !findViewById<CheckBox>(R.id.cb_reort_type_5).isChecked && !findViewById<CheckBox>(R.id.cb_reort_type_6).isChecked &&
            !findViewById<CheckBox>(R.id.cb_reort_type_7).isChecked
        ) {
            Toaster.showCenter("请选择举报类型")
        } else {
            // The defaults describe a merchant report. Validation guarantees that merchant or
            // goods is checked, so the branches below always settle these values.
            var type_id = seller_id
            var site_link = seller_link
            var obj = "1"
            var type = "1"
            if (findViewById<CheckBox>(R.id.cb_merchants).isChecked) {
                type_id = seller_id
                site_link = seller_link
                // obj is "1" for a merchant and "2" for goods. For example, with goods checked,
                // type_id becomes goods_id and site_link becomes goods_link.
                obj = "1"
            } else if (findViewById<CheckBox>(R.id.cb_goods).isChecked) {
                type_id = goods_id
                site_link = goods_link
                obj = "2"
            }

            // The first checked type in order wins, and box N maps to code N. For example, with
            // only type 4 checked, type becomes "4".
            if (findViewById<CheckBox>(R.id.cb_reort_type_1).isChecked) {
                type = "1"

            } else if (findViewById<CheckBox>(R.id.cb_reort_type_2).isChecked) {
                type = "2"

            } else if (findViewById<CheckBox>(R.id.cb_reort_type_3).isChecked) {
                type = "3"

            } else if (findViewById<CheckBox>(R.id.cb_reort_type_4).isChecked) {
                type = "4"

            } else if (findViewById<CheckBox>(R.id.cb_reort_type_5).isChecked) {
                type = "5"

            } else if (findViewById<CheckBox>(R.id.cb_reort_type_6).isChecked) {
                type = "6"

            } else if (findViewById<CheckBox>(R.id.cb_reort_type_7).isChecked) {
                type = "7"

            }

            // Sends the object code, target id, type code, the supplement field's text and the
            // link, with site passed as a named argument. On success it shows a two-line toast and
            // leaves via onBackPressed. Nothing is sent when userModel is null.
            userModel?.repor(
                obj, type_id!!, type, findViewById<RadiusEditText>(
                    R.id.rtv_supplement
                ).text.toString(), site_link!!, site = site!!, onSuccess = {
                    Toaster.showCenter("提交成功\n感谢您的反馈")
                    onBackPressed()
                }
            )
        }

    }

}
