/*
 * Shows one lading-buy order, chosen by the service and id read from the bundle. The user model's
 * detail request fills four containers: the seller site with its goods, the preference groups, the
 * status view and the footer buttons. Each container is cleared before it is refilled, so a second
 * load replaces the views instead of adding to them. Each footer button's server key picks what
 * its click does: open a refund or edit screen, show a cancel dialog, or start a settlement
 * request whose result is passed on to the settlement screen. getBundle has to run before initData
 * so that service and id are set, and an EditEvent handled by onEditEvent runs initData again.
 */
package com.pelmerio.me.activity.ladingbuy.activitys

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.order.OrderFooterButtonBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.ladingbuy.views.LadingBuyOrderStateView
import com.pelmerio.me.databinding.LadingBuyActivityOrderDetailBinding
import com.pelmerio.me.databinding.LadingBuyViewGoodsBinding
import com.pelmerio.me.databinding.LadingBuyViewPreferencesInfoBinding
import com.pelmerio.me.databinding.LadingBuyViewPreferencesInfoGroupBinding
import com.pelmerio.me.databinding.LadingBuyViewWebSellerGroupBinding
import com.pelmerio.me.event.ClearLadingBuyEvent
import com.pelmerio.me.event.EditEvent

import java.text.DecimalFormat

import org.greenrobot.eventbus.Subscribe

class LadingBuyOrderDetailActivity : BaseMvvmActivity() {

    /**
     * Groups thousands with commas and shows no fractional digits. It is used only to format
     * product unit prices.
     */
    val df = DecimalFormat("##,###,###")
    private lateinit var binding: LadingBuyActivityOrderDetailBinding

    /**
     * Sent with id to the detail request, and stays empty when the bundle has no "details_service"
     * entry.
     */
    private var service = ""

    //订单id
    var id = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.lading_buy_activity_order_detail)
        // Gives the layout's binding expressions access to this activity.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // initData and the button handlers reach this model through getUserModel(), so it has to
        // be set before they run.
        setUserModel(UserModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing key falls back to an empty string, so the detail request is still made, with
        // empty values, instead of being skipped.
        service = bundle.getString("details_service", "")
        id = bundle.getString("details_id", "")
    }

    override fun initData() {
        super.initData()
        getUserModel()?.apply {
            // The view updates happen only inside this success callback. A null bean returns early
            // and leaves any views from an earlier load as they were.
            getLadingBuyOrderDetails(service, id, onSuccess = { bean ->
                if (bean == null) return@getLadingBuyOrderDetails
                //店铺信息
                findViewById<LinearLayout>(R.id.ll_goods_layout).removeAllViews()
                val autoAccountLayout = LadingBuyViewWebSellerGroupBinding.inflate(LayoutInflater.from(this@LadingBuyOrderDetailActivity))
                autoAccountLayout.webSiteName = bean.siteName
                autoAccountLayout.tvWebInstructions.setOnClickListener {
                    // Passes the site's match type and value to the web instructions screen.
                    val bundle = Bundle()
                    bundle.putString("web_instructions_type", bean.matchSiteType)
                    bundle.putString("web_instructions_relevant_val", bean.matchSiteRelevantVal)
                    JumpRoutingUtils.jump(this@LadingBuyOrderDetailActivity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS, bundle)
                }
                //商品item
                autoAccountLayout.llGoods.removeAllViews()
                bean.product.forEach { item ->
                    val autoGoodsLayout = LadingBuyViewGoodsBinding.inflate(LayoutInflater.from(this@LadingBuyOrderDetailActivity))
                    // Each product gets its own goods view, added to the seller group's llGoods in
                    // list order.
                    autoGoodsLayout.goodName = item.name
                    // A missing or unparsable unitPrice shows an empty amount before the
                    // currency suffix. The pattern groups thousands with no decimals, so
                    // 12345.6 shows as "12,346" before the currency suffix.
                    autoGoodsLayout.goodPrice = (item.unitPrice?.toDoubleOrNull()?.let { df.format(it) } ?: "") + " " + getString(R.string.search_jpy1)
                    // For example, an amount of 3 shows as "x3".
                    autoGoodsLayout.goodNumber = "x${item.amount}"
                    autoGoodsLayout.goodOrderNumber = getString(R.string.lading_buy_orderid) + "：${item.id}"
                    autoGoodsLayout.tvGoodOrderNumber.visibility = View.VISIBLE
                    // The note row is hidden when remindDescribe is null or empty, so its
                    // ":"-prefixed content is only visible when there is a real note.
                    autoGoodsLayout.rllNote.visibility = if (item.remindDescribe.isNullOrEmpty()) View.GONE else View.VISIBLE
                    autoGoodsLayout.noteContent = ":${item.remindDescribe}"
                    autoGoodsLayout.tvGoodsSpecifications.visibility = if (item.specsDescribe.isNullOrEmpty()) View.GONE else View.VISIBLE
                    autoGoodsLayout.specifications = item.specsDescribe
                    autoGoodsLayout.vLine.visibility = View.VISIBLE
                    // Compares the item with the list's final element using ==, which is equals().
                    // With a single product, its row is also the last one and so has no divider.
                    if (item == bean.product[bean.product.size - 1]) {
                        //是最后一个item 隐藏分割线
                        autoGoodsLayout.vLine.visibility = View.GONE
                    }
                    // Tapping a goods row opens its productUrl in the in-app web screen.
                    autoGoodsLayout.root.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("show_url", item.productUrl)
                        JumpRoutingUtils.jump(this@LadingBuyOrderDetailActivity, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
                    }
                    autoAccountLayout.llGoods.addView(autoGoodsLayout.root)
                }
                findViewById<LinearLayout>(R.id.ll_goods_layout).addView(autoAccountLayout.root)
                //偏好信息
                findViewById<LinearLayout>(R.id.ll_preferences_layout).removeAllViews()
                if (bean.detailedInfo != null) {
                    // Each detailedInfo entry becomes a group view, and each entry in its data
                    // list becomes a title/value row inside that group.
                    bean.detailedInfo!!.forEach {
                        val autoPreferencesInfoLayout = LadingBuyViewPreferencesInfoGroupBinding.inflate(LayoutInflater.from(this@LadingBuyOrderDetailActivity))
                        autoPreferencesInfoLayout.title = it.title
                        // The subtitle is shown only when remindTitle is neither null nor empty.
                        if (it.remindTitle == null || it.remindTitle == "") {
                            autoPreferencesInfoLayout.tv2Title.visibility = View.GONE
                        } else {
                            autoPreferencesInfoLayout.subtitle = it.remindTitle
                            autoPreferencesInfoLayout.tv2Title.visibility = View.VISIBLE
                        }
                        autoPreferencesInfoLayout.llPreferencesInfoLayout.removeAllViews()
                        it.data.forEach { item ->
                            val infoLayout = LadingBuyViewPreferencesInfoBinding.inflate(LayoutInflater.from(this@LadingBuyOrderDetailActivity))
                            infoLayout.title = item.title
                            infoLayout.titleValue = item.titleValue
                            // Only the exact string "0" hides the row's divider. Null or any other
                            // value keeps it visible.
                            if (item.underlineStatus == "0") {
                                infoLayout.vLine.visibility = View.GONE
                            }
                            autoPreferencesInfoLayout.llPreferencesInfoLayout.addView(infoLayout.root)
                        }
                        findViewById<LinearLayout>(R.id.ll_preferences_layout).addView(autoPreferencesInfoLayout.root)
                    }
                }
                findViewById<LinearLayout>(R.id.ll_state_layout).removeAllViews()
                val stateView = LadingBuyOrderStateView(this@LadingBuyOrderDetailActivity)
                stateView.setData(bean.statusInfo!!)
                findViewById<LinearLayout>(R.id.ll_state_layout).addView(stateView)
                //底部按钮
                findViewById<LinearLayout>(R.id.ll_trade_layout).removeAllViews()
                if (bean.buttons.size > 0) {
                    // The old buttons are removed only in this branch. When the list is empty, the
                    // container is hidden instead, so any earlier buttons stay in it, out of
                    // sight.
                    findViewById<LinearLayout>(R.id.ll_button_layout).removeAllViews()
                    findViewById<RelativeLayout>(R.id.rl_button_layout).visibility = View.VISIBLE
                    bean.buttons.forEach {
                        // Null entries in the server's button list get no button.
                        if (it != null) {
                            addButton(it)
                        }
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.rl_button_layout).visibility = View.GONE
                }
            })
        }
    }

    /**
     * Builds one RadiusTextView per footer button and appends it to ll_button_layout, so the
     * buttons appear in the order the server sent them.
     */
    private fun addButton(data: OrderFooterButtonBean) {
        val button = RadiusTextView(this@LadingBuyOrderDetailActivity)
        findViewById<LinearLayout>(R.id.ll_button_layout).addView(button)
        //设置按钮样式
        val buttonLayoutParams = LinearLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.dp_100),
            resources.getDimensionPixelSize(R.dimen.dp_36)
        ) as ViewGroup.MarginLayoutParams
        // Every side gets a 3dp margin, so two neighbouring buttons end up 6dp apart.
        val margin = resources.getDimensionPixelSize(R.dimen.dp_3)
        buttonLayoutParams.setMargins(margin, margin, margin, margin)
        button.layoutParams = buttonLayoutParams
        button.gravity = Gravity.CENTER
        button.text = data.text
        button.textSize = 14f
        //判断填充色还是镂空
        if (data.is_fill_color) {
            // An 18dp radius is half of the 36dp height, which gives the filled button fully
            // rounded ends.
            button.delegate.radius = resources.getDimensionPixelSize(R.dimen.dp_18)
            button.delegate.backgroundColor = ContextCompat.getColor(this@LadingBuyOrderDetailActivity, R.color.color_f29f27)
            button.setTextColor(ContextCompat.getColor(this@LadingBuyOrderDetailActivity, R.color.color_ffffff))
        } else {
            button.delegate.radius = resources.getDimensionPixelSize(R.dimen.dp_18)
            // The outlined style sets a stroke and accent-coloured text but no background colour.
            button.delegate.strokeWidth = 1
            button.delegate.strokeColor = ContextCompat.getColor(this@LadingBuyOrderDetailActivity, R.color.color_f29f27)
            button.setTextColor(ContextCompat.getColor(this@LadingBuyOrderDetailActivity, R.color.color_f29f27))
        }

        button.setOnClickListener {
            // Dispatch is by the server-supplied key. An unknown key makes the button do nothing
            // on click.
            when (data.key) {
                "cancelRefund" -> {
                    // Opens the apply-refund screen for this order.
                    val bundle = Bundle()
                    bundle.putString("order_id", id)
                    JumpRoutingUtils.jump(this@LadingBuyOrderDetailActivity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY_APPLY_REFUND, bundle)
                }

                "cancelCheck" -> {
                    // The dialog callback gets a boolean, and only true sends the cancel request.
                    // When the request succeeds, a ClearLadingBuyEvent with this order id is
                    // posted.
                    DialogProvider.getInstance().showCancelLadingBuyOrderDialog(this@LadingBuyOrderDetailActivity, getString(R.string.lading_buy_confirm_cancel_review)) {
                        if (it) {
                            //调用取消待审核接口
                            getUserModel()?.cancelLadingBuyOrder(id, onSuccess = {
                                postEvent(ClearLadingBuyEvent(id))
                            }, onFail)
                        }
                    }
                }

                "unpaidPaidNowAll",
                "unpaidPaidRightAway",//去结算
                -> {
                    // storageType stays empty when the button has no paramData.
                    var storageType = ""
                    if (data.paramData != null) {
                        storageType = data.paramData!!.storageType
                    }
                    // Settles only this order: an empty source map and a one-element id list that
                    // holds the current order id.
                    toSettlement(mapOf(), storageType, arrayListOf(id))
                }

                "reedit",//重新编辑
                -> {
                    // Opens the edit-order screen for this order. A later EditEvent then reloads
                    // this screen through onEditEvent.
                    val bundle = Bundle()
                    bundle.putString("order_id", id)
                    JumpRoutingUtils.jump(this@LadingBuyOrderDetailActivity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY_EDIT_ORDER, bundle)
                }
            }
        }
    }

    /**
     * 去结算
     * @param map 商品货源返回参数
     * @param request_cart_ids 购物车id数组
     */
    private fun toSettlement(map: Map<String, String>, storageType: String, request_cart_ids: ArrayList<String>) {
        // Sends the settlement request through the user model. The settlement screen is opened
        // only when the success callback gets a non-null result.
        getUserModel()?.apply {
            // An empty map serialises to "{}".
            val jsonObject = Gson().toJson(map)
            settlement(jsonObject, storageType, request_cart_ids, onSuccess = {
                if (it != null) {
                    val intent = Bundle()
                    // The settlement result is passed on as a JSON string under "info_data".
                    val jsonObjectInfo = Gson().toJson(it)
                    intent.putString("info_data", jsonObjectInfo)
                    // The original request values (map, storage type and id list) are passed along
                    // as well, so the next screen receives the same inputs that produced the
                    // result.
                    intent.putString("info_quest_map", Gson().toJson(map))
                    intent.putString("info_quest_storage_type", storageType)
                    intent.putStringArrayList("request_cart_ids", request_cart_ids)
                    JumpRoutingUtils.jump(
                        this@LadingBuyOrderDetailActivity,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_SETTLEMENT,
                        intent
                    )
                }
            })
        }
    }

    /**
     * Left empty. All view content is created in initData's success callback.
     */
    override fun initView() {

    }

    /**
     * 收到编辑事件刷新订单
     */
    @Subscribe
    fun onEditEvent(editEvent: EditEvent) {
        //重新调用接口刷新本界面
        initData()
    }

}
