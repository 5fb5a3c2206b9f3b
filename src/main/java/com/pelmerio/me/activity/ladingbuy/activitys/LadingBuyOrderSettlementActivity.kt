/*
 * Shows the settlement page for a lading-buy order and takes the buyer through payment. setInfo
 * parses the JSON in the launch intent's "data" bundle into infoBean and rebuilds each dynamic
 * section: site and product groups, service rows, settlement rows, the coupon label, buyer-notice
 * checkboxes and the payment-method card. Choosing a coupon asks for payment methods again with
 * the adjusted price. toBuy(View) checks the selected method and the notices, then toBuy(Int)
 * calls userModel.pay. A result that is not "success" is kept in paymentBean and handed to Elepay,
 * and queryPayment settles it from the Elepay callback or onResume, then opens the pay-results
 * screen.
 */
package com.pelmerio.me.activity.ladingbuy.activitys

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.CouponBean
import com.pelmerio.app_base.http.bean.me.PaymentBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuySettlementDetailBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.LadingBuyActivityOrderSettlementBinding
import com.pelmerio.me.databinding.LadingBuyViewGoodsBinding
import com.pelmerio.me.databinding.LadingBuyViewPreferencesInfoGroupBinding
import com.pelmerio.me.databinding.LadingBuyViewPriceInfoBinding
import com.pelmerio.me.databinding.LadingBuyViewWebSellerGroupBinding
import com.pelmerio.me.event.RefreshDataEvent

import java.text.DecimalFormat

import jp.alverex.androidapp.elepay.Elepay
import jp.alverex.androidapp.elepay.ElepayResult

import org.json.JSONObject

/**
 * binding.activity is set to this instance so the layout's data-binding expressions can refer to
 * the activity.
 */
class LadingBuyOrderSettlementActivity : BaseMvvmActivity() {

    /**
     * Assigned in bindingLayout, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LadingBuyActivityOrderSettlementBinding

    /**
     * Parsed settlement detail, replaced by every setInfo call and reset by onNewIntent. The
     * coupon dialog and toBuy(Int) read it with !!, so they need a successful parse first.
     */
    var infoBean: LadingBuySettlementDetailBean? = null
    /**
     * The coupon picked in the dialog, or null for none. toBuy(Int) sends its id, and
     * infoBean.couponSign, only while it is non-null.
     */
    var currentCoupon: CouponBean? = null

    /**
     * A payment response whose outcome has not been queried yet. A non-null value makes onResume
     * call queryPayment, and queryPayment clears it before it sends the request.
     */
    private var paymentBean: PaymentBean? = null

    /**
     * Grouping pattern with no fraction digits, so under a comma-grouping locale 12345.6 becomes
     * "12,346" (DecimalFormat rounds half-even by default).
     */
    val df = DecimalFormat("##,###,###")

    /**
     * Raw settlement JSON from the bundle, parsed into infoBean.
     */
    private var info: String = ""
    /**
     * Passed through untouched and forwarded to the results screen only when the queried
     * order_status is "-1".
     */
    private var infoQuestMap: String = ""
    /**
     * Sent as the second argument of homeModel.queryPayment.
     */
    private var infoQuestStorageType: String = ""
    private var requestCartIds = ArrayList<String>()
    /**
     * Maps each buyer-notice id to whether its checkbox is ticked. Two notices with the same id
     * share one entry, so the checkbox toggled last decides its value.
     */
    private var buyerMap = HashMap<String, Boolean>()

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this, R.layout.lading_buy_activity_order_settlement
        )
        binding.activity = this
    }

    /**
     * Creates the models used for the payment-method lookup, for pay and for the payment query.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
        homeModel = HomeModel()
    }

    /**
     * The first launch goes through the same setInfo path that onNewIntent uses.
     */
    override fun initView() {
        setInfo(intent)
    }

    /**
     * Clears the coupon, the parsed detail and the notice states so none of them carries over to
     * the new order before setInfo rebuilds the page. paymentBean is not reset here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.infoBean = null
        this.currentCoupon = null
        buyerMap.clear()
        setInfo(intent)
    }

    /**
     * Everything happens inside the bundle block, so an intent without a "data" bundle leaves the
     * page as it was. "request_cart_ids" must be present, because the !! throws
     * NullPointerException otherwise.
     */
    private fun setInfo(intent: Intent?) {
        val bundle = intent?.getBundleExtra("data")
        bundle?.let {
            info = it.getString("info_data", "")
            infoQuestMap = it.getString("info_quest_map", "")
            infoQuestStorageType = it.getString("info_quest_storage_type", "")
            requestCartIds = it.getStringArrayList("request_cart_ids")!!

            info = it.getString("info_data", "")
            infoBean = Gson().fromJson(info, LadingBuySettlementDetailBean::class.java)

            // Fills the header with the site count and the product count through the
            // lading_buy_site_product format string.
            findViewById<TextView>(R.id.tv_goods_number).text = String.format(getString(R.string.lading_buy_site_product), infoBean?.siteNumber, infoBean?.productNumber)
            // A totalAmountRmb of 12345 shows as "12,345 " followed by the currency label.
            findViewById<TextView>(R.id.tv_goods_price).text = "" + df.format(infoBean?.totalAmountRmb?.toDouble()) + " " + getString(R.string.product_jpy_cny)

            // Each container is emptied before it is filled, so a repeated setInfo (from
            // onNewIntent) doesn't stack the old views under the new ones.
            findViewById<LinearLayout>(R.id.ll_goods_layout).removeAllViews()
            if (infoBean?.siteList != null && infoBean?.siteList!!.isNotEmpty()) {
                // Each site becomes a group view holding its name, an instructions link and the
                // site's products stacked inside llGoods.
                infoBean?.siteList!!.forEach { webSite ->
                    val binding = LadingBuyViewWebSellerGroupBinding.inflate(LayoutInflater.from(this))
                    binding.webSiteName = webSite.siteName
                    // The link passes the site's matchSiteType and matchSiteRelevantVal to the
                    // web-instructions screen.
                    binding.tvWebInstructions.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("web_instructions_type", webSite.matchSiteType)
                        bundle.putString("web_instructions_relevant_val", webSite.matchSiteRelevantVal)
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS,
                            bundle
                        )
                    }
                    binding.llGoods.removeAllViews()
                    webSite.product.forEach { goods ->
                        val goodsBinding = LadingBuyViewGoodsBinding.inflate(
                            LayoutInflater.from(this)
                        )
                        goodsBinding.goodName = goods.name
                        goodsBinding.goodPrice = goods.priceDescribe
                        goodsBinding.goodNumber = "x" + goods.amount
                        // Settlement rows have no order number yet, so that field is always hidden
                        // here.
                        goodsBinding.tvGoodOrderNumber.visibility = View.GONE
                        // Notes and specifications show only when the text is non-empty, and a
                        // note is shown with a leading ":".
                        if (goods.remindDescribe.isNullOrEmpty()) {
                            goodsBinding.rllNote.visibility = View.GONE
                        } else {
                            goodsBinding.rllNote.visibility = View.VISIBLE
                            goodsBinding.noteContent = ":" + goods.remindDescribe
                        }
                        if (goods.specsDescribe.isNullOrEmpty()) {
                            goodsBinding.tvGoodsSpecifications.visibility = View.GONE
                        } else {
                            goodsBinding.tvGoodsSpecifications.visibility = View.VISIBLE
                            goodsBinding.specifications = goods.specsDescribe
                        }
                        goodsBinding.vLine.visibility = View.VISIBLE
                        // Hides the divider under the site's last product. The check uses ==, so
                        // it follows the product type's equals.
                        if (goods == webSite.product[webSite.product.size - 1]) {
                            goodsBinding.vLine.visibility = View.GONE
                        }
                        binding.llGoods.addView(goodsBinding.root)
                    }
                    findViewById<LinearLayout>(R.id.ll_goods_layout).addView(binding.root)
                }
            }

            findViewById<LinearLayout>(R.id.ll_order_service_layout).removeAllViews()
            if (infoBean?.detailedInfo != null && infoBean?.detailedInfo!!.isNotEmpty()) {
                // Each detailedInfo group gets a title and one price-info row per entry, and its
                // second title is always hidden.
                infoBean?.detailedInfo!!.forEach { information ->
                    val orderServiceBinding = LadingBuyViewPreferencesInfoGroupBinding.inflate(
                        LayoutInflater.from(this)
                    )
                    orderServiceBinding.title = information.title
                    orderServiceBinding.tv2Title.visibility = View.GONE
                    orderServiceBinding.llPreferencesInfoLayout.removeAllViews()
                    information.data.forEach { data ->
                        val preferencesInfoBinding = LadingBuyViewPriceInfoBinding.inflate(
                            LayoutInflater.from(this)
                        )
                        preferencesInfoBinding.title = data.title
                        preferencesInfoBinding.value = data.titleValue
                        // Color.parseColor needs a string such as "#RRGGBB". A null colour throws
                        // NullPointerException at the !!, and a malformed one throws
                        // IllegalArgumentException.
                        preferencesInfoBinding.tvInfoValue.setTextColor(
                            Color.parseColor(
                                data.titleValueColour!!
                            )
                        )
                        // isRemind "1" shows the tag. remindType "text" then shows tinted tip text
                        // and "image" shows the tip image. Any other type leaves only the tag
                        // visible, and isRemind values other than "1" hide all three views.
                        if (data.isRemind != "1") {
                            preferencesInfoBinding.tvInfoTip.visibility = View.GONE
                            preferencesInfoBinding.imgInfoTip.visibility = View.GONE
                            preferencesInfoBinding.imgTag.visibility = View.GONE
                        } else {
                            preferencesInfoBinding.imgTag.visibility = View.VISIBLE
                            preferencesInfoBinding.tvInfoTip.visibility = View.GONE
                            preferencesInfoBinding.imgInfoTip.visibility = View.GONE
                            if (data.remindType == "text") {
                                preferencesInfoBinding.tvInfoTip.visibility = View.VISIBLE
                                preferencesInfoBinding.imgInfoTip.visibility = View.GONE
                                preferencesInfoBinding.tvInfoTip.text = data.remindTitle
                                preferencesInfoBinding.tvInfoTip.setTextColor(
                                    Color.parseColor(
                                        data.remindColour!!
                                    )
                                )
                            } else if (data.remindType == "image") {
                                preferencesInfoBinding.tvInfoTip.visibility = View.GONE
                                preferencesInfoBinding.imgInfoTip.visibility = View.VISIBLE
                            }
                        }
                        preferencesInfoBinding.vLine.visibility = View.VISIBLE
                        // An underlineStatus of "0" hides the row divider, and any other value
                        // keeps it.
                        if (data.underlineStatus == "0") {
                            preferencesInfoBinding.vLine.visibility = View.GONE
                        }
                        orderServiceBinding.llPreferencesInfoLayout.addView(preferencesInfoBinding.root)
                    }
                    findViewById<LinearLayout>(R.id.ll_order_service_layout).addView(
                        orderServiceBinding.root
                    )
                }
            }

            // Settlement rows use the same row layout as the service rows but never touch imgTag.
            // For isRemind "1" the tip text is made visible before the type check, so a remindType
            // other than "text" or "image" leaves it visible with no text set.
            findViewById<LinearLayout>(R.id.ll_settlement_info_layout).removeAllViews()
            if (infoBean?.settlementInfo != null) {
                findViewById<TextView>(R.id.tv_settlement_info_layout).text =
                    infoBean?.settlementInfo?.title
                if (infoBean?.settlementInfo!!.data != null && infoBean?.settlementInfo!!.data.isNotEmpty()) {
                    infoBean?.settlementInfo!!.data.forEach { data ->
                        val preferencesInfoBinding = LadingBuyViewPriceInfoBinding.inflate(
                            LayoutInflater.from(this)
                        )
                        preferencesInfoBinding.title = data.title
                        preferencesInfoBinding.value = data.titleValue
                        preferencesInfoBinding.tvInfoValue.setTextColor(
                            Color.parseColor(
                                data.titleValueColour!!
                            )
                        )
                        if (data.isRemind != "1") {
                            preferencesInfoBinding.tvInfoTip.visibility = View.GONE
                            preferencesInfoBinding.imgInfoTip.visibility = View.GONE
                        } else {
                            preferencesInfoBinding.tvInfoTip.visibility = View.VISIBLE
                            if (data.remindType == "text") {
                                preferencesInfoBinding.tvInfoTip.visibility = View.VISIBLE
                                preferencesInfoBinding.imgInfoTip.visibility = View.GONE
                                preferencesInfoBinding.tvInfoTip.text = data.remindTitle
                                preferencesInfoBinding.tvInfoTip.setTextColor(
                                    Color.parseColor(
                                        data.remindColour!!
                                    )
                                )
                            } else if (data.remindType == "image") {
                                preferencesInfoBinding.tvInfoTip.visibility = View.GONE
                                preferencesInfoBinding.imgInfoTip.visibility = View.VISIBLE
                            }
                        }
                        preferencesInfoBinding.vLine.visibility = View.VISIBLE
                        if (data.underlineStatus == "0") {
                            preferencesInfoBinding.vLine.visibility = View.GONE
                        }
                        findViewById<LinearLayout>(R.id.ll_settlement_info_layout).addView(
                            preferencesInfoBinding.root
                        )
                    }
                }
            }

            // couponCount must be non-null because of the !!. Both branches set the same colour,
            // and only the text differs.
            if (infoBean?.couponCount!! > 0) {
                findViewById<TextView>(R.id.tv_coupons).text = String.format(
                    getString(R.string.other_have_coupons_available),
                    "" + infoBean?.couponCount.toString()
                )
                findViewById<TextView>(R.id.tv_coupons).setTextColor(
                    ContextCompat.getColor(this, R.color.color_ff6a5b)
                )
            } else {
                findViewById<TextView>(R.id.tv_coupons).text = getString(R.string.other_no_coupons)
                findViewById<TextView>(R.id.tv_coupons).setTextColor(
                    ContextCompat.getColor(this, R.color.color_ff6a5b)
                )
            }
            // Opens the coupon picker with couponList (!!, so it must be non-null when the label
            // is tapped) and the current choice. The callback receives the picked coupon, or null
            // when the choice is cleared.
            findViewById<TextView>(R.id.tv_coupons).setOnClickListener {
                DialogProvider.getInstance().showChooseCouponsDialog(
                    this, infoBean?.couponList!!, currentCoupon
                ) {
                    currentCoupon = it
                    if (currentCoupon != null) {
                        findViewById<TextView>(R.id.tv_coupons).text =
                            "" + currentCoupon!!.actualDiscountText
                        findViewById<TextView>(R.id.tv_coupons).setTextColor(
                            ContextCompat.getColor(this, R.color.color_ff6a5b)
                        )

                        val df = DecimalFormat("##,###,###")
                        // The coupon's actualDiscountValue is added to totalAmountRmb as given, so
                        // its sign decides the direction: 10000 and -500 give 9500.
                        val orderPrice: Double? = infoBean?.totalAmountRmb?.let { totalAmount ->
                            totalAmount.toDouble() + currentCoupon!!.actualDiscountValue
                        }
                        orderPrice?.let {
                            // When a method is already selected, its pay type and instalment count
                            // go into the new request so the refreshed card can keep that choice.
                            // Otherwise both stay null.
                            if (findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView()) {
                                getPaymentMethod(
                                    orderPrice,
                                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType(),
                                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayNper()
                                )
                            } else {
                                getPaymentMethod(orderPrice)
                            }
                        }
                        binding.tvGoodsPrice.text = "" + df.format(orderPrice) + getString(R.string.product_jpy_cny)
                    } else {
                        // Clearing the coupon restores the count label and the undiscounted total,
                        // and it also asks for payment methods again.
                        findViewById<TextView>(R.id.tv_coupons).text =
                            String.format(
                                getString(R.string.other_have_coupons_available),
                                "" + infoBean?.couponCount.toString()
                            )
                        findViewById<TextView>(R.id.tv_coupons).setTextColor(
                            ContextCompat.getColor(this, R.color.color_ff6a5b)
                        )

                        val df = DecimalFormat("##,###,###")
                        val orderPrice: Double? = infoBean?.totalAmountRmb?.let { totalAmount ->
                            totalAmount.toDouble()
                        }

                        orderPrice?.let {
                            if (findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView()) {
                                getPaymentMethod(
                                    orderPrice,
                                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType(),
                                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayNper()
                                )
                            } else {
                                getPaymentMethod(orderPrice)
                            }
                        }
                        binding.tvGoodsPrice.text =
                            "" + df.format(orderPrice) + getString(R.string.product_jpy_cny)
                    }
                }
            }
            // The first payment-method request uses the undiscounted total.
            infoBean?.totalAmountRmb?.let {
                getPaymentMethod(it.toDouble())
            }

            // buyerMap is rebuilt together with the checkboxes so its keys match the notices on
            // screen.
            buyerMap.clear()
            findViewById<LinearLayout>(R.id.ll_prompt_layout).removeAllViews()
            if (infoBean?.buyerReading != null && infoBean?.buyerReading!!.isNotEmpty()) {
                infoBean?.buyerReading!!.forEach {
                    val checkBox = CheckBox(this)
                    val sendText = it.name
                    // A notice marked "1" gets " *" appended with only those two characters
                    // tinted: a name of length 5 colours the span from 5 to 7.
                    if (it.is_remind == "1") {
                        val spannableString = SpannableString("$sendText *")
                        spannableString.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f14f46)),
                            sendText.length,
                            sendText.length + 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        checkBox.text = spannableString
                    } else {
                        checkBox.text = sendText
                    }
                    checkBox.textSize = 12f
                    checkBox.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_999999
                        )
                    )
                    // The default check mark is removed and icon_check_box is set as the left
                    // compound drawable. setCompoundDrawables uses the drawable's own bounds, so
                    // setBounds has to come first.
                    checkBox.buttonDrawable = null
                    val drawable = resources.getDrawable(R.drawable.icon_check_box)
                    drawable.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    checkBox.setCompoundDrawables(drawable, null, null, null)
                    checkBox.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_00000000
                        )
                    )
                    checkBox.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_6)
                    val layoutParam = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParam.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_19)
                    layoutParam.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_19)
                    layoutParam.topMargin = resources.getDimensionPixelSize(R.dimen.dp_6)
                    layoutParam.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_6)
                    checkBox.layoutParams = layoutParam
                    // The listener keeps the notice it was created for and writes its id's state
                    // on every toggle.
                    checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                        buyerMap[it.id] = isChecked
                    }
                    findViewById<LinearLayout>(R.id.ll_prompt_layout).addView(checkBox)
                    // Every notice starts unaccepted, so toBuy blocks until each checkbox is
                    // ticked.
                    buyerMap[it.id] = false
                }
            }

            val sendText = "商品将在下单成功后寄送到以上地址，待到达后寄到您的所在地需进行称重并收取 国际物流费用"
            val spannableString = SpannableString(sendText)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f14f46)),
                37,
                43,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<RadiusTextView>(R.id.rtv_distribution_tip).text =
                Html.fromHtml("日本卖家发货后，商品将寄送至<font color=\"#f14f46\">示例商城日本东京</font>仓库。<br/>您需要在<font color=\"#f14f46\">90天</font>仓储期内，前往【我的订单-待发货】列表勾选需要发货的商品并<font color=\"#f14f46\">支付国际运费</font>，包裹将发货寄送至您的指定地址。")
        }
    }

    /**
     * Coming back from an external payment screen with a pending response triggers a query.
     * queryPayment clears paymentBean first, so a second resume during that request does not query
     * again.
     */
    override fun onResume() {
        super.onResume()
        if (paymentBean != null) {
            queryPayment()
        }
    }

    /**
     * Asks userModel for the methods available for payPrice, sent as its Double text (9500.0
     * becomes "9500.0"). The callback applies the type and instalments before setData, and it
     * needs a non-null result because of the !!.
     */
    fun getPaymentMethod(
        payPrice: Double,
        payType: String? = null,
        payNpe: String? = null
    ) {
        userModel?.choicePayType(payPrice.toString(), {
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setPayType(payType)
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setPayNper(payNpe)
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setData(it!!)
        })
    }

    /**
     * The order of the checks is: fast-click guard, a selected payment method, every notice
     * ticked, then the optional confirmation dialog before toBuy(Int).
     */
    fun toBuy(view: View) {
        fastClickChecked(view)
        if (!findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView()) {
            Toaster.showCenter(getString(R.string.other_choose_payment_method))
            return
        }
        // Starts at -1, or at 0 when there are no notices: toBuy(Int) only proceeds on 0 and
        // otherwise shows the "read and agree" prompt. Any single unchecked entry returns at once
        // and scrolls to the checkboxes.
        var buyerState = if (buyerMap.isEmpty()) 0 else -1
        for ((key, value) in buyerMap) {
            if (value == true) {
                buyerState = 0
            } else {
                Toaster.showCenter(getString(R.string.other_read_check_agree))
                toFoot()
                return
            }
        }

        // When payPopupTipStatus is true, the buyer must confirm the retry dialog before the
        // payment is submitted.
        if (infoBean != null && infoBean!!.payPopupTipStatus) {
            DialogProvider.getInstance().showTipDialog(
                this,
                "是否确认重新支付？\n\n如您已经完成了支付，请稍作等待。\n超过5分钟状态人为更新，可联系客服核查修正。\n如您还未支付，可点击确定继续提交结算",
                "确 认",
                "取 消",
                false,
                true
            ) {
                toBuy(buyerState)
            }
        } else {
            toBuy(buyerState)
        }
    }

    /**
     * Submits the payment only for state 0. getPayType() is read with !!, which relies on
     * toBuy(View) having checked that a method is selected.
     */
    fun toBuy(buyerState: Int) {
        if (buyerState == 0) {
            val couponId = currentCoupon?.id
            // couponSign goes along only when a coupon is chosen, in the same way as its id.
            val couponSign = if (currentCoupon != null) infoBean?.couponSign else null
            val userModel = userModel
            userModel?.pay(
                infoBean!!.settlementSign,
                infoBean!!.formType,
                findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType()!!,
                "",
                couponId,
                couponSign,
                findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayNper(),
                null,
                {
                    // "success" means no external step is needed: the activity refreshes
                    // listeners, opens the results screen at index 2 with the formatted
                    // undiscounted total, and finishes.
                    if (it?.paymentStatus == "success") {
                        postEvent(RefreshDataEvent())
                        val bundle = Bundle()
                        bundle.putInt("index", 2)
                        bundle.putString("form_type", "lading_buy_order_settlement")
                        bundle.putString("rmb", "" + df.format(infoBean?.totalAmountRmb?.toDouble()))
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                            bundle
                        )
                        this.finish()
                    } else {
                        // The response is stored before Elepay starts so that onResume or the
                        // Elepay callback can query it later. The sub-object for the selected pay
                        // type is serialized to JSON, and an unknown type sends an empty object.
                        paymentBean = it
                        val paymentObject: JSONObject =
                            when (findViewById<PaymentMethodCardView>(
                                R.id.pmv_payment_method
                            ).getPayType()) {
                                "alipay" -> JSONObject(Gson().toJson(paymentBean!!.alipay))
                                "creditcard" -> JSONObject(Gson().toJson(paymentBean!!.creditcard))
                                "unionpay" -> JSONObject(Gson().toJson(paymentBean!!.unionpay))
                                "wechatpay" -> JSONObject(Gson().toJson(paymentBean!!.wechatpay))
                                else -> JSONObject()
                            }
                        // Each Elepay outcome, success, failure, cancel or any other, leads to the
                        // same server query, so the page is driven by the queried status and not
                        // by the client result.
                        Elepay.processPayment(
                            paymentObject, this@LadingBuyOrderSettlementActivity
                        ) { paymentRes ->
                            when (paymentRes) {
                                is ElepayResult.Succeeded -> {
                                    queryPayment()
                                }
                                is ElepayResult.Failed -> {
                                    queryPayment()
                                }
                                is ElepayResult.Canceled -> {
                                    queryPayment()
                                }
                                else -> {
                                    queryPayment()
                                }
                            }
                        }
                    }
                }
            )
        } else {
            Toaster.showCenter(getString(R.string.other_read_check_agree))
            toFoot()
        }
    }

    /**
     * post delays the scroll until after the pending layout pass, so fullScroll reaches the real
     * bottom where the notice checkboxes sit.
     */
    fun toFoot() {
        findViewById<NestedScrollView>(R.id.nsv_content).post {
            findViewById<NestedScrollView>(R.id.nsv_content).fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Takes the pending response and clears the field before the request, so overlapping calls
     * from onResume and the Elepay callback send a single query.
     */
    fun queryPayment() {
        if (paymentBean == null) {
            return
        }
        val tradeNo = paymentBean!!
        paymentBean = null
        homeModel?.queryPayment(tradeNo.tradeNo, infoQuestStorageType, { paymentQueryBean ->
            val bundle = Bundle()
            bundle.putString("pay_results", Gson().toJson(paymentQueryBean))
            // order_status "-1" forwards the quest map, the queried form type and the item ids to
            // the results screen. Any other status forwards the formatted undiscounted total and
            // index 2. Both paths post a refresh event and finish.
            if (paymentQueryBean?.order_status == "-1") {
                postEvent(RefreshDataEvent())
                bundle.putString("pay_info_quest_map", infoQuestMap)
                bundle.putString("pay_info_quest_storage_type", paymentQueryBean?.formType)
                bundle.putString("request_cart_ids", paymentQueryBean?.itemIds)
                bundle.putString("pay_type", "lading_buy_order_settlement")
            } else {
                postEvent(RefreshDataEvent())
                bundle.putString("form_type", "lading_buy_order_settlement")
                bundle.putString("rmb", "" + df.format(infoBean?.totalAmountRmb?.toDouble()))
                bundle.putInt("index", 2)
            }
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                bundle
            )
            this.finish()
        }) { code, message ->
            Toaster.showCenter(message)
            // A failed query puts the response back, so the next onResume tries again.
            paymentBean = tradeNo
        }
    }
}
