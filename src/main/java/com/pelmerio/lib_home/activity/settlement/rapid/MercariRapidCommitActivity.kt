/*
 * Loads a rapid-order preview for one item and lets the user turn rapid ordering on or off before
 * moving on to settlement. getBundle reads the item's site and id plus the settlement arguments.
 * initData fetches a RapidPlaceOrderBean with those ids, stores it in data, then calls setGoodInfo
 * and setRapidContent to fill the seller, item, condition tags, price, carrier, service fee and
 * tip text. rapidState is shared state: setGoodInfo seeds it from the server default,
 * onRapidStateClick flips it, and toBuy sends it as "1" or "0" along with the unchanged bundle
 * arguments, then opens the settlement screen with the Gson-serialized result.
 */
package com.pelmerio.lib_home.activity.settlement.rapid

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pelmerio.app_base.R as BaseR
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.home.RapidPlaceOrderBean
import com.pelmerio.app_base.http.bean.home.RapidPlaceOrderConditionBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.flowlayout.FlowLayout
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.app_base.view.flowlayout.adapter.TagAdapter
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.MercariRapidCommitActivityBinding
import java.text.DecimalFormat

/**
 * 请求 mercari网站物品的急速购买数据
 */
class MercariRapidCommitActivity : BaseMvvmActivity() {
    /**
     * Assigned in bindingLayout, which also hands this activity to the layout through
     * binding.activity.
     */
    private lateinit var binding: MercariRapidCommitActivityBinding
    /**
     * Null until rapidPlaceOrder succeeds with a non-null bean; every method that fills the screen
     * reads it, and onRapidStateClick dereferences it with !!, so a tap there needs the load to
     * have finished.
     */
    var data: RapidPlaceOrderBean? = null
    /**
     * Starts false and only becomes true from the server's default switch in setGoodInfo or from
     * the dialog callback in onRapidStateClick; toBuy turns it into the "1"/"0" rapid flag.
     */
    var rapidState = false

    /**
     * These four values are read once in getBundle and passed to homeModel.settlement unchanged;
     * nothing in this screen edits them.
     */
    private var settlement_formType: String? = null
    private var settlement_goodsInfo: String? = null
    private var settlement_itemIds: String? = null
    private var settlement_specification_id: String? = null

    /**
     * Both default to "" when the launch bundle lacks them, and are the only inputs to
     * rapidPlaceOrder.
     */
    private var site = ""
    private var goodId = ""


    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.mercari_rapid_commit_activity)
        binding.activity = this
    }

    /**
     * Installs the model that initData and toBuy reach through homeModel; both calls use ?., so
     * they are skipped if no model is set.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        site = bundle.getString("good_site", "")
        goodId = bundle.getString("good_id", "")
        // getString with a default returns that default when the key is missing or holds null, so
        // settlement_formType is never null and the !! in toBuy holds. settlement_itemIds alone
        // defaults to null rather than "", so a missing key reaches settlement as null.
        settlement_formType = bundle.getString("settlement_formType", "productDetails")
        settlement_goodsInfo = bundle.getString("settlement_goodsInfo", "")
        settlement_itemIds = bundle.getString("settlement_itemIds", null)
        settlement_specification_id = bundle.getString("settlement_specification_id", "")
    }


    override fun initView() {
        // 切换急速购买的状态
        findViewById<ImageView>(R.id.img_rapid_state).setOnClickListener {
            // The checkbox image is the only tap target for the switch; setGoodInfo hides it when
            // rapid ordering is not allowed, which also keeps rapidState false in that case.
            onRapidStateClick(
                it
            )
        }
    }

    /**
     * 切换急速购买的状态
     */
    private fun onRapidStateClick(view: View) {
        // Turning the switch on needs confirmation: the dialog shows rapidOrderTreatyText, and the
        // state, icon and fee row change only inside the callback given to it, so if that callback
        // never runs the switch stays off.
        if (!rapidState) {
            DialogProvider.getInstance()
                .showMercariRapidTipDialog(this, data!!.rapidOrderTreatyText) {
                    rapidState = true
                    findViewById<ImageView>(R.id.img_rapid_state).setImageResource(R.drawable.icon_cb_selected)
                    // The service fee row and its divider appear only when pickUpAndStore is
                    // non-empty; this is the same rule as the default-on branch in setGoodInfo, so
                    // the two places must stay in step.
                    if (!data?.pickUpAndStore.isNullOrEmpty()) {
                        findViewById<View>(R.id.v_good_service_fee).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.VISIBLE
                    } else {
                        findViewById<View>(R.id.v_good_service_fee).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.GONE
                    }
                }
        } else {
            // Turning the switch off needs no confirmation and always hides the fee row, whatever
            // pickUpAndStore holds.
            rapidState = false
            findViewById<ImageView>(R.id.img_rapid_state).setImageResource(R.drawable.icon_cb_uncheck)
            findViewById<View>(R.id.v_good_service_fee).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.GONE
        }
    }

    override fun initData() {
        super.initData()
        // Both callbacks call hiddenLoading, so the indicator clears on success and on failure
        // alike.
        showLoading()
        homeModel?.rapidPlaceOrder(site, goodId, {
            hiddenLoading()
            // A successful call with a null bean fills nothing and leaves data null, so the screen
            // stays in its layout defaults.
            if (it != null) {
                data = it
                // setGoodInfo runs first because it sets the checkbox, tip visibility and
                // rapidState; setRapidContent only fills text.
                setGoodInfo()
                setRapidContent()
            }
        }) { code, msg ->
            hiddenLoading()
            Toaster.showCenter(msg)
        }
    }

    /**
     * Fills the item views from data and sets the starting rapid state, icon and fee-row
     * visibility according to rapidOrderStatus and rapidOrderDefaultSwitch.
     */
    private fun setGoodInfo() {
        Glide.with(this).load(data?.siteLogo).into(findViewById<ImageView>(R.id.img_site_logo))
        findViewById<TextView>(R.id.tv_site_name).text = data?.site
        findViewById<TextView>(R.id.tv_merchants_name).text = data?.sellerName
        Glide.with(this).load(data?.image).into(findViewById<RadiusImageView>(R.id.rimg_goods_cover))
        findViewById<TextView>(R.id.tv_goods_name).text = data?.name
        findViewById<TagFlowLayout>(R.id.tfl_goods_tag).adapter =
            object : TagAdapter<RapidPlaceOrderConditionBean>(data?.condition) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    t: RapidPlaceOrderConditionBean
                ): View {
                    // The flow layout is passed as parent only for layout params; attachToRoot is
                    // false, so the adapter's caller adds the view.
                    val view = LayoutInflater.from(this@MercariRapidCommitActivity).inflate(
                        R.layout.view_seller_goods_tag,
                        findViewById<TagFlowLayout>(R.id.tfl_goods_tag),
                        false
                    ) as RadiusTextView
                    view.text = t.name
                    // 根据style 确定字体边框颜色和字体颜色等
                    when (t.style) {
                        "1" -> {
                            view.delegate.strokeColor =
                                ContextCompat.getColor(
                                    this@MercariRapidCommitActivity,
                                    R.color.color_f14f46
                                )
                            view.delegate.strokeWidth = 1
                            view.setTextColor(
                                ContextCompat.getColor(
                                    this@MercariRapidCommitActivity,
                                    R.color.color_f14f46
                                )
                            )
                        }
                        "2" -> {
                            view.delegate.strokeColor =
                                ContextCompat.getColor(
                                    this@MercariRapidCommitActivity,
                                    R.color.color_8f6b92
                                )
                            view.delegate.strokeWidth = 1
                            view.setTextColor(
                                ContextCompat.getColor(
                                    this@MercariRapidCommitActivity,
                                    R.color.color_8f6b92
                                )
                            )
                        }
                        "3" -> {
                            view.delegate.strokeColor =
                                ContextCompat.getColor(
                                    this@MercariRapidCommitActivity,
                                    R.color.color_dbf6ef
                                )
                            view.delegate.strokeWidth = 1
                            view.setTextColor(
                                ContextCompat.getColor(
                                    this@MercariRapidCommitActivity,
                                    R.color.color_469a80
                                )
                            )
                        }
                        "4" -> {
                            view.delegate.strokeColor =
                                ContextCompat.getColor(
                                    this@MercariRapidCommitActivity,
                                    R.color.color_deecff
                                )
                            view.delegate.strokeWidth = 1
                            view.setTextColor(
                                ContextCompat.getColor(
                                    this@MercariRapidCommitActivity,
                                    R.color.color_537eff
                                )
                            )
                        }
                        "5" -> {
                            view.delegate.strokeColor =
                                ContextCompat.getColor(
                                    this@MercariRapidCommitActivity,
                                    R.color.color_ff968c
                                )
                            view.delegate.strokeWidth = 1
                            view.setTextColor(
                                ContextCompat.getColor(
                                    this@MercariRapidCommitActivity,
                                    R.color.color_ff6a5b
                                )
                            )
                        }
                        "6" -> {
                            view.delegate.strokeColor =
                                ContextCompat.getColor(
                                    this@MercariRapidCommitActivity,
                                    R.color.color_dbf6ef
                                )
                            view.delegate.strokeWidth = 1
                            view.setTextColor(
                                ContextCompat.getColor(
                                    this@MercariRapidCommitActivity,
                                    R.color.color_469a80
                                )
                            )
                        }
                    }
                    return view
                }
            }

        // The pattern groups thousands and shows no fraction, using the default locale's symbols;
        // for example yenPrice "1234567" becomes "1,234,567", and "1234.5" becomes "1,234" by
        // half-even rounding. yenPrice must be a non-null numeric string.
        val df = DecimalFormat("##,###,###")
        findViewById<TextView>(R.id.tv_good_price).text =
            "" + df.format(data?.yenPrice!!.toDouble()) + " " + getString(R.string.search_jpy1)
        findViewById<RadiusTextView>(R.id.tv_good_logistics).text = data?.carrierName
        findViewById<TextView>(R.id.tv_good_logistics_info).text = data?.carrierVal
        // The fee text is written whenever a fee exists, but whether its row is visible is decided
        // below by the rapid state.
        if (!data?.pickUpAndStore.isNullOrEmpty()) {
            // 有代送服务的商家
            findViewById<TextView>(R.id.tv_good_service_fee).text =
                "" + df.format(data?.pickUpAndStore!!.toDouble()) + " " + getString(R.string.search_jpy1)
        }
        // Only rapidOrderStatus "1" offers the switch; any other value hides the checkbox, the
        // rapid tip and the fee row and shows tv_tip instead, with rapidState left false.
        if (data?.rapidOrderStatus == "1") {
            // 可以使用急速购买
            findViewById<ImageView>(R.id.img_rapid_state).visibility = View.VISIBLE
            findViewById<RadiusTextView>(R.id.rtv_rapid_tip).visibility = View.VISIBLE
            findViewById<RadiusTextView>(R.id.tv_tip).visibility = View.GONE
            // A default switch of "1" starts the order in rapid mode without showing the
            // confirmation dialog that a manual tap needs.
            rapidState = data?.rapidOrderDefaultSwitch == "1"
            findViewById<ImageView>(R.id.img_rapid_state).setImageResource(
                if (rapidState) R.drawable.icon_cb_selected
                else R.drawable.icon_cb_uncheck
            )
            if (data?.rapidOrderDefaultSwitch == "1") {
                // 已使用急速购买
                if (!data?.pickUpAndStore.isNullOrEmpty()) {
                    findViewById<View>(R.id.v_good_service_fee).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.v_good_service_fee).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.GONE
                }
            } else {
                // 默认没有使用急速购买
                findViewById<View>(R.id.v_good_service_fee).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.GONE
            }
        } else {
            // 不可以使用急速购买
            findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.GONE
            findViewById<View>(R.id.v_good_service_fee).visibility = View.GONE
            findViewById<ImageView>(R.id.img_rapid_state).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.rtv_rapid_tip).visibility = View.GONE
            findViewById<View>(R.id.v_good_service_fee).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.tv_tip).visibility = View.VISIBLE
        }

    }


    private fun setRapidContent() {
        // trim removes the leading and trailing whitespace, such as the newlines that paragraph
        // tags leave after HTML parsing, before the text is shown.
        findViewById<TextView>(R.id.tv_rapid_content).setText(Html.fromHtml(data?.rapidOrderText).trim())
        setRapidTip()
    }

    /**
     * Builds the tip sentence from three string resources and makes only the middle part a
     * clickable, colored, underlined link.
     */
    private fun setRapidTip() {
        val string1 = getString(R.string.other3_carefully_read)
        val string2 = getString(R.string.other3_mercari_shopping_instructions)
        val string3 = getString(R.string.other3_before_shopping)
        val text = "$string1$string2$string3"
        val spannableString = SpannableString(text)

        // data is read when the link is tapped, so the web screen gets the shopping link of the
        // bean loaded at that time.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val bundle = Bundle()
                bundle.putString("show_url", data?.rapidOrderShoppingLink)
                JumpRoutingUtils.jump(
                    this@MercariRapidCommitActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle
                )
            }
        }

        // 设置超链接文本的起始位置
        val clickableStart = string1.length
        // 设置超链接文本的结束位置
        val clickableEnd = string1.length + string2.length
        // The span covers exactly the middle string: with parts of 5, 8 and 6 characters it covers
        // [5, 13), and EXCLUSIVE_EXCLUSIVE keeps it from spreading over text inserted at its
        // edges.
        spannableString.setSpan(
            clickableSpan, clickableStart,
            clickableEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 文案颜色
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, BaseR.color.color_ff6a5b)),
            clickableStart, clickableEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 下划线
        spannableString.setSpan(
            UnderlineSpan(),
            clickableStart,
            clickableEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; without it
        // the link would look styled but do nothing.
        findViewById<RadiusTextView>(R.id.rtv_rapid_tip).movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<RadiusTextView>(R.id.rtv_rapid_tip).text = spannableString
    }

    fun toBuy(view: View) {
        fastClickChecked(view)
        val str = getString(R.string.other_get_setting_settlement)
        // The loading message comes from a string resource and is cleared in both callbacks below.
        showLoading(str)
        // The rapid flag is read here, at submit time, so it reflects the last change made by the
        // server default or the switch.
        homeModel?.settlement(
            settlement_formType!!,
            settlement_goodsInfo,
            settlement_itemIds,
            settlement_specification_id,
            if (rapidState) "1" else "0",
            "",
            {
                // On success the settlement result is serialized with Gson into "pay_info" for the
                // settlement screen; this activity stays open beneath it.
                hiddenLoading()
                val bundle = Bundle()
                bundle.putString("pay_info", Gson().toJson(it))
                JumpRoutingUtils.jump(
                    this@MercariRapidCommitActivity,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_SETTLEMENT,
                    bundle
                )
            },
            { s, str ->
                Toaster.showCenter(str)
                // On failure only the message is shown; the switch and the bundle values are kept,
                // so the user can submit again.
                hiddenLoading()
            })
    }

}
