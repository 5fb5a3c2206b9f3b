/*
 * Shows a payment-result screen with an error code and offers routes to the home screen, an order
 * list, or another payment attempt. getBundle reads "pay_type" and parses the JSON "pay_results"
 * into a PaymentQueryBean, and the pay type decides which other extras are kept and which branch
 * toPay and toOrder take. "good_settlement" repeats HomeModel.settlement with the stored formType
 * and itemIds. "package_settlement" forwards the saved nested bundle, and
 * "lading_buy_order_settlement" repeats UserModel.settlement with the saved request strings.
 * setTip builds the tip text with an inline icon and a coloured, underlined last line.
 */
package com.pelmerio.lib_home.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pelmerio.app_base.event.RefreshCartEvent
import com.pelmerio.app_base.http.bean.home.PaymentQueryBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.string.CenterAlignImageSpan
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.ActivityPayResultsBinding

/**
 * 支付结果
 */
class PayResultsActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityPayResultsBinding

    /**
     * Stays null when "pay_results" is empty; then no error code is shown and toPay does nothing
     * for "good_settlement".
     */
    private var payResults: PaymentQueryBean? = null

    private var payType: String = ""

    /**
     * Only set for "lading_buy_order_settlement"; it is sent unchanged to UserModel.settlement and
     * on to the next screen.
     */
    private var infoQuestMap = ""//支付信息

    private var infoQuestStorageType = ""

    /**
     * Split on commas, so "1,2,3" becomes ["1","2","3"], while an empty string becomes a single
     * empty id.
     */
    private var requestCartIds = ""//数据  1,2,3

    /**
     * Holds the nested "pay_bundle" only for "package_settlement"; for other types it stays null.
     */
    private var bundle: Bundle? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_results)
        binding.activity = this
    }


    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
        userModel = UserModel()
    }

    override fun setBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_ffffff).fitsSystemWindows(true).statusBarDarkFont(true).init()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        val paymentQueryStr = bundle.getString("pay_results", "")
        payType = bundle.getString("pay_type", "")
        // Only "package_settlement" reads the nested "pay_bundle", which toPay later forwards.
        if (payType == "package_settlement") {
            this.bundle = bundle.getBundle("pay_bundle")
        } else if (payType == "lading_buy_order_settlement") {
            infoQuestMap = bundle.getString("pay_info_quest_map", "")
            infoQuestStorageType = bundle.getString("pay_info_quest_storage_type", "")
            requestCartIds = bundle.getString("request_cart_ids", "")
        }
        if (paymentQueryStr != "") {
            // Gson throws on a string that is not valid JSON for PaymentQueryBean.
            payResults = Gson().fromJson(bundle.getString("pay_results", ""), PaymentQueryBean::class.java)
        }
    }


    override fun initView() {
        payResults?.let {
            findViewById<TextView>(R.id.tv_error_code).text = getString(R.string.other3_error_code) + it.error_code
        }
        setTip()
    }


    /**
     * 设置提示
     */
    private fun setTip() {
        // The five tip lines are joined by line breaks, and the icon follows the last one
        // directly, with no break before it.
        val contentTip = this.getString(R.string.other3_make_sure_return) + "\n" +
                this.getString(R.string.other3_ensure_smooth) + "\n" +
                this.getString(R.string.other3_account_balance) + "\n" +
                this.getString(R.string.other3_payment_fails_you_click) + "\n" +
                this.getString(R.string.other3_above_methods_not_work)
        val below = this.getString(R.string.other3_above_methods_not_work1)
        // "img" is a three-character placeholder covered by the image span: if contentTip has 100
        // chars, the icon covers 100..103 and below starts at 103.
        val allText = "$contentTip" + "img" + "$below"
        val spanString = SpannableString("$allText")
        var start = contentTip.length
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_insert_customer_service)
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) //设置宽高
        val span = CenterAlignImageSpan(drawable)
        // The end index start + 3 must match "img".length; changing the placeholder means updating
        // both.
        spanString.setSpan(span, start, start + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        start += "img".length
        // The clickable, underline and colour spans share one range that covers exactly the text
        // of below.
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }, start, start + below.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(UnderlineSpan(), start, start + below.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)), start, start + below.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start += below.length
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan.
        findViewById<TextView>(R.id.tv_tip_content).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_tip_content).text = spanString
    }


    /**
     * 跳转到首页
     */
    fun toHome() {
        // Posts RefreshCartEvent before routing to the main activity of the app module.
        postEvent(RefreshCartEvent())
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN)
    }


    /**
     * 去继续支付
     */
    fun toPay() {
        if (payType == "good_settlement") {
            payResults?.let {
                // null goes in as the second argument. On success the result is serialised to
                // "pay_info" along with the original formType and itemIds, and this screen
                // finishes after opening settlement.
                homeModel?.settlement(it.formType, null, it.itemIds, {
                    val bundle = Bundle()
                    bundle.putString("pay_info", Gson().toJson(it))
                    bundle.putString("formType", payResults!!.formType)
                    bundle.putString("itemIds", payResults!!.itemIds)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SETTLEMENT, bundle)
                    finish()
                })
            }
        } else if (payType == "package_settlement") {

            // Forwards the bundle saved in getBundle as it is; unlike the goods branch, this
            // screen is not finished.
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_PACKAGE_SETTLEMENT, bundle)
        } else if (payType == "lading_buy_order_settlement") {
            // The ids are split on commas twice, once for the request and once for the ArrayList
            // passed on; a null result opens nothing.
            userModel?.settlement(infoQuestMap, infoQuestStorageType, requestCartIds.split(","), {
                if (it != null) {
                    val bundle = Bundle()
                    bundle.putString("info_data", Gson().toJson(it))
                    bundle.putString("info_quest_map", infoQuestMap)
                    bundle.putString("info_quest_storage_type", infoQuestStorageType)
                    val arrayList = arrayListOf<String>()
                    requestCartIds.split(",").forEach {
                        arrayList.add(it)
                    }
                    bundle.putStringArrayList("request_cart_ids", arrayList)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_SETTLEMENT, bundle)
                }
            })
        }
    }


    /**
     * 前往订单
     */
    fun toOrder() {
        // Goods and package payments open the order list at index 0, lading orders open their own
        // list at index 1, and any other pay type does nothing.
        if (payType == "good_settlement" || payType == "package_settlement") {
            val bundle = Bundle()
            bundle.putInt("index", 0)
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_ORDER, bundle)
        } else if (payType == "lading_buy_order_settlement") {
            val bundle = Bundle()
            bundle.putInt("index", 1)
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER, bundle)
        }
    }


}
