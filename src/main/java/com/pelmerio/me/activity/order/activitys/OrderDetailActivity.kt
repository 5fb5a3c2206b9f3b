/*
 * Shows one order or package from the values passed in the launching intent, fetching its details
 * and filling the layout with views built in code. initView reads the service, item id, total
 * amount and total weight, and initData sends the first two to userModel.getOrderDetails. The
 * response callback decides between the package and order layouts and then adds product cards,
 * address, status rows, settlement rows, a weight summary and action buttons. Button clicks either
 * route to other screens with a Bundle, call homeModel.settlement, or cancel through userModel and
 * then post ClearOrderEvent and finish. An ApplyRefundEvent delivered by EventBus also finishes
 * the screen.
 */
package com.pelmerio.me.activity.order.activitys

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.order.OrderFooterButtonBean
import com.pelmerio.app_base.http.bean.me.order_detail.OrderUnpaidDetailBean
import com.pelmerio.app_base.http.bean.me.order_detail.SettlementGoodDetailBean
import com.pelmerio.app_base.http.bean.me.order_detail.SettlementGoodsBean
import com.pelmerio.app_base.http.bean.me.order_detail.SubPackageBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.order.views.OrderStateCardView
import com.pelmerio.me.activity.order.views.SellerCardView
import com.pelmerio.me.activity.order.views.SettlementInfoCardView
import com.pelmerio.me.activity.order.views.SubPackageCardView
import com.pelmerio.me.databinding.ActivityOrderDetailBinding
import com.pelmerio.me.databinding.ViewOrderGoodsWeightBinding
import com.pelmerio.me.databinding.ViewOrderPackageLogisticsBinding
import com.pelmerio.me.event.ApplyRefundEvent
import com.pelmerio.me.event.ClearOrderEvent

import org.greenrobot.eventbus.Subscribe

/**
 * itemId is the order or package id from the intent; the refund, cancel and delivery buttons all
 * act on this value.
 */
class OrderDetailActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityOrderDetailBinding

    /**
     * Read from the intent in initView, not from the response; 0 hides the weight summary in
     * initData.
     */
    private var totalWeight = 0
    private var service: String = ""
    var itemId: String = ""
    private var totalCount = ""
    /**
     * Holds the page title string; setGood compares it with the package page string, so it has to
     * be assigned before the product loop runs.
     */
    private var consultTitle = ""
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail)
        // Exposing the activity to the layout lets the XML bind public methods such as
        // toShopCart(View).
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Both models are used only through null-safe calls, so a null model makes the fetch,
        // cancel and settlement calls do nothing.
        homeModel = HomeModel()
        userModel = UserModel()
    }

    override fun initView() {
        consultTitle = getString(R.string.other3_order_details_page)
        // Keys missing from the "data" bundle, or a missing bundle, leave the fields at "" and 0.
        // The order fetch then runs with empty service and itemId.
        val bundle = intent.getBundleExtra("data")
        if (bundle != null) {
            service = bundle!!.getString("service", "")
            itemId = bundle!!.getString("itemId", "")
            totalCount = bundle!!.getString("totalAmount", "")
            totalWeight = bundle!!.getInt("totalWeight", 0)
        }
    }

    override fun initData() {
        super.initData()
        // Only the success lambda is written here. Failures go to onFail, and every view below is
        // filled inside the callback.
        userModel?.getOrderDetails(service, itemId,
        { response ->
            response?.let {
                // The "package" page type switches the title, shows the package list and logistics
                // block, and changes consultTitle. Any other value is treated as a plain order.
                if (response.page_type == "package") {
                    findViewById<LinearLayout>(R.id.ll_package_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_activity_title).text = getString(R.string.other3_package_details)
                    consultTitle = getString(R.string.other3_package_page)
                    // setPackage is skipped for an empty list, so no tip text or sub-package cards
                    // appear in that case.
                    if (response.subPackage.size > 0) {
                        setPackage(response.subPackage)
                    }
                    if (response.expressInfo != null) {
                        // The logistics container is cleared before one new logistics view is
                        // added, so it never holds more than one.
                        findViewById<LinearLayout>(R.id.ll_package_logistics_layout).removeAllViews()
                        findViewById<LinearLayout>(R.id.ll_package_logistics_layout).visibility = View.VISIBLE
                        val dataBinding = ViewOrderPackageLogisticsBinding.inflate(
                            LayoutInflater.from(this)
                        )
                        dataBinding.tvLogisticsName.text = response.expressInfo!!.express_name
                        // With a null or empty tracking number a placeholder is shown and no copy
                        // listener is attached. The copy view then keeps whatever its layout
                        // defines.
                        if (response.expressInfo!!.express_no.isNullOrEmpty()) {
                            dataBinding.tvLogisticsNumber.text = getString(R.string.other3_no_tracking_number)
                        } else {
                            dataBinding.tvLogisticsNumber.text = response.expressInfo!!.express_no
                            dataBinding.tvLogisticsNumberCopy.text = " " + getString(R.string.product_copy)
                            // The clicked view goes to fastClickChecked before the tracking number
                            // is copied to the clipboard through ContentUtils.
                            dataBinding.tvLogisticsNumberCopy.setOnClickListener {
                                fastClickChecked(it)
                                ContentUtils.copy(this, response.expressInfo!!.express_no)
                            }
                        }
                        findViewById<LinearLayout>(R.id.ll_package_logistics_layout).addView(dataBinding.root)
                    }
                } else {
                    findViewById<LinearLayout>(R.id.ll_package_layout).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_activity_title).text = getString(R.string.other3_order_details)
                    consultTitle = getString(R.string.other3_order_details_page)
                }
                // Each product becomes its own SellerCardView through setGood; an empty list hides
                // the goods section.
                if (response.product.size > 0) {
                    findViewById<LinearLayout>(R.id.ll_goods_layout).visibility = View.VISIBLE
                    for (data in response.product) {
                        setGood(data)
                    }
                } else {
                    findViewById<LinearLayout>(R.id.ll_goods_layout).visibility = View.GONE
                }
                if (response.consigneeInfo != null) {
                    findViewById<LinearLayout>(R.id.ll_address_area).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_name).text = response.consigneeInfo!!.recipient
                    findViewById<TextView>(R.id.tv_mobile).text = response.consigneeInfo!!.phone
                    findViewById<TextView>(R.id.tv_zipcode).text = response.consigneeInfo!!.zipcode
                    findViewById<TextView>(R.id.tv_address).text =
                        response.consigneeInfo!!.detailedAddress
                } else {
                    findViewById<LinearLayout>(R.id.ll_address_area).visibility = View.GONE
                }
                // One OrderStateCardView is added per status entry. The boolean tells the card
                // whether this is a package page.
                for (data in response.statusInfo) {
                    val nameCardView = OrderStateCardView(this)
                    nameCardView.setData(data,response.page_type == "package")
                    findViewById<LinearLayout>(R.id.ll_state_layout).addView(nameCardView)
                }
                // Each detailedInfo entry becomes one SettlementInfoCardView in the info section.
                for (data in response.detailedInfo) {
                    val nameCardView = SettlementInfoCardView(this)
                    nameCardView.setData(data)
                    findViewById<LinearLayout>(R.id.ll_info_layout).addView(nameCardView)
                }
                // The count and weight come from the intent, not the response. A sub-package
                // opened from setPackage gets no totalWeight, so the value stays 0 and the block
                // is INVISIBLE, which still takes up layout space, unlike GONE.
                if (totalWeight > 0) {
                    findViewById<LinearLayout>(R.id.ll_goods_info_layout).visibility = View.VISIBLE
                    val dataBinding = ViewOrderGoodsWeightBinding.inflate(
                        LayoutInflater.from(this)
                    )
                    dataBinding.tvGoodsCountContent.text = totalCount
                    dataBinding.tvGoodsWeightContent.text = totalWeight.toString()
                    findViewById<LinearLayout>(R.id.ll_goods_info_layout).addView(dataBinding.root)
                } else {
                    findViewById<LinearLayout>(R.id.ll_goods_info_layout).visibility = View.INVISIBLE
                }
                if (response.buttons.size > 0) {
                    findViewById<RelativeLayout>(R.id.rl_button_layout).visibility = View.VISIBLE
                    // Null button entries are skipped; each remaining one is built by addButton in
                    // list order.
                    response.buttons.forEach {
                        if (it != null) {
                            addButton(it)
                        }
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.rl_button_layout).visibility = View.GONE
                }
            }
        }, onFail)
    }

    /**
     * Each product is wrapped in a SettlementGoodsBean holding exactly one
     * SettlementGoodDetailBean, so the seller card shows it as a seller group of one item. The
     * zero and empty-string arguments fill fields this response does not carry.
     */
    private fun setGood(data: OrderUnpaidDetailBean?) {
        data?.let {
            val bean = SettlementGoodsBean(
                data.siteLogo, data.site, data.site_name, data.seller_name, "",
                arrayListOf(
                    SettlementGoodDetailBean(
                        data.productId, data.site, data.site_name, data.product_name,
                        data.product_img, data.tag, 0, data.unitPriceJpy, data.unitPriceRmb,
                        0, data.amount, data.itemId, data.page_type, data.service,
                    )
                )
            )
            val nameCardView = SellerCardView(this)
            // The goods number is only shown outside of package pages
            if(consultTitle!=getString(R.string.other3_package_page)){
                nameCardView.setGoodsNumber(data.itemId)
            }
            nameCardView.setData(bean)
            findViewById<LinearLayout>(R.id.ll_goods_layout).addView(nameCardView)
        }
    }

    /**
     * Both containers are cleared first, then one centred tip line with the sub-package count is
     * added, followed by one card per sub-package.
     */
    private fun setPackage(subPackage: ArrayList<SubPackageBean>) {
        findViewById<LinearLayout>(R.id.ll_package_layout).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_package_tip_layout).removeAllViews()
        val textView = TextView(this)
        // The TextView is added before its layoutParams are read. addView gives it default params,
        // so the width and height can then be changed in place instead of being null.
        findViewById<LinearLayout>(R.id.ll_package_tip_layout).addView(textView)
        val layoutParams = textView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = this.resources.getDimensionPixelSize(R.dimen.dp_45)
        textView.layoutParams = layoutParams
        // The sub-package count is put into the string's format placeholder. For example, three
        // sub-packages supply "3".
        textView.text =
            String.format(getString(R.string.other3_due_logistics_restrictions), subPackage.size.toString())
        textView.textSize = 12f
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        textView.gravity = Gravity.CENTER
        for (bean in subPackage) {
            val nameCardView = SubPackageCardView(this)
            // Position is indexOf + 1, so it is 1-based, and the last flag is true only for the
            // final entry. With 3 entries the third gets position 3, and 3 <= 3 gives true.
            // Entries that are equal under equals share the position of the first one.
            nameCardView.setData(bean, subPackage.indexOf(bean) + 1,
                subPackage.size <= subPackage.indexOf(bean) + 1)
            // Tapping a sub-package opens another instance of this screen with that package's
            // service and relatedId, under the same keys initView reads.
            nameCardView.setClick {
                if (it != null) {
                    val bundle = Bundle()
                    bundle.putString("service", it.service)
                    bundle.putString("itemId", it.relatedId)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_ORDER_DETAIL, bundle)
                }
            }
            findViewById<LinearLayout>(R.id.ll_package_layout).addView(nameCardView)
        }
    }

    private fun addButton(data: OrderFooterButtonBean) {
        // The button is added to ll_button_layout before its params are set. Here fresh
        // LinearLayout params of 130 by 36 dp with 3 dp margins replace the defaults.
        val textView = RadiusTextView(this)
        findViewById<LinearLayout>(R.id.ll_button_layout).addView(textView)
        val layoutParams = LinearLayout.LayoutParams(
            this.resources.getDimensionPixelSize(R.dimen.dp_130),
            this.resources.getDimensionPixelSize(R.dimen.dp_36)
        )
        layoutParams.setMargins(
            this.resources.getDimensionPixelSize(R.dimen.dp_3),
            this.resources.getDimensionPixelSize(R.dimen.dp_3),
            this.resources.getDimensionPixelSize(R.dimen.dp_3),
            this.resources.getDimensionPixelSize(R.dimen.dp_3)
        )
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER
        textView.text = data.text
        textView.textSize = 14f
        // Both styles use an 18 dp corner radius on a 36 dp high button, half the height, so the
        // ends are fully rounded. is_fill_color picks a filled orange background with white text,
        // otherwise a 1-width orange outline with orange text.
        if (data.is_fill_color) {
            textView.delegate.radius = this.resources.getDimensionPixelSize(R.dimen.dp_18)
            textView.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f29f27))
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
        } else {
            textView.delegate.radius = this.resources.getDimensionPixelSize(R.dimen.dp_18)
            textView.delegate.setStrokeWidth(1)
            textView.delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_f29f27))
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_f29f27))
        }
        textView.setOnClickListener {
            // The action is picked by data.key; a key not listed here makes the click do nothing.
            when (data.key) {
                "applyRefund" -> {
                    val bundle = Bundle()
                    bundle.putString("itemId", itemId)
                    JumpRoutingUtils.jump(
                        this, RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_REFUND_APPLICATION, bundle
                    )
                }
                "cancelOrder" -> {
                    // The dialog reports a boolean, and only a confirmation cancels. The item is
                    // cancelled with type "item"; on success ClearOrderEvent carries itemId so
                    // listeners can drop the order, and then this screen closes.
                    DialogProvider.getInstance().showCancelOrderDialog(this) {
                        if (it) {
                            userModel?.cancel("item", itemId,
                            {
                                postEvent(ClearOrderEvent(itemId))
                                finish()
                            })
                        }
                    }
                }
                "cancelPackage","dlv_pdfg_cancelPackage" -> {
                    // Two keys share this branch. On confirmation the package identified by itemId
                    // is cancelled, followed by the same event and finish as an order cancel.
                    DialogProvider.getInstance().showCancelPackageDialog(this) {
                        if (it) {
                            userModel?.cancelPackage(itemId,
                            {
                                postEvent(ClearOrderEvent(itemId))
                                finish()
                            })
                        }
                    }
                }
                "dlv_pdfg_choiceLogisitcs" -> {
                    // Both delivery keys open the parcel info screen with empty itemIds and this
                    // screen's itemId passed as shipId.
                    toDelivery("",itemId)
                }
                "dlv_pdfg_paidNow" -> {
                    toDelivery("",itemId)
                }
                "dlv_pdfg_fillMoney" -> {
                    val bundle = Bundle()
                    // Like the paidNow and fillMoney branch below, this branch silently does
                    // nothing when paramData is null.
                    if (data.paramData == null) return@setOnClickListener
                    // The ship id comes from the button's paramData, not from itemId.
                    bundle.putString("shipId", data.paramData!!.id)
                    JumpRoutingUtils.jump(
                        this,RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_PACKAGE_SETTLEMENT, bundle
                    )
                }
                "paidNow","fillMoney" -> {
                    if (data.paramData != null) {
                        settlement(data.paramData!!.formType, data.paramData!!.id)
                    }
                }
            }
        }
    }

    /**
     * The settlement response is serialised to JSON with Gson and passed with formType and the ids
     * to the home settlement screen. Navigation happens only in the success callback.
     */
    private fun settlement(formType: String, ids: String) {
        homeModel?.settlement(formType, null, ids,
        { result ->
            val bundle = Bundle()
            bundle.putString("pay_info", Gson().toJson(result))
            bundle.putString("formType", formType)
            bundle.putString("itemIds", ids)
            JumpRoutingUtils.jump(
                this, RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_SETTLEMENT, bundle
            )
        })
    }

    private fun toDelivery(ids: String,shipId:String){
        val bundle = Bundle()
        bundle.putString("itemIds", ids)
        bundle.putString("shipId", shipId)
        JumpRoutingUtils.jump(
            this, RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_PARCEL_INFO, bundle
        )
    }

    /**
     * Public and taking a View so the layout can bind it through binding.activity. It opens the
     * main activity with index 1 in the bundle.
     */
    fun toShopCart(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        bundle.putInt("index",1)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP,
            RoutingConfig.APP.ACTIVITY_MAIN, bundle)
    }

    /**
     * When EventBus delivers an ApplyRefundEvent to this subscriber, the detail screen closes
     * whatever the event holds.
     */
    @Subscribe
    fun onApplyRefundEvent(applyRefundEvent: ApplyRefundEvent) {
        finish()
    }
}
