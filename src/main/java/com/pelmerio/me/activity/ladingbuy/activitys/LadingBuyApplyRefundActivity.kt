/*
 * Shows a failed purchase-request order and lets the user apply for a refund on it. The order id
 * arrives in the launch bundle; initData loads the order detail and, in its callback, builds the
 * site and goods list, the fee rows, the numbered refund tips and the reason selector. The reason
 * the user picks is kept in currentWhy, and commit sends it with the same order id. After a
 * successful submit, commit posts an ApplyRefundEvent and closes the screen.
 */
package com.pelmerio.me.activity.ladingbuy.activitys

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyApplyFailureOrderDetailBean
import com.pelmerio.app_base.http.bean.me.refund.RefundReasonBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.utils.string.CenterAlignImageSpan
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.LadingBuyActivityApplyRefundBinding
import com.pelmerio.me.databinding.LadingBuyViewGoodsBinding
import com.pelmerio.me.databinding.LadingBuyViewWebSellerGroupBinding
import com.pelmerio.me.event.ApplyRefundEvent

import java.text.DecimalFormat

class LadingBuyApplyRefundActivity : BaseMvvmActivity() {

    /**
     * Formats goods prices with no fraction digits, using DecimalFormat's default HALF_EVEN
     * rounding, so 2.5 shows as "2" and 3.5 as "4".
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Reason options for the choose-reason dialog. They are copied from the order detail's
     * refund_reasons, each one starting unselected.
     */
    private var refundReason: ArrayList<RefundReasonBean> = ArrayList()
    /**
     * The reason chosen in the dialog, or null while none is chosen. commit will not submit while
     * this is null.
     */
    var currentWhy: RefundReasonBean? = null
    private lateinit var binding: LadingBuyActivityApplyRefundBinding
    /**
     * Read from the "order_id" bundle entry, defaulting to empty. The same value is used to load
     * the detail and to submit the refund.
     */
    private var orderId = ""
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.lading_buy_activity_apply_refund)
        // Exposes this activity to the layout's binding variable, so bound layout expressions can
        // call its methods.
        binding.activity=this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // initData and commit reach the server only through this model. Their `?.` calls do
        // nothing while it is null.
        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        orderId = bundle.getString("order_id", "")
    }

    override fun initData() {
        super.initData()
        // A null detail bean leaves the screen unfilled. Every view below is built only inside
        // this callback.
        userModel?.getLadingBuyApplyFailureOrderDetail(orderId, {
            it?.let { bean ->
                findViewById<LinearLayout>(R.id.ll_web_layout).removeAllViews()
                val webBinding=LadingBuyViewWebSellerGroupBinding.inflate(LayoutInflater.from(this))
                webBinding.webSiteName=bean.request_site_name
                webBinding.tvWebInstructions.setOnClickListener {
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS,
                        Bundle().apply {
                            // The web instructions screen receives the order's match_site_type and
                            // match_site_relevant_val under these two keys.
                            putString("web_instructions_type", bean.match_site_type)
                            putString("web_instructions_relevant_val", bean.match_site_relevant_val)
                        })
                }
                webBinding.llGoods.removeAllViews()
                // Inflates one goods row per requested item into the site block's llGoods
                // container.
                bean.request_items.forEach { item->
                    val goodsBinding=LadingBuyViewGoodsBinding.inflate(LayoutInflater.from(this))
                    goodsBinding.goodName=item.title
                    // A missing or non-numeric unit_price leaves the amount blank; the DecimalFormat groups
                    // thousands with no decimals, e.g. 12345.6 shows as "12,346".
                    goodsBinding.goodPrice="${item.unit_price?.toDoubleOrNull()?.let { df.format(it) } ?: ""} ${getString(
                        R.string.search_jpy1
                    )}"
                    goodsBinding.goodNumber="x${item.amount}"
                    goodsBinding.tvGoodOrderNumber.visibility=View.VISIBLE
                    goodsBinding.goodOrderNumber=getString(R.string.lading_buy_orderid)+"："+item.request_item_id
                    goodsBinding.tvGoodsSpecifications.visibility=View.GONE
                    // A null or empty remark hides the note row. Any other remark is shown after a
                    // full-width colon.
                    if (item.remark?.isEmpty()==false){
                        goodsBinding.rllNote.visibility=View.VISIBLE
                        goodsBinding.noteContent="："+item.remark
                    }else{
                        goodsBinding.rllNote.visibility=View.GONE
                    }
                    goodsBinding.vLine.visibility=View.VISIBLE
                    // The divider is hidden on the row whose item equals the list's last element,
                    // so the final row has no separator line.
                    if (item==bean.request_items[bean.request_items.size-1]){
                        goodsBinding.vLine.visibility=View.GONE
                    }
                    webBinding.llGoods.addView(goodsBinding.root)
                }
                findViewById<LinearLayout>(R.id.ll_web_layout).addView(webBinding.root)

                // Fee rows and the refund_remind text are both set only when fee_details is
                // non-null.
                bean.fee_details?.let{fees->
                    for (fee in fees) {
                        val view = LayoutInflater.from(this)
                            .inflate(R.layout.view_cost_detail, null)
                        view.findViewById<TextView>(R.id.tv_cost_title).text = fee.title
                        view.findViewById<TextView>(R.id.tv_cost_value).text =
                            "${fee.rmb}${getString(R.string.product_jpy_cny)}"
                        view.findViewById<TextView>(R.id.tv_cost_value)
                            .setTextColor(Color.parseColor(fee.price_color))
                        // Each fee row is added at full width and a fixed 36dp height.
                        findViewById<LinearLayout>(R.id.ll_cost_detail).addView(
                            view,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            resources.getDimensionPixelSize(R.dimen.dp_36)
                        )
                    }
                    findViewById<TextView>(R.id.tv_fee_detailed_remind).text = bean.refund_remind
                }
                bean.refund_explain?.let {
                    setTip(it,bean)
                }
                // With no reasons at all, the selector is hidden, and commit can then never get a
                // non-null currentWhy.
                if (bean.refund_reasons != null&&bean.refund_reasons?.isNotEmpty()==true) {
                    bean.refund_reasons?.let {
                        for (why in it) {
                            refundReason.add(RefundReasonBean(why.id, why.name, false))
                        }
                    }
                    findViewById<TextView>(R.id.tv_refund_why).setOnClickListener {
                        DialogProvider.getInstance().showChooseWhyDialog(
                            this@LadingBuyApplyRefundActivity,
                            refundReason,
                            currentWhy
                        ) {
                            // The dialog reports the new choice, or null when nothing is chosen.
                            // The label switches between the reason name in grey and the "not
                            // selected" text in the red accent colour.
                            currentWhy = it
                            if (it != null) {
                                findViewById<TextView>(R.id.tv_refund_why).text ="${it.name}"
                                findViewById<TextView>(R.id.tv_refund_why).setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_666666
                                    )
                                )
                            } else {
                                findViewById<TextView>(R.id.tv_refund_why).text = getString(R.string.other3_not_selected)
                                findViewById<TextView>(R.id.tv_refund_why).setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_ff6a5b
                                    )
                                )
                            }
                        }
                    }
                }else{
                    findViewById<TextView>(R.id.tv_refund_why).visibility=View.GONE
                }
            }
        })
    }
    /**
     * Builds the numbered tip text and styles its fixed phrases by offset. indexFrom walks forward
     * through the exact fixed strings appended after last1, so any change to that text must be
     * mirrored in every length added to indexFrom.
     */
    private fun setTip(tipsList: List<String>,bean:LadingBuyApplyFailureOrderDetailBean){
        var tips = ""
        // Each server tip becomes "n. text" followed by a blank line. For example, the tips "ab"
        // and "cd" give "1. ab\n\n2. cd\n\n", which is 14 characters.
        tipsList.forEachIndexed { index, txt ->
            tips += "${index + 1}. $txt\n\n"
        }
        // The fixed items continue the numbering, so two server tips make these "3." and "4.".
        // With the 14-character example, last1 is 13 characters and the first bold span covers
        // offsets 27 to 34.
        val last1 = "${tipsList.size + 1}. 您的申请将在提交后 "
        val last2="${tipsList.size + 2}.如有疑问可查看 "
        // span offsets are counted through the fixed text appended after last1
        var indexFrom = tips.length + last1.length
        tips += last1 +
                "1-2个工作日 完成审核，审核后 7个工作日 内完成退款，更多注意事项请参考 帮助指南 。\n\n" +last2+"详细退款说明 或img 联系客服"
        val ssb = SpannableString(tips)
        ssb.setSpan(
            StyleSpan(Typeface.BOLD),
            indexFrom,
            indexFrom + "1-2个工作日".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        indexFrom += "1-2个工作日 完成审核，审核后 ".length
        ssb.setSpan(
            StyleSpan(Typeface.BOLD),
            indexFrom,
            indexFrom + "7个工作日 ".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        indexFrom += "7个工作日 内完成退款，更多注意事项请参考 ".length
        // Opens the in-app web page titled "帮助指南" with refundHelpLink. That link is passed through
        // unchanged, even when null.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpRoutingUtils.jump(
                    this@LadingBuyApplyRefundActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    Bundle().apply {
                        putString(
                            "show_title",
                            "帮助指南"
                        )
                        putString(
                            "show_url",
                            bean.refund_explain_links?.refundHelpLink
                        )
                    }
                )
            }
        }, indexFrom, indexFrom + "帮助指南".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            UnderlineSpan(),
            indexFrom,
            indexFrom + "帮助指南".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@LadingBuyApplyRefundActivity,
                    R.color.color_ff6a5b
                )
            ),
            indexFrom,
            indexFrom + "帮助指南".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Skips "帮助指南 。" plus its blank line (8 characters) and the whole last2 prefix, landing on
        // "详细退款说明".
        indexFrom += "帮助指南 。\n\n".length + last2.length
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpRoutingUtils.jump(
                    this@LadingBuyApplyRefundActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    Bundle().apply {
                        putString("show_title","详细退款说明")
                        putString("show_url",bean.refund_explain_links?.refundExplainLink)
                    }
                )
            }
        },indexFrom,indexFrom+"详细退款说明".length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            UnderlineSpan(),
            indexFrom,
            indexFrom + "详细退款说明".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@LadingBuyApplyRefundActivity,
                    R.color.color_ff6a5b
                )
            ),
            indexFrom,
            indexFrom + "详细退款说明".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Moves past "详细退款说明 或" to the literal "img" placeholder, which the next span draws over
        // with an icon.
        indexFrom += "详细退款说明 或".length
        // A drawable draws nothing without bounds, so the icon is given its own minimum width and
        // height.
        ssb.setSpan(CenterAlignImageSpan(getDrawable(R.drawable.icon_insert_customer_service)!!.apply {
            setBounds(0,0,minimumWidth,minimumHeight)
        }),indexFrom,indexFrom+"img".length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        indexFrom += "img".length
        ssb.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {

            }
        },indexFrom,indexFrom+" 联系客服".length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The underline and accent colour cover " 联系客服" including its leading space, which
        // directly follows the icon placeholder.
        ssb.setSpan(UnderlineSpan(),indexFrom,indexFrom+" 联系客服".length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@LadingBuyApplyRefundActivity,R.color.color_ff6a5b)),indexFrom,indexFrom+" 联系客服".length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links would
        // not react.
        findViewById<TextView>(R.id.tv_info).movementMethod=LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_info).text=ssb
    }
    override fun initView() {
    }

    fun commit(view: View) {
        fastClickChecked(view)
        // Submits only once a reason is chosen, and sends the reason's name rather than its id.
        refundReason?.let {
            val why = currentWhy
            if (why != null) {
                userModel?.cancelRefundSubmit(orderId, why.name, {
                    Toaster.showCenter(getString(R.string.lading_buy_commit_success))
                    // The event is posted before finish(), so screens still listening can refresh
                    // after the refund is applied.
                    postEvent(ApplyRefundEvent())
                    finish()
                })
            } else {
                Toaster.showCenter(getString(R.string.other3_select_refund_reason))
            }
        }
    }
}
