/*
 * Shows a checkout screen built from a settlement JSON passed in the launching intent, and submits
 * the order for payment. setInfo parses the bean and fills the seller, fee and buyer-notice views.
 * It also sets up the coupon row and asks the user model for payment methods for the total;
 * choosing a coupon recomputes the price and reloads those methods. toBuy checks that a method is
 * picked and every notice is ticked, then sends one of four payment requests chosen by the bean's
 * formType. A request the server does not report as paid goes through Elepay and then
 * queryPayment, which routes to a results or order page, and onNewIntent clears the per-order
 * state and reruns setInfo so one instance can show a new order.
 */
package com.pelmerio.lib_home.activity.settlement

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.event.RefreshCartEvent
import com.pelmerio.app_base.http.bean.home.SettlementBean
import com.pelmerio.app_base.http.bean.me.CouponBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.settlement.view.SellerView
import com.pelmerio.lib_home.activity.settlement.view.SettlementInfoView
import com.pelmerio.lib_home.databinding.ActivitySettlementBinding
import java.text.DecimalFormat
import jp.alverex.androidapp.elepay.Elepay
import jp.alverex.androidapp.elepay.ElepayResult
import org.json.JSONObject

/**
 * getHomeModel and getUserModel are always read with safe calls, so if no model is set, the
 * request and all of its callbacks are skipped.
 */
class SettlementActivity : BaseMvvmActivity() {
    /**
     * Assigned in bindingLayout; being lateinit, any read before that throws.
     */
    lateinit var binding: ActivitySettlementBinding
    /**
     * Copied from the intent's "childIndex" (default 0) and passed on as "index" when opening the
     * order list after a paid order.
     */
    private var childIndex = 0
    /**
     * Parsed from payInfo in setInfo. Its formType, not the intent's, picks the payment request in
     * toBuy and the pay_type in queryPayment.
     */
    var payInfoBean: SettlementBean? = null
    /**
     * Coupon picked in the dialog; null means none, and then toBuy sends neither a coupon id nor a
     * coupon sign.
     */
    var currentCoupon: CouponBean? = null
    /**
     * Prints whole numbers with comma groups of three and no fraction: 10500.0 prints as "10,500"
     * and 1234567.6 rounds to "1,234,568".
     */
    val df: DecimalFormat = DecimalFormat("##,###,###")
    /**
     * Raw JSON string from the intent's "pay_info" key.
     */
    private var payInfo = ""
    /**
     * Taken from the intent. Only the value "unpaid" is tested, and it makes toBuy send itemIds
     * instead of the first goods id, total and site.
     */
    private var formType = ""
    private var quantity = ""
    /**
     * Read from the intent, but the payment calls send the bean's relevantId rather than this one.
     */
    private var relevantId = ""
    /**
     * Item ids from the intent, sent only when formType is "unpaid".
     */
    private var itemIds = ""
    /**
     * Maps each buyer notice id to the checked state of its checkbox. Every entry starts false,
     * and toBuy will not continue while any entry is false.
     */
    private var buyerMap = HashMap<String, Boolean>()

    /**
     * Inflates the layout with data binding and assigns this activity to the layout's activity
     * variable.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settlement)
        binding.activity = this
    }

    /**
     * Installs fresh model instances that later calls reach through getHomeModel and getUserModel.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
        setUserModel(UserModel())
    }

    override fun initView() {
        // The first load reads the launching intent; later intents come through onNewIntent.
        setInfo(intent)
    }

    /**
     * Runs when the activity receives a new intent while it still exists. The old order's JSON,
     * coupon and notice states are dropped before setInfo rebuilds the views from the new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        payInfo = ""
        formType = ""
        itemIds = ""
        payInfoBean = null
        currentCoupon = null
        buyerMap.clear()
        setInfo(intent)
    }

    /**
     * Does nothing if the intent has no "data" bundle. Each view container is emptied before it is
     * refilled, so a second call does not stack old rows on top of new ones. "pay_info" must parse
     * into a bean, because the coupon check forces payInfoBean non-null.
     */
    private fun setInfo(intent: Intent?) {
        val data = intent?.getBundleExtra("data")
        if (data != null) {
            childIndex = data.getInt("childIndex", 0)
            payInfo = data.getString("pay_info", "")
            formType = data.getString("formType", "")
            itemIds = data.getString("itemIds", "")
            relevantId = data.getString("relevantId", "")
            // Gson returns null for an empty string, so a missing "pay_info" leaves payInfoBean
            // null.
            payInfoBean = Gson().fromJson(payInfo, SettlementBean::class.java)
            // other_total_items is a format string that is filled with goodsTotal.
            findViewById<TextView>(R.id.tv_goods_number).text =
                String.format(getString(R.string.other_total_items), payInfoBean?.goodsTotal)
            findViewById<TextView>(R.id.tv_goods_price).text =
                "${df.format(payInfoBean?.totalAmountRmb?.toDouble())}"
            findViewById<LinearLayout>(R.id.ll_goods_layout).removeAllViews()
            // Adds one SellerView per seller group, in list order; an empty or null list leaves
            // the container empty.
            payInfoBean?.settlementGoods?.let {
                if (it.isNotEmpty()) {
                    it.forEach { data1 ->
                        val tempView = SellerView(this)
                        tempView.setData(data1)
                        findViewById<LinearLayout>(R.id.ll_goods_layout).addView(tempView)
                    }
                }
            }
            findViewById<LinearLayout>(R.id.ll_settlement_info_layout).removeAllViews()
            // Follows the same pattern for the fee and statement lines, one SettlementInfoView
            // each.
            payInfoBean?.statementsInfo?.let {
                if (it.isNotEmpty()) {
                    it.forEach { statementsInfo ->
                        val tempView = SettlementInfoView(this)
                        tempView.setData(statementsInfo)
                        findViewById<LinearLayout>(R.id.ll_settlement_info_layout).addView(tempView)
                    }
                }
            }
            // With coupons available, the row shows the count in the highlight colour and opens
            // the chooser on tap. Without them, it shows grey no-coupon text and no click listener
            // is set here.
            if (payInfoBean!!.couponCount > 0) {
                findViewById<TextView>(R.id.tv_coupons).text =
                    String.format(getString(R.string.other_have_coupons_available), payInfoBean?.couponCount)
                findViewById<TextView>(R.id.tv_coupons).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                findViewById<TextView>(R.id.tv_coupons).setOnClickListener {
                    // The dialog receives the current choice so it can show it. couponList is
                    // forced non-null, so a positive count with a null list throws on tap.
                    DialogProvider.getInstance().showChooseCouponsDialog(this, payInfoBean?.couponList!!, currentCoupon,
                        callBack = {
                            currentCoupon = it
                            if (currentCoupon != null) {
                                // A chosen coupon replaces the count with the coupon's discount
                                // text.
                                findViewById<TextView>(R.id.tv_coupons).text = "${currentCoupon?.actualDiscountText}"
                                findViewById<TextView>(R.id.tv_coupons)
                                    .setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                                // price is the bean total plus actualDiscountValue. For example, a
                                // total of "12000" and a value of -1500 give 10500.0, which shows
                                // as "10,500" followed by the currency text.
                                val price = payInfoBean?.totalAmountRmb?.toDouble()?.plus(
                                    currentCoupon!!.actualDiscountValue
                                )
                                price?.let {
                                    // If the user has already picked a method, its type and
                                    // instalment period are passed along and set back on the card
                                    // with the reloaded methods. Otherwise both stay null.
                                    if (findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView()) {
                                        getPaymentMethod(
                                            it,
                                            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType(),
                                            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayNper()
                                        )
                                    } else {
                                        getPaymentMethod(it)
                                    }
                                }
                                binding.tvGoodsPrice.text =
                                    "${df.format(price)}${getString(R.string.product_jpy_cny)}"
                            } else {
                                // Clearing the coupon restores the count text, then reloads
                                // methods and the price for the plain bean total.
                                findViewById<TextView>(R.id.tv_coupons).text =
                                    String.format(getString(R.string.other_have_coupons_available), payInfoBean?.couponCount)
                                findViewById<TextView>(R.id.tv_coupons)
                                    .setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                                payInfoBean?.totalAmountRmb?.toDouble()?.let { totalAmountRmb ->
                                    if (findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView()) {
                                        getPaymentMethod(
                                            totalAmountRmb,
                                            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType(),
                                            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayNper()
                                        )
                                    } else {
                                        getPaymentMethod(totalAmountRmb)
                                    }
                                }
                                binding.tvGoodsPrice.text =
                                    "${df.format(payInfoBean?.totalAmountRmb?.toDouble())}${
                                        getString(R.string.product_jpy_cny)
                                    }"
                            }
                        })
                }
            } else {
                // With no coupons the row only shows text and does nothing on tap.
                findViewById<TextView>(R.id.tv_coupons).text = getString(R.string.other_no_coupons)
                findViewById<TextView>(R.id.tv_coupons)
                    .setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))
            }
            // Initial payment-method load for the undiscounted total, with no earlier selection.
            payInfoBean?.totalAmountRmb?.toDouble()?.let {
                getPaymentMethod(it)
            }
            // Cleared together with the checkbox container, so map entries match the boxes that
            // are shown.
            buyerMap.clear()
            findViewById<LinearLayout>(R.id.ll_prompt_layout).removeAllViews()
            payInfoBean?.buyerReading?.let {
                if (it.isNotEmpty()) {
                    it.forEach { buyerReading ->
                        val tempCheckBox = CheckBox(this)
                        val name = buyerReading.name
                        // is_remind "1" marks a required notice. Its text becomes the name plus "
                        // *", and the span from name.length to name.length + 2 colours exactly
                        // those two characters; for the name "Terms" that is indexes 5 to 7.
                        if (buyerReading.is_remind == "1") {
                            val spannableString = SpannableString("$name *")
                            spannableString.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(this,
                                    R.color.color_f14f46)), name.length,
                                name.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tempCheckBox.setText(spannableString)
                        } else {
                            tempCheckBox.setText(name)
                        }
                        tempCheckBox.setTextSize(12f)
                        tempCheckBox.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                        // The default button is removed and icon_check_box is drawn at the left
                        // instead. setCompoundDrawables draws nothing without bounds, so setBounds
                        // with the drawable's minimum size is needed first.
                        tempCheckBox.setButtonDrawable(null)
                        val drawable = resources.getDrawable(R.drawable.icon_check_box)
                        drawable.setBounds(0, 0,
                            drawable.minimumWidth,
                            drawable.minimumHeight)
                        tempCheckBox.setCompoundDrawables(drawable, null, null, null)
                        tempCheckBox.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000))
                        tempCheckBox.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_6)
                        val checkBoxLp = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        checkBoxLp.setMargins(
                            resources.getDimensionPixelSize(R.dimen.dp_19),
                            resources.getDimensionPixelSize(R.dimen.dp_6),
                            resources.getDimensionPixelSize(R.dimen.dp_19),
                            resources.getDimensionPixelSize(R.dimen.dp_6)
                        )
                        tempCheckBox.layoutParams = checkBoxLp
                        // Keeps buyerMap in step with the box whenever the user toggles it.
                        tempCheckBox.setOnCheckedChangeListener { _, isChecked ->
                            buyerMap[buyerReading.id] = isChecked
                        }
                        findViewById<LinearLayout>(R.id.ll_prompt_layout).addView(tempCheckBox)
                        // Each notice starts unchecked. Boxes that share an id share one map
                        // entry, so the box toggled last decides that entry.
                        buyerMap[buyerReading.id] = false
                    }
                }
            }
            val afterOrderTip = getString(R.string.other_after_successful_order)
            val internationalShippingFeeTip = getString(R.string.product_international_shipping_fee)
            // Only the shipping-fee text is coloured. The span starts at the end of afterOrderTip
            // and runs for the length of the second string.
            val highlightTip = SpannableString(
                afterOrderTip + internationalShippingFeeTip
            )
            val colorStart = afterOrderTip.length
            val colorEnd = afterOrderTip.length + internationalShippingFeeTip.length
            highlightTip.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this,
                    R.color.color_f14f46)), colorStart,
                colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<RadiusTextView>(R.id.rtv_distribution_tip).text = highlightTip
        }
    }

    /**
     * Asks the user model for the methods valid for amount, sent as Double.toString, so 10500.0
     * becomes "10500.0". On success, the given type and period are set on the card before setData
     * receives the result. The result is forced non-null.
     */
    fun getPaymentMethod(amount: Double, payType: String? = null, payNpe: String? = null) {
        getUserModel()?.choicePayType(amount.toString(), onSuccess = {
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setPayType(payType)
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setPayNper(payNpe)
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setData(it!!)
        })
    }

    /**
     * Places the order from the current card selection, the notice states and the chosen coupon.
     */
    fun toBuy() {
        // Stops with a toast until a method is chosen on the card.
        if (!findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView()) {
            Toaster.showCenter(getString(R.string.other_choose_payment_method))
            return
        }
        // Every buyer notice has to be checked before paying
        var tag = if (buyerMap.isEmpty()) 0 else -1
        // tag starts at 0 when there are no notices and at -1 otherwise. The first true entry
        // turns -1 into 0, and any false entry returns with a toast. The loop therefore ends with
        // 0 only when every value is true, in whatever order the HashMap yields keys. With
        // {a=true, b=false}, a sets tag to 0, then b is false with tag 0, so the method returns.
        for (key in buyerMap.keys) {
            if (tag == -1 && (buyerMap[key] == true)) {
                tag = 0
                continue
            } else if ((buyerMap[key] == false) && tag == -1) {
                Toaster.showCenter(getString(R.string.other_read_check_agree))
                return
            }
            if (tag == 0 && (buyerMap[key] == true)) {
                continue
            } else if ((buyerMap[key] == false) && tag == 0) {
                Toaster.showCenter(getString(R.string.other_read_check_agree))
                return
            }
        }
        if (tag == 0) {
            // When the intent's formType is "unpaid", the stored item ids are sent. Any other
            // value sends the first seller's first goods id, the goods total and that seller's
            // site, which needs settlementGoods and its goods list to be non-empty.
            val goodsId: String?
            val goodsTotal: String?
            val site: String?
            val payItemIds: String?
            if (formType == "unpaid") {
                payItemIds = itemIds
                goodsId = null
                goodsTotal = null
                site = null
            } else {
                goodsId = payInfoBean?.settlementGoods?.get(0)?.goods?.get(0)?.id
                goodsTotal = payInfoBean?.goodsTotal
                site = payInfoBean?.settlementGoods?.get(0)?.site
                payItemIds = null
            }
            // The coupon id and the bean's couponSign are sent together, and only when a coupon is
            // chosen.
            var couponId: String? = null
            var couponSign: String? = null
            if (currentCoupon != null) {
                couponId = currentCoupon!!.id
                couponSign = payInfoBean?.couponSign
            }
            // Dispatches on the bean's formType, which is forced non-null. yahooProductDetails
            // uses yahooPayment. unpaidYahoo and adjustBidYahoo pass relevantId and unpaidPrice.
            // cartSettlement passes relevantId after the coupon fields. Any other value sends the
            // goods fields chosen above. settlementSign is forced non-null in every branch.
            when (payInfoBean?.formType!!) {
                "yahooProductDetails" -> {
                    // The loading indicator is hidden in both the success and failure callbacks.
                    showLoading(getString(R.string.other_placing_bid))
                    getHomeModel()?.yahooPayment("yahooProductDetails",
                        findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType() !!,
                        payInfoBean?.settlementSign!!,
                        goodsId,
                        payInfoBean?.expressQuality,
                        payInfoBean?.priceType,
                        payInfoBean?.userAuctionPrice,
                        payInfoBean?.offerPriceTimeType,
                        payInfoBean?.offerPriceType,
                        couponId,
                        couponSign,
                        findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayNper(),
                        payInfoBean?.remarks,
                        onSuccess = { bean ->
                            hiddenLoading()
                            if (bean?.paymentStatus == "success") {
                                // The server already reports the bid as paid, so this opens the
                                // results page with index 0, the undiscounted bean total formatted
                                // by df and the form type, then closes this screen.
                                val data1 = Bundle()
                                data1.putInt("index", 0)
                                data1.putString("rmb",
                                    df.format(payInfoBean?.totalAmountRmb?.toDouble()))
                                data1.putString("form_type", payInfoBean?.formType)
                                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME,
                                    RoutingConfig.HOME.ACTIVITY_PAY_RESULTS, data1)
                                finish()
                            } else {
                                // Otherwise the response holds one payment object per channel. The
                                // object for the card's current type is turned into the JSON
                                // handed to Elepay, and an unrecognised type yields an empty
                                // object.
                                val json = when (
                                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType()) {
                                    "alipay" -> JSONObject(Gson().toJson(bean!!.alipay))
                                    "creditcard" -> JSONObject(Gson().toJson(bean!!.creditcard))
                                    "unionpay" -> JSONObject(Gson().toJson(bean!!.unionpay))
                                    "wechatpay" -> JSONObject(Gson().toJson(bean!!.wechatpay))
                                    else -> {
                                        JSONObject()
                                    }
                                }
                                // Every outcome, including failure and cancel, ends in
                                // queryPayment with the trade number, so the server's order state
                                // decides where the user goes next.
                                Elepay.processPayment(json, this) {
                                    when (it) {
                                        is ElepayResult.Succeeded -> {
                                            queryPayment(bean!!.tradeNo)
                                        }
                                        is ElepayResult.Failed -> {
                                            queryPayment(bean!!.tradeNo)
                                        }
                                        is ElepayResult.Canceled -> {
                                            queryPayment(bean!!.tradeNo)
                                        }
                                        else -> {
                                            queryPayment(bean!!.tradeNo)
                                        }
                                    }
                                }
                            }
                        },
                        onFail = { _, msg ->
                            Toaster.showCenter(msg)
                            hiddenLoading()
                        })
                }
                "unpaidYahoo", "adjustBidYahoo" -> {
                    // Follows the same flow as above, but through the general payment call with
                    // the unpaid price.
                    showLoading(getString(R.string.other_placing_bid))
                    getHomeModel()?.payment(payInfoBean?.formType!!,
                        findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType(),
                        payInfoBean?.settlementSign!!,
                        payInfoBean?.relevantId,
                        payInfoBean?.unpaidPrice,
                        couponId,
                        couponSign,
                        findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayNper(),
                        onSuccess = {
                            hiddenLoading()
                            if (it?.paymentStatus == "success") {
                                // Opens the same results page as the Yahoo details branch.
                                val data1 = Bundle()
                                data1.putInt("index", 0)
                                data1.putString("rmb",
                                    df.format(payInfoBean?.totalAmountRmb?.toDouble()))
                                data1.putString("form_type", payInfoBean?.formType)
                                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME,
                                    RoutingConfig.HOME.ACTIVITY_PAY_RESULTS, data1)
                                finish()
                            } else {
                                val json = when (
                                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType()) {
                                    "alipay" -> JSONObject(Gson().toJson(it!!.alipay))
                                    "creditcard" -> JSONObject(Gson().toJson(it!!.creditcard))
                                    "unionpay" -> JSONObject(Gson().toJson(it!!.unionpay))
                                    "wechatpay" -> JSONObject(Gson().toJson(it!!.wechatpay))
                                    else -> {
                                        JSONObject()
                                    }
                                }
                                // The same channel selection and query as the Yahoo details branch
                                // apply here.
                                Elepay.processPayment(json, this) { paymentRes ->
                                    when (paymentRes) {
                                        is ElepayResult.Succeeded -> {
                                            queryPayment(it!!.tradeNo)
                                        }
                                        is ElepayResult.Failed -> {
                                            queryPayment(it!!.tradeNo)
                                        }
                                        is ElepayResult.Canceled -> {
                                            queryPayment(it!!.tradeNo)
                                        }
                                        else -> {
                                            queryPayment(it!!.tradeNo)
                                        }
                                    }
                                }
                            }
                        },
                        onFail = { _, msg ->
                            Toaster.showCenter(msg)
                            hiddenLoading()
                            return@payment
                        })
                }
                "cartSettlement" -> {
                    // Cart checkout, sending the same coupon and period fields in a different
                    // argument order.
                    showLoading(getString(R.string.other_placing_bid))
                    getHomeModel()?.payment(
                        payInfoBean?.formType!!,
                        findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType(),
                        payInfoBean?.settlementSign!!,
                        couponId,
                        couponSign,
                        payInfoBean?.relevantId,
                        findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayNper(),
                        onSuccess = {
                            hiddenLoading()
                            Logger.e("-----------" + Gson().toJson(it!!))
                            if (it?.paymentStatus == "success") {
                                // A paid cart order tells cart listeners to refresh, then opens
                                // the main screen with index 2.
                                Toaster.showCenter(getString(R.string.other_payment_successful))
                                postEvent(RefreshCartEvent())
                                val data = Bundle()
                                data.putInt("index", 2)
                                JumpRoutingUtils.jump(
                                    this,
                                    RoutingConfig.MODEL_APP,
                                    RoutingConfig.APP.ACTIVITY_MAIN,
                                    data
                                )
                            } else {
                                val json = when (
                                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType()) {
                                    "alipay" -> JSONObject(Gson().toJson(it!!.alipay))
                                    "creditcard" -> JSONObject(Gson().toJson(it!!.creditcard))
                                    "unionpay" -> JSONObject(Gson().toJson(it!!.unionpay))
                                    "wechatpay" -> JSONObject(Gson().toJson(it!!.wechatpay))
                                    else -> {
                                        JSONObject()
                                    }
                                }
                                // Any Elepay result again leads to a trade-number query.
                                Elepay.processPayment(json, this) { paymentRes ->
                                    when (paymentRes) {
                                        is ElepayResult.Succeeded -> {
                                            queryPayment(it!!.tradeNo)
                                        }
                                        is ElepayResult.Failed -> {
                                            queryPayment(it!!.tradeNo)
                                        }
                                        is ElepayResult.Canceled -> {
                                            queryPayment(it!!.tradeNo)
                                        }
                                        else -> {
                                            queryPayment(it!!.tradeNo)
                                        }
                                    }
                                }
                            }
                        },
                        onFail = { _, msg ->
                            Toaster.showCenter(msg)
                            hiddenLoading()
                            return@payment
                        }
                    )
                }
                else -> {
                    // This branch shows no loading indicator, so there is none to hide in its
                    // callbacks.
                    getHomeModel()?.payment(payInfoBean?.formType!!,
                        goodsId,
                        goodsTotal,
                        site,
                        payItemIds,
                        findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType(),
                        payInfoBean?.settlementSign!!,
                        couponId,
                        couponSign,
                        findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayNper(),
                        payInfoBean?.specification_id,
                        payInfoBean?.rapidPlaceOrderType,
                        onSuccess = {
                            Logger.e("-----------" + Gson().toJson(it!!))
                            if (it?.paymentStatus == "success") {
                                // Paid: opens the order list with index set to childIndex and
                                // childIndex set to 1.
                                Toaster.showCenter(getString(R.string.other_payment_successful))
                                val data = Bundle()
                                data.putInt("index", childIndex)
                                data.putInt("childIndex", 1)
                                JumpRoutingUtils.jump(
                                    this,
                                    RoutingConfig.MODEL_ME,
                                    RoutingConfig.ME.ACTIVITY_MY_ORDER,
                                    data
                                )
                            } else {
                                val json = when (
                                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType()) {
                                    "alipay" -> JSONObject(Gson().toJson(it!!.alipay))
                                    "creditcard" -> JSONObject(Gson().toJson(it!!.creditcard))
                                    "unionpay" -> JSONObject(Gson().toJson(it!!.unionpay))
                                    "wechatpay" -> JSONObject(Gson().toJson(it!!.wechatpay))
                                    else -> {
                                        JSONObject()
                                    }
                                }
                                // Follows the same channel selection and query as the other
                                // branches.
                                Elepay.processPayment(json, this) { paymentRes ->
                                    when (paymentRes) {
                                        is ElepayResult.Succeeded -> {
                                            queryPayment(it!!.tradeNo)
                                        }
                                        is ElepayResult.Failed -> {
                                            queryPayment(it!!.tradeNo)
                                        }
                                        is ElepayResult.Canceled -> {
                                            queryPayment(it!!.tradeNo)
                                        }
                                        else -> {
                                            queryPayment(it!!.tradeNo)
                                        }
                                    }
                                }
                            }
                        })
                }
            }
        } else {
            Toaster.showCenter(getString(R.string.other_read_check_agree))
        }
    }

    /**
     * Asks the home model for the order's state by trade number, with an empty second argument.
     */
    fun queryPayment(tradeNo: String) {
        getHomeModel()?.queryPayment(tradeNo, "", onSuccess = {
            if (it?.order_status == "-1") {
                val data = Bundle()
                data.putString("pay_results", Gson().toJson(it))
                // All three Yahoo form types map to "Yahoo_good_settlement" and every other type
                // maps to "good_settlement". formType is forced non-null here.
                when (payInfoBean?.formType!!) {
                    "yahooProductDetails",
                    "unpaidYahoo",
                    ->
                        data.putString("pay_type", "Yahoo_good_settlement")
                    "adjustBidYahoo" -> data.putString("pay_type",
                        "Yahoo_good_settlement")
                    else -> data.putString("pay_type", "good_settlement")
                }
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_PAY_RESULTS, data)
            } else {
                Toaster.showCenter(getString(R.string.other_payment_successful))
                val data = Bundle()
                data.putInt("index", childIndex)
                data.putInt("childIndex", 1)
                JumpRoutingUtils.jump(
                    this,
                    RoutingConfig.MODEL_ME,
                    RoutingConfig.ME.ACTIVITY_MY_ORDER,
                    data
                )
            }
        })
    }
}
