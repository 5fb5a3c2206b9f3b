/*
 * Loads the confirmation data for one auction good, shows the good's header, and lets the user
 * either buy at a fixed price or place an auction bid, then submits the order. initData requests
 * the data, and setUI stores the result in the bean field and chooses setPrice or setBidding based
 * on which price infos are present and on the style passed in. Both setters reuse one layout: they
 * swap which panel is visible and set the shared style field, which buy reads later. buy checks
 * the input and then calls either toSettlement, which requests a settlement and opens the
 * settlement screen, or showYahooInstructionsDialog, which places a credit bid directly. Click
 * handlers set preferState, offerPriceType and offerPriceTimeType, and both requests send them.
 */
package com.pelmerio.lib_home.activity.settlement.rapid

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.home.ConditionStateBean
import com.pelmerio.app_base.http.bean.home.SetupBean
import com.pelmerio.app_base.http.bean.home.SetupOptionBean
import com.pelmerio.app_base.http.bean.home.YahooOrderConfirmBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.SwitchView
import com.pelmerio.app_base.view.flowlayout.FlowLayout
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.app_base.view.flowlayout.adapter.TagAdapter
import com.pelmerio.app_base.view.radiu.RadiusEditText
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout
import com.pelmerio.app_base.view.radiu.RadiusRelativeLayout
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.YahooauctionRapidCommitActivityBinding
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * buy is public, takes a View and is reached through binding.activity. Every private setter looks
 * views up with findViewById, so bindingLayout must have set the content view first.
 */
class YaHooAuctionRapidCommitActivity : BaseMvvmActivity() {

    /**
     * Assigned in bindingLayout. Because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: YahooauctionRapidCommitActivityBinding

    // 优先配置是否选中
    private var preferState: Boolean = false
    /**
     * Read from the extras in getBundle, defaulting to "" when a key is missing. Both ids go
     * unchanged into orderConfirm.
     */
    private var goodId: String = ""
    private var auctionOrderId: String = ""
    /**
     * Groups digits with commas and drops the fraction. For example, 1234567.6 formats as
     * "1,234,568" and 1500.0 as "1,500".
     */
    private val df = DecimalFormat("##,###,###")
    /**
     * Stays null until orderConfirm returns a non-null bean. buy returns at once while the chosen
     * price info cannot be reached through it.
     */
    private var bean: YahooOrderConfirmBean? = null

    // 一口价格 竟拍出价类型 0.固定价格 1.竞拍
    private var style = 0

    /**
     * Inflates the layout as the content view and exposes this activity to the binding.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView<YahooauctionRapidCommitActivityBinding>(
            this,
            R.layout.yahooauction_rapid_commit_activity
        )
        binding.activity = this
    }

    /**
     * Installs a fresh HomeModel after the base setup. Every network call below goes through
     * homeModel with a safe call, so a null model would skip them silently.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    /**
     * Gives white status and navigation bars with dark icons and text. fitsSystemWindows keeps
     * content from drawing under the status bar.
     */
    override fun setBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_ffffff)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * getInt("style") returns 0 when the key is absent, so the fixed-price panel is the default
     * start.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        goodId = bundle.getString("good_id", "")
        auctionOrderId = bundle.getString("auctionOrderId", "")
        style = bundle.getInt("style")
    }

    override fun initView() {
    }

    /**
     * Shows a loading text and fetches the order data. On success loading is hidden and the UI is
     * drawn only for a non-null bean. On failure the message is shown and the screen closes.
     */
    override fun initData() {
        super.initData()
        showLoading(getString(R.string.other3_retrieving_product))
        homeModel?.orderConfirm(goodId, auctionOrderId,
            { bean ->
                hiddenLoading()
                // A null bean leaves loading hidden and the screen undrawn, and buy does nothing.
                if (bean != null) setUI(bean)
            },
            { code, msg ->
                hiddenLoading()
                Toaster.showCenter(msg)
                // The screen cannot work without the bean, so it closes after showing the error.
                finish()
            }
        )
    }

    /**
     * Chooses the panel. With both infos present, the tab row shows and style picks the first
     * panel: style 1 opens bidding, any other value opens fixed price. With only one info present,
     * the tab row hides and that panel is used.
     */
    private fun setUI(bean: YahooOrderConfirmBean) {
        this.bean = bean
        setGoodInfo(bean)
        // The tab listeners are registered only in this branch. Each tap reruns the whole setter,
        // which redraws text and re-registers its listeners.
        if (bean.winPriceInfo != null && bean.auctionPriceInfo != null) {//--两种价格都有,显示一口价格+竞拍出价
            findViewById<LinearLayout>(R.id.ll_tab).visibility = View.VISIBLE
            // Only an exact 0 selects fixed price. Any other style value from the extras falls to
            // bidding.
            if (style == 0) {
                setPrice(bean)
            } else {
                setBidding(bean)
            }
            findViewById<RelativeLayout>(R.id.rl_title_price_layout).setOnClickListener {
                setPrice(bean)//0 一口价格 1 竟拍出价
            }
            findViewById<RelativeLayout>(R.id.rl_title_bidding_layout).setOnClickListener {
                setBidding(bean)//0 一口价格 1 竟拍出价
            }
        } else {
            // With a single price type there is nothing to switch between, so the tab row is
            // removed.
            findViewById<LinearLayout>(R.id.ll_tab).visibility = View.GONE
            if (bean.winPriceInfo != null) {
                setPrice(bean)//--只有winPriceInfo，显示一口价格
            } else if (bean.auctionPriceInfo != null) {
                setBidding(bean)//--只有auctionPriceInfo，显示竞拍出价
            } else {
                Toaster.showCenter("你在和我开玩笑")
            }
        }
    }

    //一口价格
    private fun setPrice(bean: YahooOrderConfirmBean) {
        // buy reads this to choose winPriceInfo and to skip the bid input in fixed-price mode.
        style = 0
        setTitleBar(
            getString(R.string.other2_fixed_price),
            R.color.color_ffffff
        )
        // Highlights the fixed-price tab title and greys the bidding title. setBidding applies the
        // reverse.
        findViewById<TextView>(R.id.tv_title_price).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_f29f27
            )
        )
        findViewById<TextView>(R.id.tv_title_bidding).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_333333
            )
        )
        findViewById<RadiusTextView>(R.id.trv_title_price_line).visibility = View.VISIBLE
        findViewById<RadiusTextView>(R.id.trv_title_bidding_line).visibility = View.GONE


        // Shows the fixed-price panel and hides the bidding panel. Both live in the same layout.
        findViewById<RadiusRelativeLayout>(R.id.rrl_price).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_bidding).visibility = View.GONE

        findViewById<TextView>(R.id.tv_price).text =
            df.format(bean.winPriceInfo!!.yenWinPrice!!.toDouble())//商品价格
        findViewById<TextView>(R.id.tv_price_rmb).text =
            "约" + df.format(bean.winPriceInfo!!.rmbWinPrice!!.toDouble()) + "元"//商品价格

        //物流信息--物流列表
        if (bean.winPriceInfo!!.setup.isNotEmpty()) {
            // Only the first setup entry drives the logistics panel. An empty list hides the
            // panel.
            findViewById<RadiusLinearLayout>(R.id.rll_logistics).visibility = View.VISIBLE
            setLogisticsTip(bean.winPriceInfo!!.setup[0])//更新物流信息
        } else {
            findViewById<RadiusLinearLayout>(R.id.rll_logistics).visibility = View.GONE
        }
        // Gives the buy button its accent background in both modes.
        findViewById<RadiusTextView>(R.id.rtv_buy).delegate.backgroundColor =
            ContextCompat.getColor(
                this,
                R.color.color_f29f27
            )
    }

    //竞拍出价
    @SuppressLint("SetTextI18n")
    private fun setBidding(bean: YahooOrderConfirmBean) {
        // Marks bid mode. buy then reads the bid input and uses auctionPriceInfo.
        style = 1
        setTitleBar(
            getString(R.string.other2_bid_auction),
            R.color.color_ffffff
        )
        findViewById<TextView>(R.id.tv_title_price).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_333333
            )
        )
        findViewById<TextView>(R.id.tv_title_bidding).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_f29f27
            )
        )

        findViewById<RadiusTextView>(R.id.trv_title_price_line).visibility = View.GONE
        findViewById<RadiusTextView>(R.id.trv_title_bidding_line).visibility = View.VISIBLE

        // Swaps the panels the opposite way to setPrice.
        findViewById<RadiusRelativeLayout>(R.id.rrl_price).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_bidding).visibility = View.VISIBLE
        // Fills the minimum increment into a format string. For example, a minPriceMarkup of 100
        // appears as "100".
        findViewById<TextView>(R.id.tv_current_premium_tip).text = String.format(
            getString(R.string.other3_minimum_increment_unit),
            df.format(bean.auctionPriceInfo!!.minPriceMarkup!!.toDouble()).toString()
        )
        // Shows the current price in yen with the yen sign, then the RMB estimate below it, both
        // through df.
        findViewById<TextView>(R.id.tv_current_price).text =
            "￥ ${df.format(bean.auctionPriceInfo!!.yenCurrentPrice!!.toDouble())}"
        findViewById<TextView>(R.id.tv_current_price_rmb).text =
            "${getString(R.string.other_about)}${df.format(bean.auctionPriceInfo!!.rmbCurrentPrice!!.toDouble())}" +
                    getString(R.string.product_jpy_cny)

        // 组件编辑框
        val text = findViewById<EditText>(R.id.tv_me_price)
        // The hint shows the minimum offer price, for example "1,000" for 1000.
        text.hint =
            String.format(
                getString(R.string.other3_enter_valueless),
                df.format(bean.auctionPriceInfo!!.minOfferPrice!!.toDouble()).toString()
            )

        /* 出价输入框失去焦点时校验出价范围并给出提示 */
        findViewById<TextView>(R.id.tv_me_price_tip).visibility = View.GONE
        // Checks the bid when the field loses focus and only shows a tip. buy repeats the checks
        // before anything is sent, because a user can tap buy without this running.
        findViewById<EditText>(R.id.tv_me_price).setOnFocusChangeListener { _, focus ->
            if (!focus) {
                //失去焦点也算是输入价格完成
                val price =
                    findViewById<EditText>(R.id.tv_me_price).text.toString()//获取最终输入价格
                // An empty field skips the checks and shows a dash in place of the RMB estimate.
                if (price != "") {
                    // The RMB estimate is yen times exchangeRate, rounded up to a whole number.
                    // For example, 1234 at a rate of 0.05 gives 61.7, which shows as 62.
                    val res = price.toDouble() * bean.exchangeRate
                    // Building from the double's string keeps its short decimal form instead of
                    // its full binary expansion before rounding.
                    val b = BigDecimal(res.toString())
                    val r = b.setScale(0, BigDecimal.ROUND_UP)//人民币显示
                    //出价不低于最低出价，且不超过当前金额100倍（当前金额小于等于99日元时不超过10000日元）
                    if (price.toDouble() >= bean.auctionPriceInfo!!.minOfferPrice.toDouble()
                        && (price.toDouble() <= bean.auctionPriceInfo!!.yenCurrentPrice.toDouble() * 100
                                || (bean.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() <= 99.0
                                && price.toDouble() <= 10000.0))
                    ) {
                        // The bid is accepted when it is at least minOfferPrice and either at most
                        // 100 times the current price, or the current price is 99 or less and the
                        // bid is at most 10000. For example, with current 50 and minimum 60, a bid
                        // of 8000 passes through the second clause even though 50 × 100 is 5000.
                        findViewById<TextView>(R.id.tv_me_price_tip).visibility = View.GONE
                    } else if (price.toDouble() < bean.auctionPriceInfo!!.minOfferPrice.toDouble()) {//输入数字小于最低出价
                        //提示 小于 最低出价
                        findViewById<TextView>(R.id.tv_me_price_tip).visibility = View.VISIBLE
                        // This branch is for a bid below the minimum. The tip names the formatted
                        // minimum.
                        findViewById<TextView>(R.id.tv_me_price_tip).text = String.format(
                            getString(R.string.other3_minimum_bid_cannot_lessthan),
                            df.format(bean.auctionPriceInfo!!.minOfferPrice!!.toDouble())
                        )
                    } else {//1.出价价格大于当前价格100倍 2.当前出价金额小于等于99日元，输入金额高于10000日元
                        // Reached only when the bid is too high under the rules above.
                        findViewById<TextView>(R.id.tv_me_price_tip).visibility = View.VISIBLE
                        // Names the cap that applies. With current 50 and a bid of 12000 the tip
                        // shows 10,000. With current 300 and a bid of 40000 it shows 30,000.
                        if (bean.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() <= 99.0
                            && price.toDouble() > 10000.0
                        ) {
                            findViewById<TextView>(R.id.tv_me_price_tip).text = String.format(
                                getString(R.string.other3_maximum_bid_cannot_exceed),
                                df.format(10000L).toString()
                            )
                        } else {
                            findViewById<TextView>(R.id.tv_me_price_tip).text = String.format(
                                getString(R.string.other3_maximum_bid_cannot_exceed),
                                df.format(
                                    bean.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() * 100
                                ).toString()
                            )
                        }
                    }
                    // The RMB estimate is shown whether or not the bid passed the checks.
                    findViewById<TextView>(R.id.tv_me_price_rmb).text =
                        "${getString(R.string.other_about)}${r}${getString(R.string.product_jpy_cny)}"
                } else {
                    findViewById<TextView>(R.id.tv_me_price_rmb).text =
                        "${getString(R.string.other_about)} - ${getString(R.string.product_jpy_cny)}"
                }
            }
        }

        //竞拍出价提示
        findViewById<TextView>(R.id.tv_offer_guide).setOnClickListener {
            // The guide dialog opens with the credit button's linkAddress as its url, and its
            // trailing callback does nothing.
            fastClickChecked(it)
            //弹一弹窗
            DialogProvider.getInstance().showYahooOfferGuideDialog(
                context = this,
                url = bean.auctionPriceInfo!!.minOfferPriceTypeButton!!.credit!!.linkAddress
            ) {

            }
        }

        //竞拍时间 minOfferPriceTimeButton (0.立即竞拍 1.最后10分钟)
        offerPriceTimeType = offerPriceTimeType
            ?: bean.auctionPriceInfo!!.minOfferPriceTimeButton[0].paramVal//默认立即竞拍值
        // The elvis assignment above keeps a timing choice made earlier when setBidding reruns
        // from a tab tap. Only the first run defaults to entry 0.
        findViewById<RadiusTextView>(R.id.rtv_bidNow).setOnClickListener {
            // Entry 0 is bid now and entry 1 is the last ten minutes. The button list needs both,
            // or tapping the second button throws.
            offerPriceTimeType = bean.auctionPriceInfo!!.minOfferPriceTimeButton[0].paramVal
            // The chosen button gets a width-2 accent stroke and accent text. The other button
            // gets a width-1 grey stroke and grey text.
            findViewById<RadiusTextView>(R.id.rtv_bidNow).delegate.strokeWidth = 2
            findViewById<RadiusTextView>(R.id.rtv_bidNow).delegate.strokeColor =
                ContextCompat.getColor(
                    this,
                    R.color.color_f29f27
                )
            findViewById<RadiusTextView>(R.id.rtv_bidNow).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_f29f27
                )
            )
            // Resets the other timing button to the unselected look.
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).delegate.strokeColor =
                ContextCompat.getColor(
                    this,
                    R.color.color_00000000
                )
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).delegate.strokeWidth = 1
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).delegate.strokeColor =
                ContextCompat.getColor(
                    this,
                    R.color.color_eeeeee
                )
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666
                )
            )
        }
        // The mirror of the bid-now handler, selecting entry 1 and resetting bid now.
        findViewById<RadiusTextView>(R.id.rtv_Last10Minute).setOnClickListener {
            offerPriceTimeType = bean.auctionPriceInfo!!.minOfferPriceTimeButton[1].paramVal
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).delegate.strokeColor =
                ContextCompat.getColor(
                    this,
                    R.color.color_f29f27
                )
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).delegate.strokeWidth = 2
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_f29f27
                )
            )
            findViewById<RadiusTextView>(R.id.rtv_bidNow).delegate.strokeColor =
                ContextCompat.getColor(
                    this,
                    R.color.color_00000000
                )
            findViewById<RadiusTextView>(R.id.rtv_bidNow).delegate.strokeWidth = 1
            findViewById<RadiusTextView>(R.id.rtv_bidNow).delegate.strokeColor =
                ContextCompat.getColor(
                    this,
                    R.color.color_eeeeee
                )
            findViewById<RadiusTextView>(R.id.rtv_bidNow).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666
                )
            )
        }

        //支付方式 minOfferPriceTypeButton
        offerPriceType = offerPriceType ?: bean.auctionPriceInfo!!.minOfferPriceTypeButton!!.fullPayment!!.paramVal//默认全款标识
        // offerPriceType is defaulted to the full-payment value by the elvis above, unless a
        // choice is already held from an earlier run.
        findViewById<RadiusTextView>(R.id.rtv_fullPayment).setOnClickListener {
            offerPriceType = bean.auctionPriceInfo!!.minOfferPriceTypeButton!!.fullPayment!!.paramVal
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.strokeWidth = 2
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.strokeColor =
                ContextCompat.getColor(
                    this,
                    R.color.color_f29f27
                )
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_f29f27
                )
            )
            findViewById<RadiusTextView>(R.id.rtv_credit).delegate.strokeColor =
                ContextCompat.getColor(
                    this,
                    R.color.color_00000000
                )
            findViewById<RadiusTextView>(R.id.rtv_credit).delegate.strokeWidth = 1
            findViewById<RadiusTextView>(R.id.rtv_credit).delegate.strokeColor =
                ContextCompat.getColor(
                    this,
                    R.color.color_eeeeee
                )
            findViewById<RadiusTextView>(R.id.rtv_credit).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666
                )
            )
            // Full payment never shows the credit application tip.
            findViewById<LinearLayout>(R.id.rl_credit_tip).visibility = View.GONE
        }
        // Selects credit. Which panel then appears depends on the credit status string.
        findViewById<RadiusTextView>(R.id.rtv_credit).setOnClickListener {
            //需要后台判断是否是已认证状态，如果不是已认证--提示去申请
            offerPriceType = bean.auctionPriceInfo!!.minOfferPriceTypeButton!!.credit!!.paramVal//赊账标识
            findViewById<RadiusTextView>(R.id.rtv_credit).delegate.strokeWidth = 2
            findViewById<RadiusTextView>(R.id.rtv_credit).delegate.strokeColor =
                ContextCompat.getColor(
                    this,
                    R.color.color_f29f27
                )
            findViewById<RadiusTextView>(R.id.rtv_credit).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_f29f27
                )
            )
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.strokeColor =
                ContextCompat.getColor(
                    this,
                    R.color.color_00000000
                )
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.strokeWidth = 1
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.strokeColor =
                ContextCompat.getColor(
                    this,
                    R.color.color_eeeeee
                )
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666
                )
            )
            //判断一下当前状态0 未认证 1已认证 -- 只有已认证才有可用积分和总金额的可用金额
            if (bean.auctionPriceInfo!!.minOfferPriceTypeButton!!.credit!!.status == "0") {
                // Status "0" hides the available-credit figures and shows the tip. Its pay button
                // opens the credit rating screen. Any status other than "0" or "1" changes neither
                // panel.
                findViewById<RelativeLayout>(R.id.rl_available).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_credit_tip).visibility = View.VISIBLE
                // Attached on every credit tap. A view holds one click listener, so the newest one
                // replaces the older one.
                findViewById<RadiusTextView>(R.id.rtv_to_pay).setOnClickListener {
                    JumpRoutingUtils.jump(
                        this, RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_CREDIT_RATING
                    )
                }
            } else if (bean.auctionPriceInfo!!.minOfferPriceTypeButton!!.credit!!.status == "1") {
                // Status "1" shows the usable number and the available credit, both taken as text
                // straight from the bean.
                findViewById<LinearLayout>(R.id.rl_credit_tip).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_available).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_number_available).text =
                    bean.auctionPriceInfo!!.minOfferPriceTypeButton!!.credit!!.usableNumber
                findViewById<TextView>(R.id.tv_available_credit).text =
                    bean.auctionPriceInfo!!.minOfferPriceTypeButton!!.credit!!.availableCredit
            }
        }

        //物流信息--物流列表
        if (bean.auctionPriceInfo!!.setup.isNotEmpty()) {
            // Bid mode drives the logistics panel from the auction info's first setup entry, not
            // the fixed-price one.
            findViewById<RadiusLinearLayout>(R.id.rll_logistics).visibility = View.VISIBLE
            setLogisticsTip(bean.auctionPriceInfo!!.setup[0])//更新物流信息
        } else {
            findViewById<RadiusLinearLayout>(R.id.rll_logistics).visibility = View.GONE
        }
        // Gives the buy button the same accent background as in setPrice.
        findViewById<RadiusTextView>(R.id.rtv_buy).delegate.backgroundColor =
            ContextCompat.getColor(
                this,
                R.color.color_f29f27
            )
    }

    /**
     * 隐藏软键盘
     */
    override fun hideSoftByEditViewIds(): IntArray {
        // Returns only the bid input id for the base class's keyboard hiding.
        return intArrayOf(
            findViewById<EditText>(R.id.tv_me_price).id//订单价格
        )
    }

    //优先配置
    private fun setLogisticsTip(bean: SetupBean) {
        // Sets the preference title from the setup entry.
        findViewById<TextView>(R.id.tv_prefer_title).text = bean.title
        // The checkbox starts checked only when defaultOption is exactly "1".
        preferState = bean.defaultOption == "1"
        findViewById<ImageView>(R.id.img_prefer_state).setImageResource(
            if (preferState) R.drawable.icon_cb_selected else R.drawable.icon_cb_uncheck
        )
        // The first content shown is option[0] when defaultOption matches its paramVal, otherwise
        // option[1]. Toggling then maps checked to option[0] and unchecked to option[1].
        setSwitchContent(
            if (bean.defaultOption == bean.option[0].paramVal)
                bean.option[0] else bean.option[1]
        )
        // Each tap flips preferState, swaps the option content and updates the checkbox icon. Both
        // requests later send preferState as "1" or "2".
        findViewById<ImageView>(R.id.img_prefer_state).setOnClickListener {
            preferState = !preferState
            if (preferState) {
                setSwitchContent(bean.option[0])
            } else {
                setSwitchContent(bean.option[1])
            }
            findViewById<ImageView>(R.id.img_prefer_state).setImageResource(
                if (preferState) R.drawable.icon_cb_selected else R.drawable.icon_cb_uncheck
            )
        }
    }

    /**
     * Fills the preference badge, description and reminder from one option.
     */
    private fun setSwitchContent(optionInfo: SetupOptionBean) {
        findViewById<TextView>(R.id.tv_prefer_quality).visibility =
            if (optionInfo.buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_prefer_quality).text = optionInfo.buttonText
        // Color.parseColor throws IllegalArgumentException when colour is not a parseable colour
        // string.
        findViewById<TextView>(R.id.tv_prefer_quality).setTextColor(
            Color.parseColor(optionInfo.colour)
        )
        // The description is HTML, rendered to styled text with surrounding whitespace trimmed.
        findViewById<TextView>(R.id.tv_prefer_content).text = //优先配置描述
            Html.fromHtml(optionInfo.logisticsDescription).trim()
        // A null or empty reminder hides the tip view.
        if (optionInfo.remindDescription.isNullOrEmpty()) {
            findViewById<RadiusTextView>(R.id.rtv_prefer_tip).visibility = View.GONE
        } else {
            findViewById<RadiusTextView>(R.id.rtv_prefer_tip).visibility = View.VISIBLE
            findViewById<RadiusTextView>(R.id.rtv_prefer_tip).text =
                optionInfo.remindDescription
        }
    }

    /**
     * Writes only centerText into the title view.
     */
    private fun setTitleBar(centerText: String, statusTextColor: Int) {
        findViewById<TextView>(R.id.tv_title).text = centerText
    }

    /**
     * Fills the site logo, site and seller names, cover image, title, condition tags and the two
     * fees.
     */
    private fun setGoodInfo(bean: YahooOrderConfirmBean) {
        Glide.with(this).load(bean.siteLogo).into(findViewById<ImageView>(R.id.img_site_logo))
        findViewById<TextView>(R.id.tv_site_name).text = bean.siteName
        findViewById<TextView>(R.id.tv_merchants_name).text = bean.sellerName
        Glide.with(this).load(bean.image).into(findViewById<RadiusImageView>(R.id.rimg_goods_cover))
        findViewById<TextView>(R.id.tv_goods_name).text = bean.name
        // Each condition entry is inflated as a RadiusTextView with attachToRoot false, so the
        // flow layout adds it itself.
        findViewById<TagFlowLayout>(R.id.tfl_goods_tag).adapter =
            object : TagAdapter<ConditionStateBean>(bean.condition) {
                @SuppressLint("SetTextI18n")
                override fun getView(
                    parent: FlowLayout,
                    position: Int, t: ConditionStateBean
                ): View {
                    val view = LayoutInflater.from(this@YaHooAuctionRapidCommitActivity)
                        .inflate(
                            R.layout.view_seller_goods_tag,
                            findViewById<TagFlowLayout>(R.id.tfl_goods_tag),
                            false
                        ) as RadiusTextView
                    view.text = t.name
                    // Style maps to stroke and text colours. Styles 3 and 6 share one pair of
                    // colours. Any other style keeps the layout's own look.
                    when (t.style) {
                        "1" -> {
                            view.delegate.strokeColor =
                                ContextCompat.getColor(
                                    this@YaHooAuctionRapidCommitActivity,
                                    R.color.color_f14f46
                                )
                            view.delegate.strokeWidth = 1
                            view.setTextColor(
                                ContextCompat.getColor(
                                    this@YaHooAuctionRapidCommitActivity,
                                    R.color.color_f14f46
                                )
                            )
                        }
                        "2" -> {
                            view.delegate.strokeColor =
                                ContextCompat.getColor(
                                    this@YaHooAuctionRapidCommitActivity,
                                    R.color.color_8f6b92
                                )
                            view.delegate.strokeWidth = 1
                            view.setTextColor(
                                ContextCompat.getColor(
                                    this@YaHooAuctionRapidCommitActivity,
                                    R.color.color_8f6b92
                                )
                            )
                        }
                        "3" -> {
                            view.delegate.strokeColor =
                                ContextCompat.getColor(
                                    this@YaHooAuctionRapidCommitActivity,
                                    R.color.color_dbf6ef
                                )
                            view.delegate.strokeWidth = 1
                            view.setTextColor(
                                ContextCompat.getColor(
                                    this@YaHooAuctionRapidCommitActivity,
                                    R.color.color_469a80
                                )
                            )
                        }
                        "4" -> {
                            view.delegate.strokeColor =
                                ContextCompat.getColor(
                                    this@YaHooAuctionRapidCommitActivity,
                                    R.color.color_deecff
                                )
                            view.delegate.strokeWidth = 1
                            view.setTextColor(
                                ContextCompat.getColor(
                                    this@YaHooAuctionRapidCommitActivity,
                                    R.color.color_537eff
                                )
                            )
                        }
                        "5" -> {
                            view.delegate.strokeColor =
                                ContextCompat.getColor(
                                    this@YaHooAuctionRapidCommitActivity,
                                    R.color.color_ff968c
                                )
                            view.delegate.strokeWidth = 1
                            view.setTextColor(
                                ContextCompat.getColor(
                                    this@YaHooAuctionRapidCommitActivity,
                                    R.color.color_ff6a5b
                                )
                            )
                        }
                        "6" -> {
                            view.delegate.strokeColor =
                                ContextCompat.getColor(
                                    this@YaHooAuctionRapidCommitActivity,
                                    R.color.color_dbf6ef
                                )
                            view.delegate.strokeWidth = 1
                            view.setTextColor(
                                ContextCompat.getColor(
                                    this@YaHooAuctionRapidCommitActivity,
                                    R.color.color_469a80
                                )
                            )
                        }
                    }
                    return view
                }
            }
        // With a null priceInfo the safe call yields null, and toString on it shows the text
        // "null".
        findViewById<TextView>(R.id.tv_good_pay_poundage).text =
            bean.priceInfo?.paymentFee.toString()
        // The service charge is shown after a colon prefix.
        findViewById<TextView>(R.id.tv_good_buy_poundage).text =
            ":" + bean.priceInfo?.serviceCharge.toString()
    }

    /**
     * Stays null until setBidding runs, so fixed-price orders send it as null.
     */
    private var offerPriceType: String? = null//支付方式
    /**
     * Like offerPriceType, this stays null unless the bidding panel has been shown.
     */
    private var offerPriceTimeType: String? = null//竞拍时间

    /**
     * Entry point for the buy button. It checks the price, then takes one of three routes: a
     * credit bid through the instructions dialog, another bid through settlement, or a fixed-price
     * order through settlement.
     */
    fun buy(v: View) {
        fastClickChecked(v)
        // Returns when the bean or the price info for the current style is missing, so the !!
        // reads below are reached only when present.
        if ((if (style == 0) bean?.winPriceInfo else bean?.auctionPriceInfo) == null) return
        // The paramVal of the chosen price info identifies the price type to the server.
        val priceType: String = if (style == 0) {
            bean!!.winPriceInfo!!.paramVal
        } else {
            bean!!.auctionPriceInfo!!.paramVal
        }
        // Only bid mode reads the input. Fixed price sends "", which also skips the range checks.
        val price = if (style == 1) findViewById<EditText>(R.id.tv_me_price).text.toString() else ""//获取最终输入价格
        // The free-text note goes with both kinds of request.
        val remarks = findViewById<RadiusEditText>(R.id.edit_note).text.toString()//获取备注

        // 当前金额小于等于99日元，出价不能超过10000日元
        // 当前金额大于等于100日元，出价不能超过当前金额100倍
        if (price.isNotEmpty()) {
            // The same caps as the focus check. For example, with current 300 a bid of 40000
            // exceeds 30000 and is refused with a toast.
            if ((bean!!.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() <= 99.0
                        && price.toDouble() > 10000.0)
                || (bean!!.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() >= 100.0
                        && price.toDouble() > bean!!.auctionPriceInfo!!.yenCurrentPrice.toDouble() * 100)
            ) {
                Toaster.showCenter(getString(R.string.other3_bid_too_high))
                return
            } else if (price.toDouble() < bean!!.auctionPriceInfo!!.minOfferPrice.toDouble()) {
                Toaster.showCenter(getString(R.string.other3_bid_too_low))
                return
            }
        }

        // A credit bid needs a price. When the current price is over 100 and the bid exceeds ten
        // times it, a confirmation dialog comes first. For example, with current 500 a bid of 6000
        // exceeds 5000.
        if (style == 1 && offerPriceType == bean!!.auctionPriceInfo!!.minOfferPriceTypeButton!!.credit!!.paramVal) {
            if (price.isEmpty()) {
                Toaster.showCenter(getString(R.string.other3_enter_bid))
                return
            }
            if (bean!!.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() > 100.0
                && bean!!.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() * 10 < price.toDouble()
            ) {
                //弹一个弹框提示批次出价大于当前金额10倍以上
                DialogProvider.getInstance().showBuyTipDialog(this) { //继续出价
                    showYahooInstructionsDialog(priceType, price, remarks)
                }
            } else {
                showYahooInstructionsDialog(priceType, price, remarks)
            }
        } else {
            // The non-credit bid applies the same empty check and ten-times confirmation, but
            // continues to settlement.
            if (style == 1) {
                if (price.isEmpty()) {
                    Toaster.showCenter(getString(R.string.other3_enter_bid))
                    return
                }
                if (bean!!.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() > 100.0
                    && bean!!.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() * 10 < price.toDouble()
                ) {
                    //弹一个弹框提示批次出价大于当前金额10倍以上
                    DialogProvider.getInstance().showBuyTipDialog(this) { //继续出价
                        toSettlement(priceType, price, remarks)
                    }
                    // Returns so that settlement runs only from the dialog's continue callback.
                    return
                }
                toSettlement(priceType, price, remarks)
            } else {
                // Fixed-price orders need no input checks and go straight to settlement.
                toSettlement(priceType, price, remarks)
            }
        }
    }

    /**
     * Requests a settlement and opens the settlement screen with its result. Nothing happens while
     * bean is null.
     */
    private fun toSettlement(priceType: String, price: String, remarks: String) {
        if (bean != null) {
            showLoading(getString(R.string.other_get_setting_settlement))
            // Sends preferState as "1" or "2" and the rapid-delivery switch as "1" or "0", along
            // with the type, timing, payment, price and remarks.
            homeModel?.yaHooSettlement(
                "yahooProductDetails",
                bean!!.id,
                if (preferState) "1" else "2",
                priceType,
                offerPriceTimeType,
                offerPriceType,
                price,
                remarks,
                if (findViewById<SwitchView>(R.id.sv_rapid_delivery_state).isOpened) "1" else "0",
                { data ->
                    hiddenLoading()
                    // Copies the switch state into the result before it is serialised, so the next
                    // screen receives it.
                    data?.originShipType =
                        if (findViewById<SwitchView>(R.id.sv_rapid_delivery_state).isOpened) "1" else "0"
                    // The result travels as Gson JSON under "pay_info". A null result serialises
                    // as "null".
                    val bundle = Bundle()
                    bundle.putString(
                        "pay_info",
                        Gson().toJson(data)
                    )
                    JumpRoutingUtils.jump(
                        this, RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_SETTLEMENT, bundle
                    )
                },
                { code, msg ->
                    Toaster.showCenter(msg)
                    // On failure the message shows and the user stays on this screen to retry.
                    hiddenLoading()
                }
            )
        }
    }

    /**
     * Shows the credit-bid instructions. The read action opens a help page in the web screen. The
     * ok action places the bid with yahooPayment, using the credit button's payType and
     * settlementSign and passing null for three further arguments.
     */
    private fun showYahooInstructionsDialog(priceType: String, price: String, remarks: String) {
        DialogProvider.getInstance().showYahooInstructionsDialog(context = this@YaHooAuctionRapidCommitActivity,
            click = {//阅读文档
                val bundle = Bundle()
                bundle.putString("show_url", "https://help-site.example/help/01_10/#5-4")
                JumpRoutingUtils.jump(
                    this, RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle
                )
            }, ok = {
                if (bean != null) {
                    // The loading text shows only while bean is present. Without a bean, ok does
                    // nothing.
                    showLoading(getString(R.string.other_placing_bid))
                    homeModel?.yahooPayment(
                        "yahooProductDetails",
                        bean!!.auctionPriceInfo!!.minOfferPriceTypeButton!!.credit!!.payType,
                        bean!!.auctionPriceInfo!!.minOfferPriceTypeButton!!.credit!!.settlementSign,
                        bean!!.id,
                        if (preferState) "1" else "2",
                        priceType,
                        price,
                        offerPriceTimeType,
                        offerPriceType,
                        null,
                        null,
                        null,
                        remarks = remarks,
                        { data ->
                            hiddenLoading()
                            // Only a "success" status shows the submitted toast and closes the
                            // screen. Any other result just hides loading.
                            if (data?.paymentStatus == "success") {
                                Toaster.showCenter(getString(R.string.other3_credit_order_submitted))
                                finish()
                            }
                        },
                        { code, msg ->
                            Toaster.showCenter(msg)
                            // On failure the screen stays open so the bid can be tried again.
                            hiddenLoading()
                        }
                    )
                }
            })
    }
}
