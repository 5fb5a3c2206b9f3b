/*
 * Shows a credit-rating settlement screen from a JSON settlement passed in the launch bundle, and
 * runs its payment. getBundle parses the JSON into data; initView copies it into bean, fills the
 * goods and statement views, and asks for the payment methods that fit the total. toBuy needs bean
 * to be set and the agreement box ticked. It submits the chosen pay type and either finishes at
 * once or hands the provider payload to Elepay. Every Elepay outcome then goes through
 * queryPayment, which opens the pay-results screen and finishes this one.
 */
package com.pelmerio.me.activity.creditrating

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.me.CreditSettlementInfoBean
import com.pelmerio.app_base.http.bean.me.PaymentBean
import com.pelmerio.app_base.http.bean.me.SettlementBuyerReadingBean
import com.pelmerio.app_base.http.bean.me.SettlementGoodInfoBean
import com.pelmerio.app_base.http.bean.me.SettlementsInfoBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.LoadingImgUtil
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.CreditRatingSettlementActivityBinding
import com.pelmerio.me.event.RefreshCreditEvent

import jp.alverex.androidapp.elepay.Elepay
import jp.alverex.androidapp.elepay.ElepayResult

import org.json.JSONObject

class CreditRatingSettlementActivity : BaseMvvmActivity() {
    private lateinit var binding: CreditRatingSettlementActivityBinding
    /**
     * Set from data in initView, so both point to the same parsed settlement; toBuy and the link
     * handlers use it with !!, so they rely on initView having run with non-null data.
     */
    private var bean: CreditSettlementInfoBean? = null
    private var dataJson = ""
    private var data: CreditSettlementInfoBean? = null
    private var paymentBean: PaymentBean? = null
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.credit_rating_settlement_activity)
        // Gives the layout's click bindings, such as the one that calls toBuy, a reference to this
        // activity.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        dataJson = bundle.getString("dataJson", "")
        // A missing key gives "", and Gson returns null for empty input, so data stays null and
        // initView then draws nothing.
        data = Gson().fromJson(dataJson, CreditSettlementInfoBean::class.java)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-renders from the data already held; this override does not read the new intent's
        // extras.
        initView()
    }

    override fun initView() {
        if (null != data) {
            bean = data
            // The amount is sent on as Double.toString, so a total of "1200" reaches choicePayType
            // as "1200.0".
            getPaymentMethod(bean!!.totalAmountRmb.toDouble())
            setTip()
            Glide.with(this).load(bean?.settlementGoods?.app_logo)
                .into(findViewById<ImageView>(R.id.img_site_logo))
            findViewById<TextView>(R.id.tv_site_name).text = bean?.settlementGoods?.app_name
            // These views read only the first element of goods and of statementsInfo, cast to
            // their bean types; other elements are not shown.
            LoadingImgUtil.loadImg(
                this,
                findViewById(R.id.rimg_goods_cover),
                (bean?.settlementGoods?.goods?.get(0) as SettlementGoodInfoBean).image
            )
            findViewById<TextView>(R.id.tv_goods_name).text =
                (bean?.settlementGoods?.goods?.get(0) as SettlementGoodInfoBean).name
            findViewById<TextView>(R.id.tv_good_price).text =
                (bean?.settlementGoods?.goods?.get(0) as SettlementGoodInfoBean)
                    .goodsOrderTotalPriceRmb + "元"
            // Shows the total amount, while tv_good_price above shows the first goods item's own
            // order total.
            findViewById<TextView>(R.id.tv_goods_price).text = bean!!.totalAmountRmb + " 元"
            findViewById<TextView>(R.id.tv_info_title).text =
                (bean?.statementsInfo?.get(0) as SettlementsInfoBean).title
            findViewById<TextView>(R.id.tv_info_value).text =
                (bean?.statementsInfo?.get(0) as SettlementsInfoBean).titleValue
            // valueColour goes through Color.parseColor, so it must be a form that method accepts,
            // such as "#RRGGBB".
            findViewById<TextView>(R.id.tv_info_value).setTextColor(
                Color.parseColor((bean?.statementsInfo?.get(0) as SettlementsInfoBean).valueColour)
            )
        }
    }

    private fun setTip() {
        // The span offsets below are character indexes into this exact text: 6 to 10 covers the
        // four characters of 信用竞拍 and 21 to 25 covers 交易条款. Any change to the text needs matching
        // offset changes.
        val string = SpannableString("我已知晓  信用竞拍 的全部规则和本站的 交易条款")
        // Opens the first sub link of the first buyerReading entry in the in-app web page. The
        // second span uses sub[1], so that list needs at least two items.
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("show_title", "")
                bundle.putString(
                    "show_url",
                    (bean!!.buyerReading[0] as SettlementBuyerReadingBean)
                        .sub[0].url
                )
                JumpRoutingUtils.jump(
                    this@CreditRatingSettlementActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle
                )
            }
        }, 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colour and underline use the same range as the clickable span, so the tappable text is
        // the styled text.
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            6,
            10,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(UnderlineSpan(), 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("show_title", "")
                bundle.putString(
                    "show_url",
                    (bean!!.buyerReading[0] as SettlementBuyerReadingBean)
                        .sub[1].url
                )
                JumpRoutingUtils.jump(
                    this@CreditRatingSettlementActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle
                )
            }
        }, 21, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            21,
            25,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(UnderlineSpan(), 21, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would not get taps inside the CheckBox
        // text.
        findViewById<CheckBox>(R.id.cb_agreement).movementMethod = LinkMovementMethod.getInstance()
        findViewById<CheckBox>(R.id.cb_agreement).text = string
    }

    private fun getPaymentMethod(amount: Double, payType: String? = null, payNpe: String? = null) {
        // Does nothing if userModel is null. From initView, payType and payNpe keep their null
        // defaults, so the card gets nulls before setData.
        userModel?.let {
            it.choicePayType(
                amount.toString(),
                onSuccess = { bean ->
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setPayType(payType)
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setPayNper(payNpe)
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setData(bean!!)
                })
        }
    }

    fun toBuy(v: View) {
        // Runs the base class's fast-click check on the tapped view before the agreement check.
        fastClickChecked(v)
        // Payment is blocked until the agreement box is ticked; the toast asks the user to read
        // and accept the terms first.
        if (!findViewById<CheckBox>(R.id.cb_agreement).isChecked) {
            Toaster.showCenter("请阅读并同意交易条款和\n帮助内容后付款 ")
            return
        }
        userModel?.let {
            // The pay type and instalment count come from what the user picked on the payment
            // card, and the level comes from the parsed launch data.
            it.paymentPay(
                bean!!.settlementSign,
                bean!!.formType,
                findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType(),
                findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayNper(),
                data!!.level,
                onSuccess = { bean ->
                    if (bean != null) {
                        // The lambda's bean parameter hides the field here, so this is the payment
                        // response, not the settlement.
                        if (bean.paymentStatus == "success")//支付成功
                        {
                            // An immediate success skips Elepay and the results screen; it only
                            // tells listeners to refresh credit data, then closes.
                            postEvent(RefreshCreditEvent())
                            finish()
                        } else {
                            val jsonObject: JSONObject
                            val payType =
                                findViewById<PaymentMethodCardView>(R.id.pmv_payment_method)
                                    .getPayType()
                            // Picks the sub-object of the response that matches the pay type. For
                            // "wechatpay", bean.wechatpay is turned into JSON with Gson and parsed
                            // into a JSONObject; any other type sends an empty object.
                            when (payType) {
                                "alipay" -> {
                                    jsonObject = JSONObject(Gson().toJson(bean.alipay))
                                }

                                "creditcard" -> {
                                    jsonObject = JSONObject(Gson().toJson(bean.creditcard))
                                }

                                "unionpay" -> {
                                    jsonObject = JSONObject(Gson().toJson(bean.unionpay))
                                }

                                "wechatpay" -> {
                                    jsonObject = JSONObject(Gson().toJson(bean.wechatpay))
                                }

                                else -> {
                                    jsonObject = JSONObject()
                                }
                            }
                            // All four result branches call queryPayment with the same tradeNo.
                            // The screen that follows depends on the server's order status, not on
                            // the SDK outcome.
                            Elepay.processPayment(
                                jsonObject,
                                this
                            ) { paymentRes ->
                                when (paymentRes) {
                                    is ElepayResult.Succeeded -> {
                                        queryPayment(bean.tradeNo)
                                    }

                                    is ElepayResult.Failed -> {
                                        queryPayment(bean.tradeNo)
                                    }

                                    is ElepayResult.Canceled -> {
                                        queryPayment(bean.tradeNo)
                                    }

                                    else -> {
                                        queryPayment(bean.tradeNo)
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

    private fun queryPayment(tradeNo: String) {
        homeModel?.let {
            // Does nothing if homeModel is null. The second argument is always an empty string
            // here.
            it.queryPayment(tradeNo, "",
                onSuccess = { bean ->
                    val bundle = Bundle()
                    bundle.putString("pay_results", Gson().toJson(bean))
                    if (bean?.order_status == "-1") {
                        bundle.putString("pay_type", "credit")
                        // this.bean means the activity field, because the lambda parameter bean is
                        // the query result.
                        bundle.putString("pay_credit_level", this.bean?.level)
                    } else {
                        // Only this branch posts RefreshCreditEvent. It passes the form type and
                        // the original total, taken from data.
                        postEvent(RefreshCreditEvent())
                        bundle.putString("form_type", "credit")
                        bundle.putString("rmb", data!!.totalAmountRmb)
                    }
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_PAY_RESULTS, bundle
                    )
                    finish()
                }
            )
        }
    }
}
