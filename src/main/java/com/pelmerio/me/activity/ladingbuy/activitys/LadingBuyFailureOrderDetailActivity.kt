/*
 * Shows the detail of one failed order, as either a refund or a cancellation, chosen from the
 * failure_type extra. getBundle stores the extras in type and failureId, and initData relies on
 * them being set before it runs. initData makes one UserModel detail request; its callback fills
 * the views. These are a status line with an icon and update time, an information card with text
 * lines and product rows, and an optional trade group. Both branches clear each container before
 * adding views, so a repeated callback replaces content rather than duplicating it.
 */
package com.pelmerio.me.activity.ladingbuy.activitys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.http.bean.me.order_detail.OrderTradeInfoBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.me.R
import com.pelmerio.me.activity.ladingbuy.views.LadingBuyRelevantOrderGroupView
import com.pelmerio.me.databinding.LadingBuyActivityFailureOrderDetailBinding
import com.pelmerio.me.databinding.LadingBuyViewFailureOrderGoodInfoBinding
import com.pelmerio.me.databinding.LadingBuyViewFailureOrderInfoBinding

class LadingBuyFailureOrderDetailActivity : BaseMvvmActivity() {
    private lateinit var binding: LadingBuyActivityFailureOrderDetailBinding
    /**
     * Raw failure_type extra: only a value equal to the orders_refund string selects the refund
     * request; anything else, including the empty default, selects the cancel request.
     */
    private var type = ""
    /**
     * Id sent to whichever detail request runs; empty when the extra is absent.
     */
    private var failureId = ""
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.lading_buy_activity_failure_order_detail)
        this.binding.activity = this
    }
    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        type = bundle.getString("failure_type","")
        failureId = bundle.getString("failure_id","")
    }

    override fun initView() {

    }

    override fun initData() {
        super.initData()
        // Matches the string the list screen uses as its refund tab title and fragment argument.
        if (type == getString(R.string.orders_refund)){
            getUserModel()?.getLadingBuyFailureOrderRefundDetail(failureId,{
                // refund_status "1" picks the state 2 icon; any other value, including null, falls
                // back to state 4, the icon the cancel branch always shows.
                val drawableSelect2 = if (it?.refund_status == "1"){
                    resources.getDrawable(R.drawable.icon_cancel_state_2)
                }else{
                    resources.getDrawable(R.drawable.icon_cancel_state_4)
                }
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without this the icon would have zero size.
                drawableSelect2.setBounds(0, 0, drawableSelect2.minimumWidth, drawableSelect2.minimumHeight)
                findViewById<TextView>(R.id.tv_failure_state)
                    .setCompoundDrawables(drawableSelect2, null, null, null)
                findViewById<TextView>(R.id.tv_failure_state).text = it!!.refund_status_text
                findViewById<TextView>(R.id.tv_failure_state_update_time).text = it.update_time
                // Cleared first so a repeated callback replaces the card instead of stacking a
                // second one.
                findViewById<LinearLayout>(R.id.ll_failure_order_layout).removeAllViews()
                val infoBinding = LadingBuyViewFailureOrderInfoBinding
                    .inflate(LayoutInflater.from(this))
                infoBinding.title = getString(R.string.lading_buy_refund_information)
                // Foot entries become "title value" lines with a newline only between entries:
                // [("A","1"),("B","2")] gives "A 1\nB 2", and an empty foot leaves an empty
                // string.
                var str = ""
                it.foot.forEach { item->
                    if (str.isNotEmpty()){
                        str = str + "\n"
                    }
                    str = str + item.title + " " + item.value
                }
                infoBinding.orderTipInfo = str
                infoBinding.llFailureGoodsLayout.removeAllViews()
                it.product.forEach { product ->
                    val item = LadingBuyViewFailureOrderGoodInfoBinding.inflate(LayoutInflater.from(this))
                    // Every product row hides the order number and shows the product name, the
                    // site name shared by the whole detail, and the amount after an x, so amount 3
                    // shows x3.
                    item.tvGoodOederNumber.visibility = View.GONE
                    item.goodName = product.name
                    item.webSiteName = it.siteName
                    item.number = "x"+ product.amount
                    infoBinding.llFailureGoodsLayout.addView(item.root)
                }
                findViewById<LinearLayout>(R.id.ll_failure_order_layout).addView(infoBinding.root)
                // The trade area is emptied, then either given a single group view or hidden, so
                // old trade info is never left showing.
                findViewById<LinearLayout>(R.id.ll_trade_layout).removeAllViews()
                if (it.tradeInfo != null){
                    findViewById<LinearLayout>(R.id.ll_trade_layout).visibility = View.VISIBLE
                    // Repackages tradeInfo's data and title into an OrderTradeInfoBean for the
                    // group view; the same title fills both title and remindTitle.
                    val orderTradeInfo = OrderTradeInfoBean()
                    orderTradeInfo.data = it.tradeInfo!!.data
                    orderTradeInfo.title = it.tradeInfo!!.title
                    orderTradeInfo.remindTitle = it.tradeInfo!!.title
                    val orderTradeView = LadingBuyRelevantOrderGroupView(this)
                    orderTradeView.setData(orderTradeInfo)
                    findViewById<LinearLayout>(R.id.ll_trade_layout).addView(orderTradeView)
                }else{
                    findViewById<LinearLayout>(R.id.ll_trade_layout).visibility = View.GONE
                }
            })
        }else{
            // Mirrors the refund branch, except for the request made, the fixed state 4 icon, the
            // use of cancel_status_text and the order-information card title.
            getUserModel()?.getLadingBuyFailureOrderCancelDetail(failureId,{
                val drawableSelect2 = resources.getDrawable(R.drawable.icon_cancel_state_4)
                drawableSelect2.setBounds(0, 0, drawableSelect2.minimumWidth, drawableSelect2.minimumHeight)
                findViewById<TextView>(R.id.tv_failure_state)
                    .setCompoundDrawables(drawableSelect2, null, null, null)
                findViewById<TextView>(R.id.tv_failure_state).text = it!!.cancel_status_text
                findViewById<TextView>(R.id.tv_failure_state_update_time).text = it.update_time
                findViewById<LinearLayout>(R.id.ll_failure_order_layout).removeAllViews()
                val infoBinding = LadingBuyViewFailureOrderInfoBinding
                    .inflate(LayoutInflater.from(this))
                infoBinding.title = getString(R.string.lading_buy_order_information)
                var str = ""
                it.foot.forEach { item->
                    if (str.isNotEmpty()){
                        str = str + "\n"
                    }
                    str = str + item.title + " " + item.value
                }
                infoBinding.orderTipInfo = str
                infoBinding.llFailureGoodsLayout.removeAllViews()
                it.product.forEach { product ->
                    val item = LadingBuyViewFailureOrderGoodInfoBinding.inflate(LayoutInflater.from(this))
                    item.tvGoodOederNumber.visibility = View.GONE
                    item.goodName = product.name
                    item.webSiteName = it.siteName
                    item.number = "x"+ product.amount
                    infoBinding.llFailureGoodsLayout.addView(item.root)
                }
                findViewById<LinearLayout>(R.id.ll_failure_order_layout).addView(infoBinding.root)

                findViewById<LinearLayout>(R.id.ll_trade_layout).removeAllViews()
                if (it.tradeInfo != null){
                    findViewById<LinearLayout>(R.id.ll_trade_layout).visibility = View.VISIBLE
                    val orderTradeInfo = OrderTradeInfoBean()
                    orderTradeInfo.data = it.tradeInfo!!.data
                    orderTradeInfo.title = it.tradeInfo!!.title
                    orderTradeInfo.remindTitle = it.tradeInfo!!.title
                    val orderTradeView = LadingBuyRelevantOrderGroupView(this)
                    orderTradeView.setData(orderTradeInfo)
                    findViewById<LinearLayout>(R.id.ll_trade_layout).addView(orderTradeView)
                }else{
                    findViewById<LinearLayout>(R.id.ll_trade_layout).visibility = View.GONE
                }
            })
        }
    }
}
