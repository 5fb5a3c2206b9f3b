/*
 * Lets the user enter a product found on a matched site (name, variation, price, quantity and
 * note) and either add it to the cart or, when editing a pending order, save it back. getBundle
 * picks the mode from the launch bundle and writes to binding, so bindingLayout must run first.
 * initView labels the two buttons, and initData loads either the order detail or the site for the
 * passed request URL. matchSite fills webSiteInfoBean and webLink, which the tip links and commit
 * read later. The number and price fields drive the fee, which both editNumber and the price
 * field's focus listener recompute; commit validates the input, then either updates the order or
 * adds to the cart and continues to preference choice and settlement.
 */
package com.pelmerio.me.activity.ladingbuy.activitys

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.home.RequestBean
import com.pelmerio.app_base.http.bean.me.lading_buy.MatchSiteBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.LadingBuyActivityBinding
import com.pelmerio.me.event.UpdateLadingBuyOrderEvent
import java.text.DecimalFormat

class LadingBuyActivity : BaseMvvmActivity() {
    private lateinit var binding: LadingBuyActivityBinding
    /**
     * Holds "search" or "html" when opened from a request, or "edit" when opened on an existing
     * order; getBundle and initView branch on these exact strings.
     */
    private var activityType = ""
    /**
     * Non-empty only in edit mode; initData and commit both use it to choose between loading or
     * updating the order and creating a cart entry.
     */
    private var requestOrderId = ""
    private var requestBean: RequestBean? = null
    /**
     * Quantity shown in tv_good_number; it starts at 1, and single steps through editNumber keep
     * it between 1 and 99.
     */
    var number = 1
    /**
     * Last price typed into the price field; while it is "" or "0", editNumber changes nothing.
     */
    var price = "0"
    /**
     * Site link set by matchSite; it stays empty until that request succeeds, so the links used
     * before then open an empty URL.
     */
    var webLink = ""
    private var search_link = ""
    //获取网站相关信息
    private var webSiteInfoBean: MatchSiteBean? = null
    /**
     * Setting binding.activity lets layout expressions reach this activity's public members.
     */
    override fun bindingLayout() {
        val userInfoBinding: LadingBuyActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.lading_buy_activity)
        binding = userInfoBinding
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    /**
     * Writes to binding, so it fails if the lateinit binding has not been set by bindingLayout
     * yet.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        activityType = bundle.getString("activity_type", "")
        search_link = bundle.getString("search_link","")
        if(activityType == "search" || activityType == "html") {
            requestBean = bundle.getSerializable("request") as RequestBean
            // These button types match the storageType values that commit checks, such as
            // requestCache for the right button.
            binding.rightButtonType = "requestCache"
            binding.liftButtonType = "requestMysql"
        }
        if (activityType == "edit") {
            requestOrderId =
                bundle.getString("request_order_id", "")
            // In edit mode the left button is typed "cancel", which commit handles by closing
            // without saving.
            binding.rightButtonType = "save"
            binding.liftButtonType = "cancel"
        }
    }

    override fun setBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_ffffff)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Restyles the two buttons per mode; for any other activityType the layout's defaults
        // stay.
        if(activityType == "search" || activityType == "html") {
            findViewById<RadiusTextView>(R.id.rtv_lift_button).text =
                getString(R.string.lading_buy_join_pending_submission)
            findViewById<RadiusTextView>(R.id.rtv_lift_button).setTextColor(
                ContextCompat.getColor(this, R.color.color_999999)
            )
            findViewById<RadiusTextView>(R.id.rtv_lift_button).delegate.setStrokeColor(
                ContextCompat.getColor(this, R.color.color_cccccc)
            )
            findViewById<RadiusTextView>(R.id.rtv_right_button).text =
                getString(R.string.lading_buy_submit_now)
        }
        if (activityType == "edit") {
            findViewById<RadiusTextView>(R.id.rtv_lift_button).text =
                getString(R.string.lading_buy_cancel_edit)
            findViewById<RadiusTextView>(R.id.rtv_lift_button).setTextColor(
                ContextCompat.getColor(this, R.color.color_ff6a5b)
            )
            findViewById<RadiusTextView>(R.id.rtv_lift_button).delegate.setStrokeColor(
                ContextCompat.getColor(this, R.color.color_ff6a5b)
            )
            findViewById<RadiusTextView>(R.id.rtv_right_button).text =
                getString(R.string.personal_info_save)
        }
        setSiteTip()
        // The fee is recomputed only when the price field loses focus, not on every keystroke.
        findViewById<EditText>(R.id.edit_good_price).setOnFocusChangeListener { view, b ->
            if (!b) {
                val editPrice = findViewById<EditText>(R.id.edit_good_price).text.toString()
                if (editPrice != "") {
                    price = editPrice
                    // The fee uses the current number; for example, a jpyCost of 1234567.6 is
                    // formatted by the "##,###,###" pattern as "1,234,568".
                    getUserModel()?.getServiceCharge(editPrice, number.toString(),
                        onSuccess = {
                            findViewById<TextView>(R.id.tv_lading_good_price).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.tv_lading_good_price).text = String.format(
                                getString(R.string.lading_buy_purchasing_fee),
                                DecimalFormat("##,###,###").format(
                                    it?.jpyCost!!.toDouble()
                                ).toString()
                            )
                        })
                }else{
                    // A cleared price also resets the quantity to 1 and hides the fee, so
                    // editNumber stays blocked until a price is entered again.
                    price = editPrice
                    number = 1
                    findViewById<TextView>(R.id.tv_lading_good_price).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_lading_good_price).text= ""
                    findViewById<TextView>(R.id.tv_good_number).text= "1"
                    findViewById<ImageView>(R.id.img_reduction_number).setImageResource(R.drawable.icon_reduce)
                    findViewById<ImageView>(R.id.img_add_number).setImageResource(R.drawable.icon_add)
                    // Right after the reset number is 1, so only the reduce-off icon applies here.
                    if(number<2) {
                        findViewById<ImageView>(R.id.img_reduction_number).setImageResource(R.drawable.icon_off_reduce)
                    } else if(number>98){
                        findViewById<ImageView>(R.id.img_add_number).setImageResource(R.drawable.icon_off_add)
                    }
                }
            }

        }
        // The starting icons match number = 1: add is enabled and reduce is disabled.
        findViewById<ImageView>(R.id.img_add_number).setImageResource(R.drawable.icon_add)
        findViewById<ImageView>(R.id.img_reduction_number).setImageResource(R.drawable.icon_off_reduce)
    }

    /**
     * Opens the instructions screen for the current webLink; fastClickChecked runs first to guard
     * against repeated taps.
     */
    fun toWebInstructions(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        bundle.putString(
            "web_instructions_type",
            "url"
        )

        bundle.putString("web_instructions_relevant_val",
            webLink)
        JumpRoutingUtils.jump(
            this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS,
            bundle
        )
    }

    private fun setSiteTip() {
        val tip = getString(R.string.lading_buy_in_addition)
        val tip1 = getString(R.string.lading_buy_reading_instructions)
        val tip2 = getString(R.string.lading_buy_learn_related_information)
        val tip3 = getString(R.string.lading_buy_view_product_information)
        // The span offsets below depend on this exact concatenation order of the four strings.
        val message = tip + tip1 + tip2 + tip3
        val spannableString = SpannableString(message)
        // Worked case: with tip, tip1, tip2 and tip3 of lengths 10, 5, 8 and 6, the first link
        // covers characters 10 to 15 (tip1) and the second covers 23 to 29 (tip3), so tip2 stays
        // plain.
        val style1Start = tip.length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //阅读说明
                val bundle = Bundle()
                // webLink is read at click time, so the link opens whatever matchSite stored by
                // then.
                bundle.putString("show_url", webLink)
                JumpRoutingUtils.jump(
                    this@LadingBuyActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    this@LadingBuyActivity,
                    R.color.color_f14f46
                )
                ds.isUnderlineText = false//去除下划线
            }
        }, style1Start, (style1Start + tip1.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//style1区间
        // Skips past tip1 and tip2 so that the second link covers only tip3.
        val style2Start = style1Start + tip1.length + tip2.length

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //查看商品信息
                val bundle = Bundle()
                bundle.putString("show_url", webLink)
                JumpRoutingUtils.jump(
                    this@LadingBuyActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    this@LadingBuyActivity,
                    R.color.color_f14f46
                )
                ds.isUnderlineText = false//去除下划线
            }
        }, style2Start, (style2Start + tip3.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//style2区间
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        findViewById<RadiusTextView>(R.id.tv_site_tip).movementMethod =
            LinkMovementMethod.getInstance();
        findViewById<RadiusTextView>(R.id.tv_site_tip).text = spannableString
    }

    override fun initData() {
        super.initData()
        // Edit mode: the saved order fills the form, and its product URL is matched to load the
        // site header.
        if(requestOrderId.isNotEmpty()) {
            getUserModel()?.getLadingBuyWaitSubmitOrderDetail(requestOrderId,
                onSuccess = {
                    it?.let { it1 ->
                        val map: MutableMap<String, Any?> = hashMapOf()
                        map.put("source_id", it1.productUrl)
                        matchSite("url", it1.productUrl)
                        findViewById<EditText>(R.id.edit_good_name).setText(it1.productName)
                        findViewById<EditText>(R.id.edit_good_specifications).setText(it1.productVariation)
                        findViewById<EditText>(R.id.edit_good_price).setText(it1.productPrice)
                        findViewById<TextView>(R.id.tv_good_number).setText(it1.productAmount.toString())
                        findViewById<EditText>(R.id.edit_note).setText(it1.productRemark)
                        price= it1.productPrice
                        // Passes the difference from the current number as the step. For example,
                        // with productAmount 5 and number 1 the step is +4, which the number == 1
                        // branch applies, giving 5; productAmount 1 gives step 0 and leaves number
                        // at 1.
                        editNumber(it1.productAmount - number)
                    }
                })
        }else {
            // In search or html mode only the site is looked up; the form starts empty.
            requestBean?.let {
                matchSite("url", it.url)
            }
        }
    }

    /**
     * 获取站点信息
     */
    private fun matchSite(type: String, relevantVal: String) {
        // On success this stores the bean and shows the site name, logo and optional tag. Because
        // webLink is built with toString on a nullable value, a null bean or link gives the text
        // "null".
        getUserModel()?.matchSite(type,
            relevantVal, onSuccess =  {
                webSiteInfoBean = it
                findViewById<TextView>(R.id.tv_lading_site_name).text = it?.name
                Glide.with(this).load(it?.logo).into(findViewById<ImageView>(R.id.iv_pic))
                it?.tag?.let {
                    // The tag's colours go through Color.parseColor, which accepts forms such as
                    // "#RRGGBB" or "#AARRGGBB".
                    findViewById<RadiusTextView>(R.id.rtv_web_site_state).text = it.name
                    findViewById<RadiusTextView>(R.id.rtv_web_site_state).setTextColor(
                        Color.parseColor(
                            it.fontColour
                        )
                    )
                    findViewById<RadiusTextView>(R.id.rtv_web_site_state).delegate.setBackgroundColor(
                        Color.parseColor(
                            it.backgroundColour
                        )
                    )

                }
                webLink = it?.link.toString()
            },onFail = { code, msg ->
                run {
                    // The screen closes when the site cannot be matched, since commit and the tip
                    // links rely on the site data.
                    Toaster.showCenter(msg)
                    finish()
                }
            } )
    }

    @SuppressLint("SetTextI18n")
    fun editNumber(type: Int) {
        // Without a usable price the quantity is frozen, and so are the icons and the fee.
        if (((price == "" || price == "0")
              )) {
           return
        }
        // Between 2 and 98 any step applies. At 1 only positive steps apply, and at 99 only zero
        // or negative ones. For example, 99 with +1 stays 99, 99 with -1 becomes 98, and 1 with -1
        // stays 1.
        if ((2 <= number && number < 99)) {
            number += type
        } else if (type > 0) {
            if (number == 1) {
                number += type
            }
        } else if (number == 99) {
            number += type
        }
        findViewById<TextView>(R.id.tv_good_number).text = number.toString()
        findViewById<ImageView>(R.id.img_reduction_number).setImageResource(R.drawable.icon_reduce)
        findViewById<ImageView>(R.id.img_add_number).setImageResource(R.drawable.icon_add)
        // The icons are reset to enabled first and then one is disabled at a bound: reduce below
        // 2, add above 98.
        if (number < 2) {
            findViewById<ImageView>(R.id.img_reduction_number).setImageResource(R.drawable.icon_off_reduce)
        } else if (number > 98) {
            findViewById<ImageView>(R.id.img_add_number).setImageResource(R.drawable.icon_off_add)
        }
        // The fee is re-requested after every accepted change, using the stored price rather than
        // the field's current text.
        getUserModel()?.getServiceCharge(price, number.toString(),
            onSuccess = {
                findViewById<TextView>(R.id.tv_lading_good_price).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_lading_good_price).text = String.format(
                    getString(R.string.lading_buy_purchasing_fee),
                    DecimalFormat("##,###,###").format(
                        it?.jpyCost!!.toDouble()
                    ).toString()
                )
            })
    }

    /**
     * Login is checked before anything else, including cancel, so a logged-out user is always sent
     * to email login.
     */
    fun commit(view: View, storageType: String) {
        if (!UserProvider.getInstance().isLogin()) {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN
            )
            return
        }
        // Cancel posts an event with a null order so listeners can refresh, then closes without
        // saving.
        if ("cancel".equals(storageType)){
            postEvent(UpdateLadingBuyOrderEvent(null))
            finish()
            return
        }
        // The fast-click guard runs only after the early exits for login and cancel.
        fastClickChecked(view)
        // Comes from the matched site's link; if matchSite has not succeeded, this is the text
        // "null".
        val sourceId = webSiteInfoBean?.link.toString()
        val productName = findViewById<EditText>(R.id.edit_good_name).text.toString()
        val productVariation = findViewById<EditText>(R.id.edit_good_specifications).text.toString()
        val productPrice = findViewById<EditText>(R.id.edit_good_price).text.toString()
        val productAmount = findViewById<TextView>(R.id.tv_good_number).text.toString()
        val productRemark = findViewById<EditText>(R.id.edit_note).text.toString()
        // The checks run in order (name, price, count), and only the first empty field is
        // reported.
        if (productName.isEmpty()) {
            Toaster.showCenter(
                getString(R.string.lading_buy_enter_product_name),
            )
            return
        }
        if (productPrice.isEmpty()) {
            Toaster.showCenter(
                getString(R.string.lading_buy_enter_product_price),
            )
            return
        }
        if (productAmount.isEmpty()) {
            Toaster.showCenter(
                getString(R.string.lading_buy_enter_product_count),
            )
            return
        }
        // Edit mode updates the existing order and never reaches cartAdd; the saved result is
        // posted to listeners before closing.
        if(requestOrderId.isNotEmpty()) {
            getUserModel()?.updateLadingBuyWaitSubmitOrderDetail(requestOrderId,
                productName, productVariation, productPrice, productAmount, productRemark,
                onSuccess = {
                    postEvent(UpdateLadingBuyOrderEvent(it))
                    Toaster.showCenter(
                        getString(R.string.other_saved_successfully),
                    )
                    finish()
                })
            return
        }
        // storageType decides what happens after the add: requestCache goes straight to preference
        // choice, and any other value shows the join-success dialog.
        getUserModel()?.cartAdd(sourceId, productName, productVariation,
            productPrice, productAmount, productRemark, storageType,
            onSuccess = {
                if (storageType == "requestCache") {
                    // Only the new cart entry's id is sent on to preference configuration and then
                    // settlement.
                    getPreferenceConfig(arrayListOf(it?.id.toString()), storageType)
                } else {
                    // Either choice in the dialog closes this screen after jumping, either to the
                    // order list or back to search.
                    DialogProvider.getInstance().showTipDialog(
                        this,
                        getString(R.string.lading_buy_join_success),
                        getString(R.string.lading_buy_to_submit),
                        getString(R.string.lading_buy_keep_adding),
                        isCancel = true,
                        isShowCancel = true,
                        selectClick = {
                            //前往提交订单
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_ME,
                                RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER
                            )
                            finish()
                        },
                        cancelClick = {
                            //继续添加
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_SEARCH)
                            finish()
                        },
                    )
                }

            }
        )

    }

    /**
     * 获取偏好设置选项
     */
    fun getPreferenceConfig(request_cart_ids: ArrayList<String>, storageType:String) {
        // When the user picks from the preference dialog, the chosen map goes to toSettlement; its
        // link option opens the given URL in the web view.
        getUserModel()?.getPreferenceConfig(request_cart_ids,storageType, onSuccess = {
            it?.let { it1 ->
                DialogProvider.getInstance().showPreferChooseDialog(
                    this@LadingBuyActivity,it1,
                    selectClick = {
                        toSettlement(it,storageType,request_cart_ids)
                    },
                    jump = {
                        val bundle = Bundle()
                        bundle.putString("show_url",it)
                        JumpRoutingUtils.jump(
                            this, RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle
                        )
                    }
                )
            }
        }, onFail)
    }

    /**
     * Sends the chosen preferences to settlement as JSON. On success it opens the settlement
     * screen with the result, the same selection JSON, the storage type and the cart ids.
     */
    internal fun toSettlement(selectData:Map<String, Any>, storageType:String,request_cart_ids:ArrayList<String>) {
        getUserModel()?.settlement(Gson().toJson(selectData),storageType, request_cart_ids,
            onSuccess = {

                it?.let { it1 ->
                    val bundle = Bundle()
                    bundle.putString(
                        "info_data",
                        Gson().toJson(it1)
                    )
                    bundle.putString(
                        "info_quest_map",
                        Gson().toJson(selectData)
                    )
                    bundle.putString("info_quest_storage_type",storageType)
                    bundle.putStringArrayList("request_cart_ids",request_cart_ids)
                    JumpRoutingUtils.jump(
                        this@LadingBuyActivity,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_SETTLEMENT,
                        bundle
                    )
                }
            })
    }
}
