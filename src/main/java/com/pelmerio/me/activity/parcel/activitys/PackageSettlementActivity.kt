/*
 * Settles a parcel shipment: the bundle supplies the address, package list, ship id and declare
 * source, and initData sends them, with the chosen express and carton ids, to
 * userModel.settlement. Each response rebuilds a card only when its part differs from the previous
 * response kept in data, compared as Gson JSON. Picking a delivery option or carton stores its id
 * and calls initData again, while the coupon dialog only recomputes the price and reloads payment
 * methods. toPay checks the required choices in a fixed order and calls userModel.pay. Non-success
 * results go through Elepay and then queryPayment, which opens the results screen or the order
 * list.
 */
package com.pelmerio.me.activity.parcel.activitys

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.CouponBean
import com.pelmerio.app_base.http.bean.me.package_settlement.LogisticsDataBean
import com.pelmerio.app_base.http.bean.me.package_settlement.PackageRequestBean
import com.pelmerio.app_base.http.bean.me.package_settlement.PackageSettlementInfoBean
import com.pelmerio.app_base.http.bean.me.package_settlement.PopupsBean
import com.pelmerio.app_base.http.bean.me.package_settlement.UserWritePackageInfoBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.parcel.views.AdditionalServicesCardView
import com.pelmerio.me.activity.parcel.views.AddressCardView
import com.pelmerio.me.activity.parcel.views.DeliveryWayCardView
import com.pelmerio.me.activity.parcel.views.ParcelSettlementTipCardView
import com.pelmerio.me.activity.parcel.views.SettlementInfoCardView
import com.pelmerio.me.databinding.ActivityPackageSettlementBinding
import java.text.DecimalFormat
import jp.alverex.androidapp.elepay.Elepay
import jp.alverex.androidapp.elepay.ElepayResult
import org.json.JSONObject

class PackageSettlementActivity : BaseMvvmActivity() {
    /**
     * Express option picked from the latest response; toPay reads its require_identity before
     * falling back to searching data for express_id.
     */
    private var logisticsDataBean: LogisticsDataBean? = null
    /**
     * Popups of the response before the current one, taken when showTipDialog starts at index 0,
     * so popups already shown are not shown again.
     */
    private var tipDialogPreviousPopups: List<PopupsBean>? = null
    lateinit var binding: ActivityPackageSettlementBinding

    /**
     * True when the bundle had no address; then delivery, carton and clearance edits from the
     * cards are ignored.
     */
    var isEdit = false
    /**
     * Last successful settlement response, null until the first one, so the first load builds
     * every card; it is set only after all comparisons in the success callback.
     */
    var data: PackageSettlementInfoBean? = null

    /**
     * Mirrors the agreement checkbox on the instructions card; toPay refuses to pay while it is
     * false.
     */
    var tipState = false

    var address = ""

    private var packageInfo = listOf<UserWritePackageInfoBean>()

    private var shipId = ""

    private var declare_source = ""

    /**
     * Empty means nothing chosen yet; both ids are sent with every settlement request and are
     * changed by the delivery and carton cards.
     */
    var express_id = ""

    var carton_id = ""

    /**
     * Survives reloads unless the settlement info card is rebuilt, which resets it to null.
     */
    @JvmField
    var currentCoupon: CouponBean? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package_settlement)
        userModel = UserModel()
        homeModel = HomeModel()
        binding.activity = this
    }

    override fun initView() {

    }

    /**
     * Kept so queryPayment can forward the original extras to the results screen as pay_bundle.
     */
    private var bundle: Bundle? = null

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)

        this.bundle = bundle

        address = bundle.getString("address","")

        packageInfo = Gson().fromJson(bundle.getString(Constant.PACKAGEINFO),object : TypeToken<ArrayList<UserWritePackageInfoBean>>() {}.type)

        shipId = bundle.getString("shipId","")

        declare_source = bundle.getString("declare_source","")

        // An empty or missing address puts the screen into the read-only mode described at isEdit.
        if(address == ""){
            isEdit = true
        }
    }

    /**
     * A new intent reloads the settlement with the current express and carton ids.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initData()
    }

    override fun initData() {
        super.initData()
        // Until a response arrives the pay button is grey and its click does nothing; a failed
        // load leaves it like this.
        findViewById<RadiusTextView>(R.id.rtv_to_pay).delegate.backgroundColor = ContextCompat.getColor(this,R.color.color_cccccc)
        // inactive until the settlement data has loaded
        findViewById<RadiusTextView>(R.id.rtv_to_pay).setOnClickListener {
            
        }

        showLoading()
        userModel?.settlement(PackageRequestBean(address,shipId,express_id,carton_id,packageInfo),{ it ->
            hiddenLoading()
            it?.let {bean->
                if(bean.addressInfo != null && (data == null || data?.addressInfo?.id != it.addressInfo?.id)){
                    findViewById<FrameLayout>(R.id.fl_address_area).removeAllViews()
                    val view = AddressCardView(this)
                    view.setAddress(bean.addressInfo!!)
                    findViewById<FrameLayout>(R.id.fl_address_area).addView(view)
                }
                if (bean.express != null) {
                    // A match on express_id wins; the default option is taken only when no option
                    // has express_id. Example: options A (default) and B with express_id "B" picks
                    // B, with express_id "" picks A.
                    for(expressData in bean.express!!.expressData){
                        if(expressData.defaultStatus && bean.express!!.expressData.none { e -> e.id == express_id }){
                            logisticsDataBean = expressData
                        }
                        if(expressData.id == express_id){
                            logisticsDataBean = expressData
                        }
                    }

                    // When express is unchanged the existing card and its listeners stay, so the
                    // callbacks below keep the bean from the load that built them.
                    if(data == null || Gson().toJson(data?.express) != Gson().toJson(bean.express)){
                        findViewById<FrameLayout>(R.id.fl_delivery_way_area).removeAllViews()
                        val view = DeliveryWayCardView(this)
                        view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT)

                        // This callback only records the id the card reports and does not reload,
                        // unlike setClick below, which records and reloads.
                        view.setData(express = bean.express!!, clearanceInfo = bean.clearanceInfo, express_id) {
                            express_id = it
                        }
                        view.setClick {
                            if(isEdit) return@setClick
                            express_id = it?.id?:""
                            initData()
                        }
                        view.showLimit {
                            val bundle = Bundle()
                            bundle.putString("show_title",getString(R.string.other_shipping_restrictions))
                            bundle.putString("show_url", bean.linkConfig?.expressRestrict)
                            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB,bundle)
                        }

                        // Saves the clearance name and id for this address, then reloads only if
                        // the previous response had clearanceInfo.
                        view.editClearanceInfo { name, id ->
                            if(isEdit) return@editClearanceInfo
                            userModel?.modify(name, id, address, {
                                if(bean != null){
                                    if(data?.clearanceInfo != null){
                                        initData()
                                    }
                                }
                            })

                        }

                        findViewById<FrameLayout>(R.id.fl_delivery_way_area).addView(view)
                    }

                    // Casts the first child of the delivery area, which the branch above has
                    // filled on the first load that had express data.
                    if (data == null || Gson().toJson(data?.clearanceInfo) != Gson().toJson(bean.clearanceInfo)) {
                        (findViewById<FrameLayout>(R.id.fl_delivery_way_area)[0] as DeliveryWayCardView).setClearanceInfo(bean.clearanceInfo)
                    }
                }

                // Same rebuild-on-change rule as the delivery card; picking a service stores
                // carton_id and reloads.
                if(bean.carton != null && (data == null || Gson().toJson(data?.carton) != Gson().toJson(bean.carton))) {
                    findViewById<FrameLayout>(R.id.fl_additional_services_area).removeAllViews()
                    val view = AdditionalServicesCardView(this)
                    view.setData(bean.carton!!,carton_id) {
                        carton_id = it
                    }
                    view.setClick {
                        if(isEdit) return@setClick
                        carton_id = it?.id?:""
                        initData()
                    }
                    findViewById<FrameLayout>(R.id.fl_additional_services_area).addView(view)
                }

                // Rebuilding this card clears the chosen coupon, since the coupon was picked
                // against the old details.
                if(bean.detailedInfo != null && (data == null || Gson().toJson(data?.detailedInfo) != Gson().toJson(bean.detailedInfo))){
                    findViewById<FrameLayout>(R.id.fl_settlement_info_area).removeAllViews()
                    val view = SettlementInfoCardView(this)
                    currentCoupon = null
                    view.setData(bean.detailedInfo!!,bean.couponCount){ couponView ->
                        DialogProvider.getInstance()
                            .showChooseCouponsDialog(this@PackageSettlementActivity,
                                bean.couponList!!,currentCoupon
                            ) { coupon ->
                                currentCoupon = coupon
                                if(currentCoupon != null){
                                    couponView.text = ""+currentCoupon!!.actualDiscountText
                                    couponView.setTextColor(ContextCompat.getColor(this,R.color.color_cf8047))
                                    // Groups by thousands with no fraction digits, so 11000.0
                                    // prints as "11,000".
                                    val format = DecimalFormat("##,###,###")
                                    // The discount value is added to the total: a total of "12000"
                                    // with an actualDiscountValue of -1000 gives 11000.0.
                                    val price = bean.totalAmountRmb?.toDouble()!! + currentCoupon!!.actualDiscountValue
                                    // If a payment method is already selected, its pay type and
                                    // installment count are passed so the refreshed card keeps the
                                    // selection.
                                    if(findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView()){
                                        getPaymentMethod(price, findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType(),findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayNper())
                                    }else{
                                        getPaymentMethod(price)
                                    }
                                    binding.tvPrice.text = ""+format.format(price) + " " +getString(R.string.product_jpy_cny)
                                }else{
                                    // Removing the coupon puts back the available-coupon count and
                                    // the undiscounted total.
                                    couponView.text = String.format(getString(R.string.other_have_coupons_available),bean.couponCount)
                                    couponView.setTextColor(ContextCompat.getColor(this,R.color.color_cf8047))
                                    val format = DecimalFormat("##,###,###")
                                    val price = bean.totalAmountRmb?.toDouble()
                                    if(findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView()){
                                        if(price!=null)
                                            getPaymentMethod(price, findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType(),findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayNper())
                                    }else{
                                        if(price!=null)
                                            getPaymentMethod(price)
                                    }
                                    binding.tvPrice.text = ""+format.format(bean.totalAmountRmb?.toDouble()!!) + " " +getString(R.string.product_jpy_cny)
                                }
                            }
                    }
                    findViewById<FrameLayout>(R.id.fl_settlement_info_area).addView(view)
                }

                // After every load, payment methods are fetched for the total less any kept coupon,
                // with no pay type kept.
                bean.totalAmountRmb?.toDouble()?.let { it1 ->
                    getPaymentMethod(
                        currentCoupon?.let { coupon -> it1 + coupon.actualDiscountValue } ?: it1
                    )
                }

                // The instructions card is built once per activity, so its links use linkConfig
                // from the first successful load.
                if(findViewById<FrameLayout>(R.id.fl_instructions_area).childCount <= 0){
                    findViewById<FrameLayout>(R.id.fl_instructions_area).removeAllViews()
                    val view = ParcelSettlementTipCardView(this)
                    view.setClick(type1 = {
                        val bundle = Bundle()
                        bundle.putString("show_title",getString(R.string.other_transactionterms))
                        bundle.putString("show_url", bean.linkConfig?.tradeClause)
                        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB,bundle)
                    }) {
                        val bundle = Bundle()
                        bundle.putString("show_title",getString(R.string.other_help))
                        bundle.putString("show_url", bean.linkConfig?.help)
                        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB,bundle)
                    }
                    view.setSelectedState {
                        tipState = it
                    }

                    findViewById<FrameLayout>(R.id.fl_instructions_area).addView(view)
                }

                findViewById<TextView>(R.id.tv_number).text = String.format(getString(R.string.other_total_items),bean.goodsTotal)
                // With no coupon kept this shows the raw server string; otherwise the
                // coupon-adjusted price.
                findViewById<TextView>(R.id.tv_price).text = currentCoupon?.let { coupon -> bean.totalAmountRmb?.toDouble()?.let { t -> DecimalFormat("##,###,###").format(t + coupon.actualDiscountValue) + " " + getString(R.string.product_jpy_cny) } } ?: bean.totalAmountRmb
                // The pay button becomes active only after a successful load.
                findViewById<RadiusTextView>(R.id.rtv_to_pay).delegate.backgroundColor = ContextCompat.getColor(this,R.color.color_cf8047)
                findViewById<RadiusTextView>(R.id.rtv_to_pay).setOnClickListener { toPay() }

                // Popups are shown one after another, starting at the first.
                if (bean.popups.isNotEmpty()){
                    showTipDialog(0, bean.popups)
                }

                // Assigned last so every comparison above, and showTipDialog, still sees the
                // previous response.
                data = it
            }

        },{ code, msg ->
            hiddenLoading()
            // On failure data stays as it was, so the next load still compares against the last
            // good response.
            Toaster.showCenter(msg)
        })
    }


    /**
     * Walks list from index, one popup per call: a popup whose JSON equals one in the previous
     * response's popups is skipped, otherwise it is shown and the next one follows when its dialog
     * calls back. Example: previous [P1], new [P1, P2] shows only P2; with no previous response
     * every popup is shown.
     */
    fun showTipDialog(index: Int, list: List<PopupsBean>) {
        if (index == 0) tipDialogPreviousPopups = data?.popups
        tipDialogPreviousPopups?.let {
            var has = false
            for(popupBean in it){
                if(Gson().toJson(list[index]) == Gson().toJson(popupBean)){
                    has = true
                }
            }
            if(has){
                if(list.size > index + 1){
                    showTipDialog(index + 1,list)
                }
            }else{
                DialogProvider.getInstance().showPackageSettlementDialog(this, list[index].name) {
                    if (list.size > index + 1) {
                        showTipDialog(index + 1, list)
                    }
                }
            }
        }?:DialogProvider.getInstance().showPackageSettlementDialog(this, list[index].name) {
            if (list.size > index + 1) {
                showTipDialog(index + 1, list)
            }
        }
    }

    /**
     * Fetches payment methods for amount as text, such as "11000.0", and restores the given pay
     * type and installment count on the card before filling it.
     */
    fun getPaymentMethod(amount: Double, payType: String? = null, payNpe: String? = null){
        userModel?.choicePayType(amount.toString(), {
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setPayType(payType)
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setPayNper(payNpe)
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setData(it!!)
        })
    }

    fun toPay() {
        // Checks run in this order and the first failing one shows its message and stops the
        // payment.
        when {
            express_id == "" -> {
                Toaster.showCenter(getString(R.string.other_choose_shipping_method))
            }
            ((logisticsDataBean ?: data?.express?.expressData?.find { it.id == express_id })?.require_identity == true && (data?.clearanceInfo?.data?.id == null || data?.clearanceInfo?.data?.id == "" || data?.clearanceInfo?.data?.name == null || data?.clearanceInfo?.data?.name == ""  || data?.clearanceInfo?.data?.number == null || data?.clearanceInfo?.data?.number == ""  || data?.clearanceInfo?.data?.encrypt_number == null || data?.clearanceInfo?.data?.encrypt_number == "" )) -> {
                Toaster.showCenter(getString(R.string.other_complete_information))
            }
            // This check reuses the shipping-method message.
            !findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView() -> {
                Toaster.showCenter(getString(R.string.other_choose_shipping_method))
            }
            carton_id == "" -> {
                Toaster.showCenter(getString(R.string.other_choose_additional_services))
            }
            !tipState -> {
                Toaster.showCenter(getString(R.string.other_read_check_agree))
            }
            else -> {
                data?.let {
                    // The coupon sign is sent only when a coupon is chosen; getPayType is non-null
                    // here because a method is selected.
                    userModel?.pay(it.settlementSign,it.formType, findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType()!!, data?.clearanceInfo?.data?.id,currentCoupon?.id,currentCoupon?.let { coupon -> data?.couponSign }, findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayNper(),declare_source,{
                        // A "success" status skips Elepay and opens the order list on tab index 3.
                        if(it?.paymentStatus == "success"){
                            Toaster.showCenter(getString(R.string.other_payment_successful))
                            val bundle = Bundle()
                            bundle.putInt("index",3)
                            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_ORDER,bundle)
                        }else{
                            // The payload for the selected pay type is turned into a JSONObject
                            // for Elepay; an unknown type gives an empty object.
                            val json = when(findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType()) {
                                "creditcard" -> {
                                    JSONObject(Gson().toJson(it!!.creditcard))
                                }
                                "alipay" -> {
                                    JSONObject(Gson().toJson(it!!.alipay))
                                }
                                "wechatpay" -> {
                                    JSONObject(Gson().toJson(it!!.wechatpay))
                                }
                                "unionpay" -> {
                                    JSONObject(Gson().toJson(it!!.unionpay))
                                }
                                else -> {
                                    JSONObject()
                                }
                            }
                            // Every Elepay outcome, including cancel, leads to the same server
                            // query by tradeNo, so the server's order status decides what is
                            // shown.
                            Elepay.processPayment(json, this) { result ->
                                when (result) {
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
        }
    }

    /**
     * An order_status of "-1" opens the results screen with the raw query result and the original
     * extras; any other status counts as paid and opens the order list on tab 3.
     */
    fun queryPayment(tradeNo: String) {
        homeModel?.queryPayment(tradeNo,"",{
            if(it?.order_status == "-1"){
                val bundle = Bundle()
                bundle.putString("pay_results", Gson().toJson(it))
                bundle.putBundle("pay_bundle", this.bundle)
                bundle.putString("pay_type", "package_settlement")
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,bundle)
            }else{
                Toaster.showCenter(getString(R.string.other_payment_successful))
                val bundle = Bundle()
                bundle.putInt("index",3)
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_ORDER,bundle)
            }
        })
    }

}
