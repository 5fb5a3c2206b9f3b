/*
 * Shows the refund application screen for one order item and submits the request. initView reads
 * the item id from the "data" bundle extra. initData then fetches the refund details through
 * UserModel and fills the goods card, fee rows, numbered explanation and reason picker. A reason
 * picked in the dialog is kept in currentWhy. commit requires that reason only when reason options
 * were received, then creates the refund, posts ApplyRefundEvent and closes. toShopCart routes to
 * the main activity with index 1.
 */
package com.pelmerio.me.activity.order.activitys

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.order_detail.SettlementGoodDetailBean
import com.pelmerio.app_base.http.bean.me.order_detail.SettlementGoodsBean
import com.pelmerio.app_base.http.bean.me.refund.GoodsDetailBean
import com.pelmerio.app_base.http.bean.me.refund.RefundDetailsBean
import com.pelmerio.app_base.http.bean.me.refund.RefundReasonBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.order.views.SellerCardView
import com.pelmerio.me.databinding.ActivityRefundApplicationBinding
import com.pelmerio.me.event.ApplyRefundEvent

/**
 * 申请退款页面
 */
class RefundApplicationActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityRefundApplicationBinding
    /**
     * Stays empty when no bundle arrives; it is sent to both requests and shown as the goods
     * number on the seller card.
     */
    private var itemId = ""

    override fun bindingLayout() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_application)
        // Gives the layout's binding variable this activity, so the layout can refer to its public
        // methods such as commit and toShopCart.
        binding.activity = this
        // initData and commit reach userModel only through safe calls, so no request is made while
        // it is null.
        userModel = UserModel()
    }

    override fun initView() {
        val bundle = intent.getBundleExtra("data")
        if (null != bundle) {
            itemId = bundle.getString("itemId", "")
        }

    }

    override fun initData() {
        super.initData()
        // The callback only runs on success, and a null result leaves every view in its layout
        // default.
        userModel?.getRefundDetails(itemId, onSuccess = {
            if (it != null) {

                if (it.product != null) {
                    findViewById<LinearLayout>(R.id.ll_goods_layout).visibility = View.VISIBLE
                    setGood(it.product)
                } else {
                    findViewById<LinearLayout>(R.id.ll_goods_layout).visibility = View.GONE
                }
                // Each fee entry becomes one inflated row of height dp_51. titleValueColour must
                // be a string Color.parseColor accepts, for example "#FF6A5B", or it throws.
                it.feeDetailed?.apply {
                    for (data in this) {
                        val view = LayoutInflater.from(this@RefundApplicationActivity)
                            .inflate(R.layout.view_cost_detail, null)
                        view.findViewById<TextView>(R.id.tv_cost_title).text = data.title
                        view.findViewById<TextView>(R.id.tv_cost_value).text = data.titleValue
                        view.findViewById<TextView>(R.id.tv_cost_value).setTextColor(
                            Color.parseColor(data.titleValueColour)
                        )
                        findViewById<LinearLayout>(R.id.ll_cost_detail).addView(
                            view, LinearLayout.LayoutParams.MATCH_PARENT,
                            resources.getDimensionPixelSize(R.dimen.dp_51)
                        )
                    }
                    // The reminder text is only set when feeDetailed is non-null.
                    findViewById<TextView>(R.id.tv_fee_detailed_remind).text =
                        it.feeDetailedRemind
                }

                it.refundExplain?.let { _ ->
                    setTip(it.refundExplain!!, it)
                }


                // apply returns its non-null receiver, so the run branch fires only when the list
                // is null. A null or empty list hides the reason row and leaves refundReasonOption
                // null, so commit sends no reason.
                it.refundReasonOption?.apply {
                    if (this@apply.isEmpty()) {
                        findViewById<TextView>(R.id.tv_refund_why).visibility = View.GONE
                        return@apply
                    }
                    // Storing the list is what makes commit demand a reason.
                    refundReasonOption = it.refundReasonOption

                    findViewById<TextView>(R.id.tv_refund_why).setOnClickListener {
                        DialogProvider.getInstance().showChooseWhyDialog(
                            this@RefundApplicationActivity,
                            refundReasonOption!!, currentWhy
                        ) {
                            // The dialog may hand back null. In that case the row shows the "not
                            // selected" text in the ff6a5b colour, and commit will refuse to
                            // submit.
                            currentWhy = it
                            if (currentWhy != null) {
                                findViewById<TextView>(R.id.tv_refund_why).text =
                                    "" + currentWhy!!.name
                                findViewById<TextView>(R.id.tv_refund_why)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            this@RefundApplicationActivity,
                                            R.color.color_666666
                                        )
                                    )
                            } else {
                                findViewById<TextView>(R.id.tv_refund_why).text =
                                    getString(R.string.other3_not_selected)

                                findViewById<TextView>(R.id.tv_refund_why)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            this@RefundApplicationActivity,
                                            R.color.color_ff6a5b
                                        )
                                    )
                            }
                        }
                    }
                } ?: run {
                    findViewById<TextView>(R.id.tv_refund_why).visibility = View.GONE
                }
            }
        })

    }

    /**
     * Wraps one GoodsDetailBean into a SettlementGoodsBean with a single detail entry so
     * SellerCardView can render it. Every call appends another card, and a null argument adds
     * nothing.
     */
    private fun setGood(data: GoodsDetailBean?) {

        data?.apply {
            val goods = SettlementGoodsBean(
                siteLogo, site, site,
                seller_name, "", arrayListOf(
                    SettlementGoodDetailBean(
                        productId, site, site,
                        product_name, product_img,
                        tag, 0, unitPriceJpy, unitPriceRmb, 0, amount
                    )
                )
            )
            val sellerCardView = SellerCardView(this@RefundApplicationActivity)
            sellerCardView.setGoodsNumber(itemId)
            sellerCardView.setData(goods)
            findViewById<LinearLayout>(R.id.ll_goods_layout).addView(sellerCardView)
        }

    }

    private var refundReasonOption: List<RefundReasonBean>? = null
    private var currentWhy: RefundReasonBean? = null

    private fun setTip(data: List<String>, bean: RefundDetailsBean) {
        var string = ""
        // Numbers each line and follows it with a blank line. For example, ["A","B"] becomes "1.
        // A\n\n2. B\n\n", including trailing newlines.
        for (index in data.indices) {
            string += "${index + 1}. ${data[index]}" + "\n\n"
        }

        val str = SpannableString(string)
        // With LinkMovementMethod set, any clickable spans in the text respond to touches.
        findViewById<TextView>(R.id.tv_info).movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_info).text = str
    }


    /**
     * 提交退款申请
     */
    fun commit() {


        // Stays empty when no reason options were received, and that empty string is what
        // createRefund gets.
        var reson = ""
        if (refundReasonOption != null) {
            if (currentWhy == null) {
                Toaster.showCenter(getString(R.string.other3_select_refund_reason))
                return
            }
            // Only the chosen option's id is submitted, not its display name.
            reson = currentWhy!!.id
        }

        // On success, ApplyRefundEvent is posted before finish so other listening screens can
        // update.
        userModel?.createRefund(itemId, reson, onSuccess = {
            Toaster.showCenter("申请成功")
            postEvent(ApplyRefundEvent())
            finish()
        })
    }


    /**
     * 跳转购物车
     */
    fun toShopCart(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        // Index 1 is passed to the main activity in the bundle for the shopping cart jump.
        bundle.putInt("index", 1)
        JumpRoutingUtils.jump(
            this@RefundApplicationActivity,
            RoutingConfig.MODEL_APP,
            RoutingConfig.APP.ACTIVITY_MAIN, bundle
        )
    }
}
