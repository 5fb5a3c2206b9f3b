/*
 * Renders the full product detail page for one goods record inside a single FrameLayout. The
 * binding inflated in init supplies fixed containers: picture, basic info, cost choice, cost info,
 * selling info, provider, description and product information. setData stores the bean, then fills
 * the banner and hands off to one site builder chosen by the record's site key. Each builder
 * inflates its own bindings and swaps them into those containers, replacing what a previous call
 * left there. Every builder reads the shared bean field, so setData must run first. Taps go out
 * through the replaceable lambda fields, routing jumps or clipboard copies.
 */
package com.pelmerio.lib_home.activity.details.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.home.ConditionStateBean
import com.pelmerio.app_base.http.bean.home.DetailPriceBean
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.http.bean.home.SellerBean
import com.pelmerio.app_base.http.bean.home.VariationsDimensionsBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.app_base.utils.string.CenterAlignImageSpan
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.app_base.view.radiu.RadiusViewDelegate
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.details.view.adapter.DetailPicAdapter
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoDefaultBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoYahooBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailCastChooseSurugayaBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailCostInfoYahooBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailEvaluationQuantityBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailPictureBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailSellingInfoSurugayaBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailSpectitcationsAmazonBinding
import com.pelmerio.lib_home.homefragment.banner.BannerViewPager
import java.math.BigDecimal
import java.text.DecimalFormat
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Built only from code: init inflates and attaches the page at construction. The host should
 * assign the callback lambdas before the user can tap anything, then call setData. setData can be
 * called again, because each builder clears its containers before adding new content.
 */
class GoodsDetailsView(context: Context) : FrameLayout(context) {
    /**
     * Written by setData and read with bean!! by every builder and click listener, so any use
     * before setData throws a NullPointerException. Listeners read the field when the tap happens,
     * not when they were set up.
     */
    var bean: GoodsDetailsBean? = null
    /**
     * Replaced by a new banner on every setPicture call. The page click listener reads its data
     * back to pass the full image list on.
     */
    var bannerVp: BannerViewPager<String>? = null
    /**
     * Assigned in init before anything else can run. Every findViewById in this class searches the
     * tree under its root.
     */
    private lateinit var view : ViewGoodDetailBinding

    /**
     * Becomes true only when rl_show is tapped. After that, the description's global layout
     * listener no longer caps its height.
     */
    private var isShowDescribe = false
    /**
     * Guard read by limitInformationHeight and set only by expandInformation, so the information
     * block stays expanded once opened.
     */
    private var isShowInformation = false
    /**
     * Holds the price title text from the surugaya layout as first inflated.
     * switchSurugayaGoodInfo can then restore it after a limited-discount title has replaced it.
     */
    private var surugayaPriceTitle: CharSequence? = null
    /**
     * Color list saved with surugayaPriceTitle. It stays null until a surugaya page is built, and
     * the restore step skips a null.
     */
    private var surugayaPriceTitleColors: ColorStateList? = null

    /**
     * Groups by three and shows no fraction digits. For example 1234567.0 formats as "1,234,567"
     * and 1500.4 as "1,500". It is used for every yen and rmb amount.
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Always prints four fraction digits and at least one integer digit. For example 0.05 becomes
     * "0.0500" and 1234.5 becomes "1,234.5000".
     */
    val exchangeRateDf = DecimalFormat("##,###,##0.0000")

    /**
     * Invoked with the seller when the provider avatar is tapped. It defaults to MerchantHandler
     * and can be replaced by the host.
     */
    var collectionMerchant : (seller: SellerBean)->Unit = MerchantHandler

    /**
     * Invoked with the seller when the whole provider row is tapped. It defaults to
     * MerchantHandler.
     */
    var merchant : (seller: SellerBean)->Unit = MerchantHandler

    /**
     * Receives the tapped view from the cost detail link on the yahoo cost layout, through
     * showYahooCostDetail.
     */
    var showCostDetail : (tag : View)->Unit = CostDetailClickHandler

    var refresh : (String)->Unit = RefreshHandler

    init {
        // The layout is inflated without a parent and then added with addView. Its root therefore
        // takes this FrameLayout's default layout params, not the ones declared on the root in
        // XML.
        view = ViewGoodDetailBinding.inflate(LayoutInflater.from(context))
        // Gives the layout's data binding expressions a reference to this view.
        view.view = this
        addView(view.root)
    }

    /**
     * Steps run in a fixed order: store the bean, then picture, buy instructions, site section,
     * provider and description. All later steps read the bean field, so it must be assigned first.
     * Calling setData again with another bean rebuilds every section.
     */
    fun setData(it: GoodsDetailsBean){
        bean = it
        //图片
        setPicture()
        //购买说明
        if (it.isShowBuyInstructions){
            // The instruction label text is the site name followed by the shopping guide string.
            findViewById<RadiusTextView>(R.id.rtv_instructions).visibility = VISIBLE
            findViewById<RadiusTextView>(R.id.rtv_instructions).text = "${it.siteName}${context.getString(R.string.product_shopping_guide)}"
        }else{
            findViewById<RadiusTextView>(R.id.rtv_instructions).visibility = GONE
        }
        //所需代购服务
        when (it.site) {
            "surugaya" -> {
                // Each known site key gets its own instruction background color and logo, then its
                // builder. An unknown site key falls to the last branch. That branch keeps the
                // logo and color already on screen and uses the mercari builder.
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#90ACFF")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo)
                setSurugayaGoodInfo()
            }

            "mercari" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#FF4A55")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo_6)
                setMercariGoodInfo()
            }

            "melonbooks" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#FF577255")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo_4)
                setMelonbooksGoodInfo()
            }

            "booth" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#FF9394")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo_7)
                setBoothGoodInfo()
            }

            "rakutenbooks" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#FFF18E8E")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.mipmap.icon_site_logo_5)
                setRakutenBooksGoodInfo()
            }

            "amazon" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#788ca6")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo_2)
                setAmazonGoodInfo()
            }

            "yahooauction" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#7A6851")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo_8)
                setYahooGoodInfo()
            }

            "toranoana" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#ABAE6C")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo_3)
                // This site key shares setAmazonGoodInfo. That builder checks for this key itself,
                // so the price is shown whatever the status.
                setAmazonGoodInfo()
            }

            else -> {
                // Fallback for any site key not listed, including a null one.
                setMercariGoodInfo()
            }
        }

        // Only a showAudit of 1 shows the instruction row. It also shows the seller, except for
        // toranoana, which passes null so the provider row is hidden. Both 0 and any other value
        // hide both.
        val showAudit = Constant.isShowAudit
        //是否展示店铺
        if (showAudit == 0) {
            setProvider(null, "")
            findViewById<RelativeLayout>(R.id.rl_instructions_layout).visibility = GONE
        } else if (showAudit == 1) {
            if (it.site == "toranoana") {
                setProvider(null, "")
                findViewById<RelativeLayout>(R.id.rl_instructions_layout).visibility = VISIBLE
            } else {
                setProvider(it.seller, it.site)
                findViewById<RelativeLayout>(R.id.rl_instructions_layout).visibility = VISIBLE
            }
        } else {
            setProvider(null, "")
            findViewById<RelativeLayout>(R.id.rl_instructions_layout).visibility = GONE
        }
        //描述
        if (it.description.isNullOrEmpty()) {
            findViewById<RadiusLinearLayout>(R.id.rll_describe).visibility = GONE
        } else {

            findViewById<RadiusLinearLayout>(R.id.rll_describe).visibility = VISIBLE
            // Text without a "</" sequence is treated as plain text. For example "a<br>b" has no
            // closing tag, so it is shown with the literal tag. Anything with a closing tag is
            // parsed as HTML.
            if (it.description.indexOf("</") == -1) {
                findViewById<TextView>(R.id.tv_describe).text = it.description
            } else {
                findViewById<TextView>(R.id.tv_describe).text = Html.fromHtml(it.description)
            }
            // Copies the text as displayed. For HTML descriptions the copied text is the rendered
            // text without markup.
            findViewById<TextView>(R.id.tv_copy).setOnClickListener {
                ContentUtils.copy(
                    context,
                    findViewById<TextView>(R.id.tv_describe).text.toString()
                )
            }
        }
        // Runs on every layout pass. While the description is taller than dp_338 and not yet
        // expanded, it shows rl_show and caps the text at dp_338 and its container at dp_375.
        // After the cap the height equals dp_338, which is not greater than it, so later passes
        // leave the params alone.
        findViewById<TextView>(R.id.tv_describe).viewTreeObserver.addOnGlobalLayoutListener {
            if (findViewById<TextView>(R.id.tv_describe).height > context.resources.getDimensionPixelSize(R.dimen.dp_338) && !isShowDescribe) {
                //超过时处理
                findViewById<RelativeLayout>(R.id.rl_show).visibility = VISIBLE
                // The lambda is invoked at once to yield the same params object with a new height.
                // Assigning layoutParams again is what makes the view request a new layout.
                findViewById<TextView>(R.id.tv_describe).layoutParams = {
                    val temp =
                        findViewById<TextView>(R.id.tv_describe).layoutParams as RelativeLayout.LayoutParams;
                    temp.height = context.resources.getDimensionPixelSize(R.dimen.dp_338);
                    temp
                }.invoke() as ViewGroup.LayoutParams
                // The container must be cast to LinearLayout.LayoutParams. A different parent type
                // in the layout would make this cast throw.
                findViewById<RelativeLayout>(R.id.rl_describe).layoutParams = {
                    val temp =
                        findViewById<RelativeLayout>(R.id.rl_describe).layoutParams as LinearLayout.LayoutParams;
                    temp.height = context.resources.getDimensionPixelSize(R.dimen.dp_375);
                    temp
                }.invoke() as ViewGroup.LayoutParams
            }
        }
        // Expands the description to its natural height and hides the expander.
        findViewById<RelativeLayout>(R.id.rl_show).setOnClickListener {
            // Set before the heights change. Otherwise the next layout pass would see a tall
            // description again and cap it back.
            isShowDescribe = true
            findViewById<TextView>(R.id.tv_describe).layoutParams = {
                val temp =
                    findViewById<TextView>(R.id.tv_describe).layoutParams as RelativeLayout.LayoutParams;
                temp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                temp
            }.invoke() as ViewGroup.LayoutParams
            findViewById<RelativeLayout>(R.id.rl_describe).layoutParams = {
                val temp =
                    findViewById<RelativeLayout>(R.id.rl_describe).layoutParams as LinearLayout.LayoutParams;
                temp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                temp
            }.invoke() as ViewGroup.LayoutParams
            findViewById<RelativeLayout>(R.id.rl_show).visibility = GONE
        }
    }

    /**
     * Builds a fresh banner each call. The context must be a BaseMvvmActivity, because its
     * lifecycle is handed to the banner. Any other context makes the cast throw
     * ClassCastException.
     */
    private fun setPicture(){
        // Clears the previous banner so repeated setData calls do not stack pictures.
        findViewById<FrameLayout>(R.id.fl_picture).removeAllViews()
        val pictureView = ViewGoodDetailPictureBinding.inflate(LayoutInflater.from(context))
        bannerVp = pictureView.banner as BannerViewPager<String>
        // Configuration calls must come before create(), and refreshData must come after it. The
        // page click sends the full image list and the tapped position to the picture viewer.
        bannerVp!!.setLifecycleRegistry((context as BaseMvvmActivity).lifecycle)
            .setAdapter(DetailPicAdapter())
            .setScrollDuration(1000)
            .setPageMargin(0)
            .setAutoPlay(false)
            .setIndicatorVisibility(View.GONE)
            .setPageStyle(8)
            .registerOnPageChangeCallback(PicturePageChangeCallback(pictureView, this))
            .setOnPageClickListener { _, position ->
                val bundle = Bundle()
                // The banner's data is cast to ArrayList because Bundle only stores that type.
                // That is the list passed to refreshData below.
                bundle.putStringArrayList("pic_list",bannerVp!!.data as ArrayList<String>)
                bundle.putInt("position",position)
                JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME,RoutingConfig.HOME.ACTIVITY_PICTURES_SHOW,bundle)
            }.create()
        // The images list of the bean is the banner's only data source.
        bannerVp!!.refreshData(bean!!.images)
        findViewById<FrameLayout>(R.id.fl_picture).addView(pictureView.root)
    }


    /**
     * Fills the default basic info and default cost info layouts. It hides the cost choice and
     * selling info containers, so only basic info and costs are shown.
     */
    private fun setMercariGoodInfo() {
        val inflate = ViewGoodDetailBasicInfoDefaultBinding.inflate(LayoutInflater.from(context))

        inflate.data = bean
        // Color.parseColor throws IllegalArgumentException for text that is not a #RRGGBB or
        // #AARRGGBB color. configColour must therefore hold a valid color.
        inflate.rtvSiteTag.delegate.backgroundColor = Color.parseColor(bean!!.configColour)
        setGoodTag(inflate.tflGoodsTag, bean!!.condition)
        // A long press reveals the copy icon. Tapping the icon copies the name and hides the icon
        // again. The icon's click listener is set again on every long press.
        inflate.tvGoodsName.setOnLongClickListener { v: View ->
            inflate.imgCopy.visibility = View.VISIBLE
            inflate.imgCopy.setOnClickListener { v1: View? ->
                ContentUtils.copy(context, "" + bean!!.name);
                inflate.imgCopy.visibility = View.GONE
            }
            true
        }
        // The rate is rounded to four places and then padded by exchangeRateDf. For example
        // 0.047149 becomes 0.0471, shown between the rate label and the currency string.
        inflate.setExchangeRate(
            context.getString(R.string.product_current_exchange_rate) +
                    exchangeRateDf.format(
                        BigDecimal(bean!!.exchangeRate.toDouble()).setScale(
                            4,
                            BigDecimal.ROUND_HALF_UP
                        ).toDouble()
                    ) + context.getString(R.string.product_jpy_cny)
        )
        if (!bean?.yenDiscountPrice.isNullOrEmpty() || !bean?.rmbDiscountPrice.isNullOrEmpty()) {
            inflate.tvPriceTitle.text = context.getString(R.string.other2_discount_pr)
            inflate.setPriceYen("" + df.format(bean!!.yenDiscountPrice.toDouble()))
            inflate.setPriceRmb(
                context.getString(R.string.other2_jpy_approx)
                        + df.format(bean!!.rmbDiscountPrice.toDouble()) + context.getString(R.string.product_jpy_cny)
            )
            // The original price line carries both the yen and the approximate rmb amount. It is
            // drawn struck through below.
            inflate.setPrice(
                context.getString(R.string.product_original_price) + df.format(bean!!.yenPrice.toDouble())
                    .toString() +
                        context.getString(R.string.other2_jpy_approx) + df.format(bean!!.rmbPrice.toDouble()) + context.getString(
                    R.string.product_jpy_cny
                )
            )
            // Assigning paint.flags replaces every paint flag on this view with the strike-through
            // flag alone.
            inflate.tvGoodsPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            inflate.tvPriceTitle.text = context.getString(R.string.product_original_price)
            inflate.setPriceYen("" + df.format(bean!!.yenPrice.toDouble()))
            inflate.setPriceRmb(
                context.getString(R.string.other2_jpy_approx) +
                        df.format(bean!!.rmbPrice.toDouble()) + context.getString(R.string.product_jpy_cny)
            )
            inflate.setPrice(null)
        }
        // An empty or null likeCount passes null, which the binding gets instead of a count
        // string.
        inflate.setCollectionNumber(if (bean?.likeCount.isNullOrEmpty()) null else "" + bean?.likeCount)
        // This builder labels the product with bean.id, where the other builders use idName.
        inflate.setIdName(context.getString(R.string.product_productid) + bean?.id)
        // Tapping the id copies the product link, not the id shown.
        inflate.tvGoodsId.setOnClickListener { view ->
            ContentUtils.copy(
                context,
                "" + bean!!.link
            )
        }

        inflate.setTipInfo(null)

        // Removing the old children first keeps exactly one basic info view in the container
        // across repeated setData calls.
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(inflate.root)
        // The cost choice container is used only by the surugaya and amazon builders, so it is
        // hidden here.
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE
        val binding =
            ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        binding.data = bean

        // The standard fee shows when isShowDiscount is 0; any other value takes the discount
        // branch, and a null platformServiceCharge fills neither.
        if (bean?.platformServiceCharge != null && bean?.platformServiceCharge!!.isShowDiscount == 0) {
            // Standard fee example: standardYen "1200" and standardRmb "60" produce "1,200", the
            // yen string, " ( ", the about label, "60", the currency string, then a full-width
            // closing bracket.
            binding.tvPoundage.text = "" + df.format(bean?.platformServiceCharge?.standardYen!!.toDouble()) + context.getString(
                R.string.search_jpy1
            ) +
                    " ( " + context.getString(R.string.other_about) +
                    df.format(bean?.platformServiceCharge?.standardRmb!!.toDouble()) + context.getString(
                R.string.product_jpy_cny
            ) + "）"
            binding.rtvPreferentialPoundage.visibility = View.GONE
        } else if (bean?.platformServiceCharge != null) {
            // The discount branch shows the discounted amounts as the main fee. The standard fee
            // moves into the struck-through preferential label below.
            binding.tvPoundage.text = "" + df.format(bean?.platformServiceCharge?.discountYen!!.toDouble()) + context.getString(
                R.string.search_jpy1
            ) +
                    " ( " + context.getString(R.string.other_about) +
                    df.format(bean?.platformServiceCharge?.discountRmb!!.toDouble()) + context.getString(
                R.string.product_jpy_cny
            ) + "）"
            binding.rtvPreferentialPoundage.visibility = View.VISIBLE
            // The label reads: limited-time text, then the standard yen amount and a space, then
            // the yen string and a closing bracket.
            val preferentialPoundage: String =
                context.getString(R.string.other_limited_time) +
                        "" + df.format(bean?.platformServiceCharge?.standardYen!!.toDouble()) + " " +
                        "" + (context.getString(R.string.search_jpy1) + "）")
            val spannableString = SpannableString(preferentialPoundage)
            // Strike through the standard fee that follows the limited-time label
            spannableString.setSpan(
                StrikethroughSpan(),
                context.getString(R.string.other_limited_time).toString().length,
                (context.getString(R.string.other_limited_time).toString() + "" + df.format(
                    bean?.platformServiceCharge?.standardYen!!.toDouble()
                ) + " ").length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.rtvPreferentialPoundage.text = spannableString
            // fontColour and backgroundColour go through Color.parseColor. Both must be valid
            // color strings whenever the discount branch runs.
            binding.rtvPreferentialPoundage.setTextColor(
                Color.parseColor(
                    bean!!.platformServiceCharge?.fontColour
                )
            )
            binding.rtvPreferentialPoundage.delegate.backgroundColor =
                Color.parseColor(bean!!.platformServiceCharge?.backgroundColour)

        }

        // The transport label is filled only when transportTypeInfo exists. Otherwise it is
        // hidden.
        if (bean?.transportTypeInfo != null) {
            setTransportationModel(binding.rtvTransportationModel)
        } else binding.rtvTransportationModel.visibility = View.GONE

        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(binding.root)
        // This site shows no selling info block.
        findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE



    }

    @SuppressLint("SetTextI18n")
    private fun setBoothGoodInfo(){
        val binding  = ViewGoodDetailBasicInfoDefaultBinding.inflate(LayoutInflater.from(context))
        binding.setData(bean)
        //站点标识
        binding.rtvSiteTag.delegate.backgroundColor =
            Color.parseColor(bean!!.configColour)
        binding.tvGoodsName.setOnLongClickListener {
            binding.imgCopy.visibility = View.VISIBLE
            binding.imgCopy.setOnClickListener {
                ContentUtils.copy(context,"${bean!!.name}")
                binding.imgCopy.visibility = View.GONE
            }
            return@setOnLongClickListener true
        }
        //商品标签显示
        setGoodTag(binding.tflGoodsTag,bean!!.condition)
        //汇率显示
        val exchangeRate = exchangeRateDf.format(BigDecimal(bean!!.exchangeRate.toDouble()).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble())
        binding.setExchangeRate(context.getString(R.string.product_current_exchange_rate)+exchangeRate+context.getString(R.string.product_jpy_cny))
        //价格显示
        if (bean!!.yenDiscountPrice.isNullOrEmpty() && bean!!.rmbDiscountPrice.isNullOrEmpty()){
            binding.tvPriceTitle.text = context.getString(R.string.product_original_price)
            binding.setPriceYen("${df.format(bean!!.yenPrice.toDouble())}")
            // The rmb line opens with the yen unit string, so the visible line reads as unit, then
            // the approximate rmb amount in brackets.
            binding.setPriceRmb(context.getString(R.string.search_jpy1)+" ( ${context.getString(R.string.other_about)}"+df.format(bean!!.rmbPrice.toDouble())+"${context.getString(R.string.product_jpy_cny)} )")
            binding.setPrice(null)
        }else{
            binding.tvPriceTitle.text = context.getString(R.string.other2_discount_pr)
            binding.setPriceYen("${df.format(bean!!.yenDiscountPrice.toDouble())}")
            binding.setPriceRmb(context.getString(R.string.search_jpy1)+" ( ${context.getString(R.string.other_about)}"+df.format(bean!!.rmbDiscountPrice.toDouble())+"${context.getString(R.string.product_jpy_cny)} )")
            binding.setPrice(
                context.getString(R.string.product_original_price)+df.format(bean!!.yenPrice.toDouble())
                    .toString()+context.getString(R.string.search_jpy1)+" ( ${context.getString(R.string.other_about)}"+df.format(bean!!.rmbPrice.toDouble())+context.getString(
                    R.string.product_jpy_cny)+")")
            // The struck-through original price appears only in the discount layout. The flag
            // assignment replaces all other paint flags.
            binding.tvGoodsPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        //收藏数
        binding.setCollectionNumber(if (bean!!.likeCount.isNullOrEmpty()) null else bean!!.likeCount + "")
        //商品id
        binding.setIdName(context.getString(R.string.product_productid)+bean?.id)
        binding.tvGoodsId.setOnClickListener {
            // Tapping the id copies the product link.
            ContentUtils.copy(context,"${bean!!.link}")
        }
        //标签
        binding.setTipInfo(if (bean!!.deliveryTimeTips.isNullOrEmpty() && bean!!.saleStartTime.isNullOrEmpty() && bean!!.saleStartTime.isNullOrEmpty()) null else {
            var info = "${if (bean!!.deliveryTimeTips.isNullOrEmpty()) "" else bean!!.deliveryTimeTips}"
            val info1 = if (!bean!!.saleStartTime.isNullOrEmpty()){
                if(info.isNotEmpty()){
                    info+="\n"
                }
                val s = "${context.getString(R.string.other_sale_time)}${bean!!.saleStartTime}"
                // The block returns s as its value, so info1 holds just the start line while info
                // also grows by it.
                info+=s;s
            }else ""
            val info2 = if (!bean!!.saleEndTime.isNullOrEmpty()){
                if(info.isNotEmpty()){
                    info+="\n"
                }
                val s = "${context.getString(R.string.other_sale_time)}${bean!!.saleEndTime}"
                info+=s;s
            }else ""
            // Only when both a start and an end line exist does the tip become a SpannableString.
            // In every other case, including a delivery tip alone, setTipInfo gets null.
            if (info1.isNotEmpty() && info2.isNotEmpty()){
                // the sale time label after the tips and the start time is shown transparent
                val start = info.length - info2.length
                SpannableString(info).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context,
                                R.color.color_00000000)
                        ), start, context.getString(R.string.other_sale_time).length+start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }else null
        })
        // Replaces the previous basic info view in its container.
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(binding.root)
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE
        val binding1 = ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        binding1.setData(bean)
        //手续费
        if (bean!!.platformServiceCharge!=null && bean!!.platformServiceCharge!!.isShowDiscount == 0) {
            binding1.tvPoundage.text =
                "${df.format(bean!!.platformServiceCharge?.standardYen!!)}${context.getString(R.string.search_jpy1)} ( ${
                    context.getString(
                        R.string.other_about
                    )
                }${df.format(bean!!.platformServiceCharge?.standardRmb!!)}${context.getString(R.string.product_jpy_cny)}）"
            binding1.rtvPreferentialPoundage.visibility = View.GONE
        }else if (bean!!.platformServiceCharge != null) {
            binding1.tvPoundage.text =
                "${df.format(bean!!.platformServiceCharge?.discountYen!!)}${context.getString(R.string.search_jpy1)} ( ${
                    context.getString(
                        R.string.other_about
                    )
                }${df.format(bean!!.platformServiceCharge?.discountRmb!!)}${
                    context.getString(
                        R.string.product_jpy_cny
                    )
                }）"
            binding1.rtvPreferentialPoundage.visibility = View.VISIBLE
            // The three parts are kept as separate strings so the strike-through span can be
            // computed from their lengths alone.
            val limitCost = context.getString(R.string.other_limited_time)
            val originalCost = df.format(bean!!.platformServiceCharge?.standardYen!!)+" "
            val Currency = context.getString(R.string.search_jpy1)+"）"
            val spannableString = SpannableString("$limitCost$originalCost$Currency")
            // The strike covers originalCost, including its trailing space. It runs from
            // limitCost.length to limitCost.length + originalCost.length.
            spannableString.setSpan(
                StrikethroughSpan(),
                limitCost.length ,
                limitCost.length+originalCost.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding1.rtvPreferentialPoundage.text = spannableString
            binding1.rtvPreferentialPoundage.setTextColor(Color.parseColor(bean!!.platformServiceCharge?.fontColour))
            binding1.rtvPreferentialPoundage.delegate.backgroundColor = Color.parseColor(bean!!.platformServiceCharge?.backgroundColour?:null)
        }
        //运送方式
        if (bean!!.transportTypeInfo!=null) setTransportationModel(binding1.rtvTransportationModel) else binding1.rtvTransportationModel.visibility = View.GONE
        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(binding1.root)
        findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE
    }

    /**
     * Builds the auction layout: bid count, current and fixed prices, countdown, cost rows for
     * automatic extension and termination, and the service charge. Cost choice is hidden. The
     * selling info container is left unchanged.
     */
    private fun setYahooGoodInfo() {
        val basicInfoView =
            ViewGoodDetailBasicInfoYahooBinding.inflate(LayoutInflater.from(context))
        basicInfoView.data = this.bean
        basicInfoView.rtvSiteTag.delegate.backgroundColor =
            Color.parseColor(this.bean!!.configColour)
        // The bid count is interpolated with string templates, so a null customizeSiteOtherInfo or
        // bids shows the text "null" in red.
        basicInfoView.rtvPriceTip.text =
            Html.fromHtml(
                "已有 <font color=\"#f14f46\">" +
                    "${this.bean!!.customizeSiteOtherInfo?.bids}" +
                    "</font> 个出价"
            )
        // There are three price cases. Current and win price both present: current price in slot
        // 1, fixed price in slot 2. Current price only: slot 2 hidden. Win price only: the fixed
        // price moves into slot 1. With neither, slot 1 keeps its layout defaults.
        if (!this.bean!!.customizeSiteOtherInfo?.yenPrice.isNullOrEmpty() && !this.bean!!.customizeSiteOtherInfo?.rmbPrice.isNullOrEmpty()) {
            basicInfoView.tvPriceTip1.text =
                context.getString(R.string.other2_current_pr)
            basicInfoView.tvPrice1Yen.text =
                "￥ ${df.format(this.bean!!.customizeSiteOtherInfo?.yenPrice!!.toDouble())}"
            basicInfoView.tvPrice1Rmb.text =
                "(${context.getString(R.string.other_about)} ${
                    df.format(
                        this.bean!!.customizeSiteOtherInfo?.rmbPrice!!.toDouble()
                    )
                }${context.getString(R.string.product_jpy_cny)})"


            // A null or blank win price counts as missing, so the fixed-price slot is hidden.
            if (!this.bean!!.customizeSiteOtherInfo?.yenWinPrice.isNullOrBlank() && !this.bean!!.customizeSiteOtherInfo?.rmbWinPrice.isNullOrBlank()
            ) {
                // Shows every view of the second price slot, plus the first slot's layout, so both
                // prices appear side by side.
                basicInfoView.tvPriceTip2.visibility = View.VISIBLE
                basicInfoView.tvPrice2Yen.visibility = View.VISIBLE
                basicInfoView.tvPrice2Rmb.visibility = View.VISIBLE
                basicInfoView.tvPrice2YenUnit.visibility = View.VISIBLE
                basicInfoView.rlPrice1Layout.visibility = View.VISIBLE
                basicInfoView.tvPriceTip2.text =
                    context.getString(R.string.other2_fixed_pr)
                basicInfoView.tvPrice2Yen.text =
                    "￥ ${df.format(this.bean!!.customizeSiteOtherInfo?.yenWinPrice!!.toDouble())}"
                basicInfoView.tvPrice2Rmb.text =
                    "(" +
                        context.getString(R.string.other_about) +
                        " ${df.format(this.bean!!.customizeSiteOtherInfo?.rmbWinPrice!!.toDouble())}" +
                        context.getString(R.string.product_jpy_cny) + " )"


            } else {
                // Hides the second slot and its divider line, leaving the current price alone.
                basicInfoView.tvPriceTip2.visibility = View.GONE
                basicInfoView.tvPrice2Yen.visibility = View.GONE
                basicInfoView.tvPrice2YenUnit.visibility = View.GONE
                basicInfoView.tvPrice2Rmb.visibility = View.GONE
                basicInfoView.vLinePrice.visibility = View.GONE
                basicInfoView.rlPrice2Layout.visibility = View.GONE
            }
        } else if (!this.bean!!.customizeSiteOtherInfo?.yenWinPrice.isNullOrEmpty() && !this.bean!!.customizeSiteOtherInfo?.rmbWinPrice.isNullOrEmpty()) {
            basicInfoView.tvPriceTip2.visibility = View.GONE
            basicInfoView.tvPrice2Yen.visibility = View.GONE
            basicInfoView.tvPrice2YenUnit.visibility = View.GONE
            basicInfoView.tvPrice2Rmb.visibility = View.GONE
            basicInfoView.rlPrice2Layout.visibility = View.GONE
            basicInfoView.vLinePrice.visibility = View.GONE
            basicInfoView.tvPriceTip1.text =
                context.getString(R.string.other2_fixed_pr)
            // The fixed price takes over the first slot's label and both amount lines.
            basicInfoView.tvPrice1Yen.text =
                "￥ ${df.format(this.bean!!.customizeSiteOtherInfo?.yenWinPrice!!.toDouble())}"
            basicInfoView.tvPrice1Rmb.text =
                "(" +
                    context.getString(R.string.other_about) +
                    " ${df.format(this.bean!!.customizeSiteOtherInfo?.rmbWinPrice!!.toDouble())}" +
                    context.getString(R.string.product_jpy_cny) + " )"
        }

        // The long-press handling lives in the companion as onYahooNameLongClick. It reads the
        // name from this view when the copy icon is tapped.
        basicInfoView.tvGoodsName.setOnLongClickListener { onYahooNameLongClick(basicInfoView, this, it) }
        // The rate is rounded to 4 places with ROUND_HALF_UP before formatting, then
        // exchangeRateDf pads to exactly four decimals; e.g. 0.048765 becomes 0.0488.
        basicInfoView.setExchangeRate(
            context.getString(R.string.product_current_exchange_rate) + "${
                exchangeRateDf.format(
                    BigDecimal(this.bean!!.exchangeRate.toDouble()).setScale(4, BigDecimal.ROUND_HALF_UP)
                        .toDouble()
                )
            }" + context.getString(R.string.product_jpy_cny)
        )
        setGoodTag(basicInfoView.tflGoodsTag, this.bean!!.condition)
        basicInfoView.setCollectionNumber(if (this.bean!!.likeCount.isNullOrEmpty()) null else "${this.bean!!.likeCount}")
        // The id text is set on the TextView directly, with idName, rather than through a binding
        // setter.
        basicInfoView.tvGoodsId.text =
            context.getString(R.string.product_productid) + "${this.bean?.idName}"
        // Tapping the id copies the product link.
        basicInfoView.tvGoodsId.setOnClickListener { copyYahooGoodsLink(this, it) }

        // The countdown starts only when endTime is non-empty and endTimeCountdown is neither null
        // nor -1. The -1 value therefore means no countdown.
        if (!this.bean!!.customizeSiteOtherInfo?.endTime.isNullOrEmpty() && this.bean!!.customizeSiteOtherInfo?.endTimeCountdown != null && this.bean!!.customizeSiteOtherInfo?.endTimeCountdown != -1L) {
            basicInfoView.tvGoodInfo.visibility = View.VISIBLE
            // endTimeCountdown is in seconds and the timer gets milliseconds. For example 3600
            // becomes 3,600,000. Each call to this builder starts a new timer.
            YahooGoodInfoTimer(
                basicInfoView,
                this,
                this.bean!!.customizeSiteOtherInfo?.endTimeCountdown!! * 1000
            ).start()
        } else {
            basicInfoView.tvGoodInfo.visibility = View.GONE
        }

        // No tip text in this layout.
        basicInfoView.tipInfo = null
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(basicInfoView.root)
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE


        val costInfoView =
            ViewGoodDetailCostInfoYahooBinding.inflate(LayoutInflater.from(context))
        costInfoView.data = this.bean
        // The details link is underlined by replacing its paint flags. Tapping it forwards the
        // view to the showCostDetail lambda.
        costInfoView.tvShowCostDetail.visibility = View.VISIBLE
        costInfoView.tvShowCostDetail.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        costInfoView.tvShowCostDetail.text =
            context.getString(R.string.coupons_view_details)
        costInfoView.tvShowCostDetail.setOnClickListener { showYahooCostDetail(this, it) }
        // The handling discount row shows only when the text is non-empty.
        if (this.bean!!.yahooPlatformServiceCharge?.handlingDiscount.isNullOrEmpty()) {
            costInfoView.tvPoundageDiscount.visibility = View.GONE
        } else {
            costInfoView.tvPoundageDiscount.visibility =
                View.VISIBLE
            costInfoView.tvPoundageDiscount.text =
                this.bean!!.yahooPlatformServiceCharge?.handlingDiscount
        }
        // With no yahoo service charge, the fee text and preferential label keep their layout
        // defaults.
        if (this.bean!!.yahooPlatformServiceCharge != null) {
            costInfoView.tvPoundage.text =
                "${this.bean!!.yahooPlatformServiceCharge?.value}"
            // remindValue is rendered as HTML. Its background color string must parse, or
            // Color.parseColor throws.
            if (!this.bean!!.yahooPlatformServiceCharge?.remindValue.isNullOrEmpty()) {
                costInfoView.rtvPreferentialPoundage.visibility =
                    View.VISIBLE
                costInfoView.rtvPreferentialPoundage.text =
                    Html.fromHtml(this.bean!!.yahooPlatformServiceCharge?.remindValue)
                costInfoView.rtvPreferentialPoundage.delegate.backgroundColor =
                    Color.parseColor(this.bean!!.yahooPlatformServiceCharge?.remindBackgroundColour)
            } else {
                costInfoView.rtvPreferentialPoundage.visibility =
                    View.GONE
            }
        }
        // 自动延长出价
        if (this.bean!!.automaticExtension != null) {
            // The row shows the rule's name and title. Tapping the title opens a dialog with the
            // rule's title and value.
            costInfoView.rlZdyc.visibility = View.VISIBLE
            costInfoView.tvZdycTip.text =
                this.bean!!.automaticExtension?.remindTitle
            costInfoView.tvZdyc.text = this.bean!!.automaticExtension?.name
            costInfoView.tvZdycTip.setOnClickListener { showAutomaticExtensionTip(this, it) }
        } else {
            costInfoView.rlZdyc.visibility = View.GONE
        }

        // 自动终止
        if (this.bean!!.automaticTermination != null) {
            // Same pattern as the extension row, for automatic termination.
            costInfoView.rlZdzz.visibility = View.VISIBLE
            costInfoView.tvZdzzTip.text =
                this.bean!!.automaticTermination?.remindTitle
            costInfoView.tvZdzz.text = this.bean!!.automaticTermination?.name
            costInfoView.tvZdzzTip.setOnClickListener { showAutomaticTerminationTip(this, it) }
        } else {
            costInfoView.rlZdzz.visibility = View.GONE
        }

        if (this.bean!!.transportTypeInfo != null) {
            setTransportationModel(costInfoView.rtvTransportationModel)
        } else {
            costInfoView.rtvTransportationModel.visibility = View.GONE
        }
        // This layout ends with a placeholder instead of the goods tip and footer line.
        costInfoView.tvGoodsTip.visibility = View.GONE
        costInfoView.vFooterLine.visibility = View.GONE
        costInfoView.vFooterPlaceholder.visibility =
            View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(costInfoView.root)

    }

    @SuppressLint("SetTextI18n")
    private fun setSurugayaGoodInfo() {
        val basicInfoView = ViewGoodDetailBasicInfoSurugayaBinding.inflate(LayoutInflater.from(context))
        // Captured before any data is bound, so it holds the title as inflated from XML.
        // switchSurugayaGoodInfo restores it for options without an activity.
        surugayaPriceTitle = basicInfoView.tvPriceTitle.text
        surugayaPriceTitleColors = basicInfoView.tvPriceTitle.textColors
        basicInfoView.data = bean
        basicInfoView.idName = context.getString(R.string.product_productid) + bean?.idName
        basicInfoView.rtvSiteTag.delegate.backgroundColor = Color.parseColor(bean!!.configColour)
        // A long press reveals the copy icon. Tapping the icon copies the name and hides the icon.
        basicInfoView.tvGoodsName.setOnLongClickListener {
            basicInfoView.imgCopy.visibility = VISIBLE
            basicInfoView.imgCopy.setOnClickListener { view: View? ->
                ContentUtils.copy(context, "" + bean!!.name)
                basicInfoView.imgCopy.visibility = GONE
            }
            true
        }
        // Same four-place rounding as the other builders. For example 0.04716 becomes 0.0472.
        val dou = bean!!.exchangeRate.toDouble()
        val bigDecimal = BigDecimal(dou)
        val exchangeRate = bigDecimal.setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
        basicInfoView.setExchangeRate(
            context.getString(R.string.product_current_exchange_rate)
                    + exchangeRateDf.format(exchangeRate) + context.getString(R.string.product_jpy_cny)
        )

        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(basicInfoView.root)

        val chooseCastView = ViewGoodDetailCastChooseSurugayaBinding.inflate(LayoutInflater.from(context))
        // Both customizeSiteOtherInfo and detailPrice must be non-null, or the bean!! and !!
        // asserts throw.
        val castChooses = bean!!.customizeSiteOtherInfo!!.detailPrice
        if (castChooses.size > 0) {
            // Option label example: yenPrice "1500" and priceMark "M" give "￥1,500", then the yen
            // unit, then "（M）".
            chooseCastView.setCast1Name(
                "￥" + df.format(castChooses[0].yenPrice!!.toDouble()) + context.getString(R.string.search_jpy1)
                        + "（" + castChooses[0].priceMark + "）"
            )
            chooseCastView.setCast1NameStyle(castChooses[0].conditionName)
            chooseCastView.setCast1Tag(castChooses[0].conditionName)
        } else {
            // With no first option, the tag setter gets the string "empty" in place of a condition
            // name.
            chooseCastView.setCast1Tag("empty")
        }
        if (castChooses.size > 1) {
            chooseCastView.setCast2Name(
                "￥" + df.format(castChooses[1].yenPrice!!.toDouble()) + context.getString(R.string.search_jpy1)
                        + " （" + castChooses[1].priceMark + "）"
            )
            chooseCastView.setCast2NameStyle(castChooses[1].conditionName)
            chooseCastView.setCast2Tag(castChooses[1].conditionName)
        } else {
            chooseCastView.setCast2Tag("empty")
        }
        // The divider between options shows only when a second option exists.
        if (castChooses.size > 1) {
            chooseCastView.vLineCast.visibility = VISIBLE
        } else {
            chooseCastView.vLineCast.visibility = GONE
        }


        val defaultInfoView = ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        defaultInfoView.setData(bean)
        // The transport label shows only when transport info exists. Otherwise it is hidden.
        if (bean!!.transportTypeInfo != null)
            setTransportationModel(defaultInfoView.rtvTransportationModel) else defaultInfoView.rtvTransportationModel.visibility = GONE

        findViewById<FrameLayout>(R.id.fl_cast_choose).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_choose).addView(chooseCastView.root)
        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(defaultInfoView.root)
        // The selling conditions block appears only when saleConditionInfo exists. Otherwise the
        // container is hidden.
        if (null != bean!!.customizeSiteOtherInfo!!.saleConditionInfo) {
            val sellingInfoView = ViewGoodDetailSellingInfoSurugayaBinding.inflate(LayoutInflater.from(context))
            sellingInfoView.infoData = bean!!.customizeSiteOtherInfo
            // Falls back to the raw title when the HTML renders to nothing
            sellingInfoView.tvTitle.setText(
                if (Html.fromHtml(bean!!.customizeSiteOtherInfo?.saleConditionInfo?.title).isNullOrEmpty()) bean!!.customizeSiteOtherInfo?.saleConditionInfo?.title
                else Html.fromHtml(bean!!.customizeSiteOtherInfo?.saleConditionInfo?.title)
            )
            findViewById<FrameLayout>(R.id.fl_selling_info).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_selling_info).addView(sellingInfoView.root)
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = VISIBLE
            // findViewById searches this view's whole tree, so it reaches fl_more_info and
            // fl_arrow inside the selling block just added. Each tap flips the extra info's
            // visibility and swaps the arrow icon.
            findViewById<FrameLayout>(R.id.fl_selling_info).setOnClickListener { view: View? ->
                if (findViewById<View>(R.id.fl_more_info).visibility != VISIBLE) {
                    findViewById<View>(R.id.fl_more_info).visibility = VISIBLE
                    findViewById<ImageView>(R.id.fl_arrow).setImageResource(R.mipmap.arrow_up)
                } else {
                    findViewById<View>(R.id.fl_more_info).visibility = GONE
                    findViewById<ImageView>(R.id.fl_arrow).setImageResource(R.mipmap.arrow_down)
                }
            }
        } else {
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = GONE
        }
        // The first option is applied at once, so the prices match option 1 before any tap.
        if (castChooses.isNotEmpty()) {
            switchSurugayaGoodInfo(basicInfoView, chooseCastView, defaultInfoView, castChooses[0])
        }
        // With showPrice false, the option taps are never wired. The price shows the out-of-stock
        // string and the cost choice is hidden.
        if (bean!!.customizeSiteOtherInfo!!.showPrice) {
            // Tapping option 1 gives it the red background and option 2 the other one, then
            // rewrites the page for option 1.
            chooseCastView.llChooseCast1.setOnClickListener(View.OnClickListener {
                findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = VISIBLE
                chooseCastView.llChooseCast1.setBackgroundResource(R.drawable.rectangle_product_red)
                chooseCastView.llChooseCast2.setBackgroundResource(R.drawable.rectangle_product_red2)
                switchSurugayaGoodInfo(
                    basicInfoView,
                    chooseCastView,
                    defaultInfoView,
                    castChooses[0]
                )
            })
            // Mirror of the option 1 handler. It marks option 2 as selected and applies the second
            // entry.
            chooseCastView.llChooseCast2.setOnClickListener(View.OnClickListener {
                findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = VISIBLE
                chooseCastView.llChooseCast1.setBackgroundResource(R.drawable.rectangle_product_red2)
                chooseCastView.llChooseCast2.setBackgroundResource(R.drawable.rectangle_product_red)
                switchSurugayaGoodInfo(
                    basicInfoView,
                    chooseCastView,
                    defaultInfoView,
                    castChooses[1]
                )
            })
        } else {
            basicInfoView.setPriceYen(context.getString(R.string.other_out_stock))
            basicInfoView.setPriceRmb(null)
            basicInfoView.setPrice(null)
            findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = GONE
        }
    }

    /**
     * Helpers that get the detail view passed in explicitly, so they read its bean and context at
     * call time.
     */
    companion object {

        // Click handlers used by the yahoo goods info views
        private fun onYahooNameLongClick(
            basicInfoView: ViewGoodDetailBasicInfoYahooBinding,
            detailsView: GoodsDetailsView,
            view: View
        ): Boolean {
            // Shows the copy icon. A tap on it copies the current bean's name and hides the icon
            // again.
            basicInfoView.imgCopy.setVisibility(VISIBLE)
            basicInfoView.imgCopy.setOnClickListener(View.OnClickListener { v: View? ->
                ContentUtils.copy(
                    detailsView.context,
                    "" + detailsView.bean!!.name
                )
                basicInfoView.imgCopy.setVisibility(GONE)
            })
            // Returning true consumes the long press.
            return true
        }

        private fun copyYahooGoodsLink(detailsView: GoodsDetailsView, view: View) {
            // The "" prefix turns a null link into the text "null" rather than failing.
            ContentUtils.copy(detailsView.context, "" + detailsView.bean!!.link)
        }

        private fun showYahooCostDetail(detailsView: GoodsDetailsView, view: View) {
            // Passes the tapped view to whatever lambda the host assigned to showCostDetail.
            detailsView.showCostDetail(view)
        }

        private fun showAutomaticExtensionTip(detailsView: GoodsDetailsView, view: View) {
            // The dialog gets the title and value as strings, so missing values show as "null".
            DialogProvider.instance.showIYahooTipDialog(
                detailsView.context, "" + detailsView.bean!!
                    .automaticExtension
                    ?.remindTitle, "" + detailsView.bean!!.automaticExtension?.remindValue,
                YahooNoopAction4
            )

        }

        private fun showAutomaticTerminationTip(detailsView: GoodsDetailsView, view: View) {
            // Same dialog as the extension tip, filled from automaticTermination.
            DialogProvider.instance.showIYahooTipDialog(
                detailsView.context, ("" + detailsView.bean!!
                    .automaticTermination
                    ?.remindTitle), "" + detailsView.bean!!.automaticTermination?.remindValue, YahooNoopAction4
            )
        }
    }

    /**
     * Opens the surugaya selected-goods screen. It passes the whole bean serialized to JSON by
     * Gson, plus its site and id.
     */
    private fun onSurugayaGoodInfoClick(view: View?) {
        // block repeated clicks for half a second
        view?.isClickable = false
        view?.postDelayed({view?.isClickable = true}, 500)
        val bundle = Bundle()
        bundle.putString("good_info", Gson().toJson(bean))
        bundle.putString("good_site", bean!!.site)
        bundle.putString("good_id", bean!!.id)
        JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SURUGAYA_SELECTED_GOOD, bundle)
    }

    /**
     * The ArrayList element is cast to DetailPriceBean. Any other element type throws
     * ClassCastException.
     */
    private fun onChooseCastFirstClick(basicInfoView: ViewGoodDetailBasicInfoSurugayaBinding, chooseCastInfoView: ViewGoodDetailCastChooseSurugayaBinding, costInfoView: ViewGoodDetailCostInfoDefaultBinding, chooseCast: ArrayList<*>, view: View?) {
        switchSurugayaGoodInfo(basicInfoView, chooseCastInfoView, costInfoView, chooseCast[0] as DetailPriceBean)
    }

    /**
     * Needs at least two entries, otherwise indexing 1 throws IndexOutOfBoundsException.
     */
    private fun onChooseCastSecondClick(basicInfoView: ViewGoodDetailBasicInfoSurugayaBinding, chooseCastInfoView: ViewGoodDetailCastChooseSurugayaBinding, costInfoView: ViewGoodDetailCostInfoDefaultBinding, chooseCast: ArrayList<*>, view: View?) {
        switchSurugayaGoodInfo(basicInfoView, chooseCastInfoView, costInfoView, chooseCast[1] as DetailPriceBean)
    }

    /**
     * Rewrites the basic info, option summary and fee for one price option. It runs once at build
     * time and again on each option tap, so it must overwrite every field it touches.
     */
    private fun switchSurugayaGoodInfo(basicInfoView: ViewGoodDetailBasicInfoSurugayaBinding, chooseCastInfoView: ViewGoodDetailCastChooseSurugayaBinding, costInfoView: ViewGoodDetailCostInfoDefaultBinding, data: DetailPriceBean) {
        basicInfoView.infoData = data
        // When isShowActivity is not 1, the title and its colour go back to the layout's and tvTip
        // is hidden.
        if (data.isShowActivity == 1) {
            basicInfoView.tvPriceTitle.text = context.getString(R.string.other_limited_discounts)
            basicInfoView.tvPriceTitle.setTextColor(Color.parseColor("#ff6a5b"))
            // The tip appears only when activityInfo exists and its has flag is true. Otherwise it
            // is hidden even while the limited title shows.
            if (data.activityInfo != null && data.activityInfo!!.has) {
                basicInfoView.tvTip.visibility = View.VISIBLE
                basicInfoView.tvTip.setTextColor(Color.parseColor("#ff6a5b"))
                basicInfoView.tvTip.delegate.setBackgroundColor(Color.parseColor("#1AFF5959"))
                // activityInfo.time is read as epoch seconds, and the offset is the milliseconds
                // left. For example an end 600 seconds from now gives 600,000. A past end gives a
                // negative offset. Each call starts another timer.
                val timeOffset = data.activityInfo!!.time.toLong() * 1000 - System.currentTimeMillis()
                SurugayaGoodInfoTimer(data, basicInfoView, timeOffset).start()
            } else {
                basicInfoView.tvTip.visibility = View.GONE
            }
        } else {
            basicInfoView.tvPriceTitle.text = surugayaPriceTitle
            surugayaPriceTitleColors?.let { basicInfoView.tvPriceTitle.setTextColor(it) }
            basicInfoView.tvTip.visibility = View.GONE
        }
        basicInfoView.priceYen = "￥ ${df.format(data.yenPrice.toDouble())}"
        basicInfoView.priceRmb = "${context.getString(R.string.other2_jpy_approx)}${df.format(data.rmbPrice.toDouble())}${context.getString(R.string.product_jpy_cny)}"
        // Only when hasUnderlinedPrice is 1 is the underlined yen price shown struck through.
        // Otherwise the old price is cleared with null.
        if (data.hasUnderlinedPrice == 1) {
            basicInfoView.price = "${df.format(data.yenUnderlinedPrice.toDouble())} ${context.getString(R.string.search_jpy1)}"
            basicInfoView.tvGoodsPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            basicInfoView.setPrice(null)
        }
        // An empty tag list hides the flow layout rather than showing an empty one.
        if (data.tags.isEmpty()) {
            basicInfoView.tflGoodsTag.visibility = View.GONE
        } else {
            basicInfoView.tflGoodsTag.visibility = View.VISIBLE
            setGoodTag(basicInfoView.tflGoodsTag, data.tags)
        }

        chooseCastInfoView.setInfoData(data)
        chooseCastInfoView.setConditionName(data.conditionName)
        // Summary example: conditionName "A", yenPrice "900", priceMark "M" give "A 900", then the
        // yen unit, then "（M）".
        chooseCastInfoView.setConditionTip("${data.conditionName} ${df.format(data.yenPrice.toDouble())}${context.getString(R.string.search_jpy1)}（${data.priceMark}）")

        // The fee text comes from the option, interpolated so a null shows as "null".
        costInfoView.tvPoundage.text = "${data.serviceChargeText}"
        // The preferential label depends on the bean's yahooPlatformServiceCharge. Its text comes
        // from the option's discount title, rendered as HTML.
        if (bean!!.yahooPlatformServiceCharge != null) {
            costInfoView.rtvPreferentialPoundage.visibility = View.VISIBLE
            costInfoView.rtvPreferentialPoundage.text = Html.fromHtml(data.serviceChargeDiscountText?.title)
        } else {
            costInfoView.rtvPreferentialPoundage.visibility = View.GONE
        }
    }


    /**
     * 亚马逊商品类型
     */
    private fun setAmazonGoodInfo() {
        // Called for both the amazon and toranoana site keys. It fills the default layouts, the
        // variation picker when variations exist, and the sellers block when numberOfSellers is
        // above zero.
        val goodInfoAmazonBinding = ViewGoodDetailBasicInfoDefaultBinding
            .inflate(LayoutInflater.from(context))
        goodInfoAmazonBinding.data = bean
        goodInfoAmazonBinding.idName = context.getString(R.string.product_productid) + bean?.idName
        goodInfoAmazonBinding.rtvSiteTag.delegate.setBackgroundColor(Color.parseColor(bean!!.configColour))
        goodInfoAmazonBinding.tvPriceTitle.text = context.getString(R.string.product_original_price)
        // The price is shown when status is 1, or for the toranoana or melonbooks site keys.
        // Otherwise the yen slot shows a prompt string and the rmb line is hidden.
        if (bean!!.status == 1 || bean!!.site == "toranoana" || bean!!.site == "melonbooks") {
            goodInfoAmazonBinding.priceYen = "￥ ${df.format(bean!!.yenPrice.toDouble())}"
            goodInfoAmazonBinding.priceRmb = "${context.getString(R.string.other2_jpy_approx)}${
                df.format(
                    bean!!.rmbPrice.toDouble()
                )
            }${context.getString(R.string.product_jpy_cny)}"
        } else {
            goodInfoAmazonBinding.priceYen =
                context.getString(R.string.other_select_product_view)
            goodInfoAmazonBinding.tvGoodsPriceRmb.visibility = View.GONE
        }
        // No struck-through original price on this layout.
        goodInfoAmazonBinding.price = null
        val tvGoodsTag = goodInfoAmazonBinding.tflGoodsTag
        setGoodTag(tvGoodsTag, bean!!.condition)
        goodInfoAmazonBinding.tvGoodsName.setOnLongClickListener {
            goodInfoAmazonBinding.imgCopy.visibility = View.VISIBLE
            goodInfoAmazonBinding.imgCopy.setOnClickListener {
                ContentUtils.copy(context, "${bean!!.name}")
                goodInfoAmazonBinding.imgCopy.visibility = View.GONE
            }
            true
        }
        // Same four-place rounded rate as the other builders.
        goodInfoAmazonBinding.exchangeRate = context.getString(R.string.product_current_exchange_rate) +
                exchangeRateDf.format(BigDecimal(bean!!.exchangeRate.toDouble()).setScale(4,
                    BigDecimal.ROUND_HALF_UP).toDouble()) + context.getString(R.string.product_jpy_cny)
        goodInfoAmazonBinding.collectionNumber = if (bean!!.likeCount.isNullOrEmpty()) null else "${bean!!.likeCount}"

        goodInfoAmazonBinding.tvGoodsId.setOnClickListener {
            ContentUtils.copy(context, "${bean!!.link}")
        }
        // The count is bound above but its view is hidden here, so it never shows on this layout.
        goodInfoAmazonBinding.tvCollectionNumber.visibility = View.GONE
        goodInfoAmazonBinding.tipInfo = null
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(goodInfoAmazonBinding.root)

        // The picker is built only when variations exist and have at least one dimension.
        // Otherwise the cost choice container is hidden.
        if (bean!!.customizeSiteOtherInfo!!.variations != null) {
            //获取尺码等信息
            val dimensions = bean!!.customizeSiteOtherInfo!!.variations!!.Dimensions
            if (!dimensions.isEmpty())
                setSpectitcationsAmazonSelected(dimensions)
            else findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE
        }
        val castInfoAmazonBinding = ViewGoodDetailCostInfoDefaultBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        castInfoAmazonBinding.data = bean
        // An isShowDiscount of 0 shows the standard fee only. Any other value takes the discount
        // branch, which asserts the discount and standard amounts and parses both colour strings,
        // so they must all be present. A null platformServiceCharge fills neither.
        if (bean!!.platformServiceCharge?.isShowDiscount == 0) {
            castInfoAmazonBinding.tvPoundage.text = "" + df.format(
                bean!!.platformServiceCharge?.standardYen!!.toDouble()
            )  + context.getString(R.string.search_jpy1) + " ( " + context.getString(R.string.other_about)  + df.format(
                bean!!.platformServiceCharge?.standardRmb!!.toDouble()
            )  + context.getString(R.string.product_jpy_cny) + "）"
            castInfoAmazonBinding.rtvPreferentialPoundage.visibility = View.GONE
        } else if (bean!!.platformServiceCharge != null) {
            // Discount branch: the discounted amounts become the main fee text.
            castInfoAmazonBinding.tvPoundage.text = "" + df.format(
                bean!!.platformServiceCharge?.discountYen!!.toDouble()
            ) + context.getString(R.string.search_jpy1) + " ( " + context.getString(R.string.other_about)+ df.format(
                bean!!.platformServiceCharge?.discountRmb!!.toDouble()
            )+ context.getString(R.string.product_jpy_cny) + "）"
            castInfoAmazonBinding.rtvPreferentialPoundage.visibility = View.VISIBLE
            val text = "${context.getString(R.string.other_limited_time)}${
                df.format(
                    bean!!.platformServiceCharge?.standardYen!!.toDouble()
                )
            } ${context.getString(R.string.search_jpy1)}）"
            val spanString = SpannableString(text)
            // The end index adds 1 for the space that follows the amount in text. The strike
            // therefore covers the amount and its trailing space.
            spanString.setSpan(
                StrikethroughSpan(), context.getString(R.string.other_limited_time).length,
                context.getString(R.string.other_limited_time).length + df.format(
                    bean!!.platformServiceCharge?.standardYen!!.toDouble()
                ).length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            castInfoAmazonBinding.rtvPreferentialPoundage.text = spanString
            castInfoAmazonBinding.rtvPreferentialPoundage.setTextColor(
                Color.parseColor(bean!!.platformServiceCharge?.fontColour)
            )
            castInfoAmazonBinding.rtvPreferentialPoundage.delegate
                .setBackgroundColor(Color.parseColor(bean!!.platformServiceCharge?.backgroundColour))
        }
        //运送方式
        if (bean!!.transportTypeInfo != null) setTransportationModel(castInfoAmazonBinding.rtvTransportationModel)
        else castInfoAmazonBinding.rtvTransportationModel.visibility = View.GONE
        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(castInfoAmazonBinding.root)

        // A positive seller count adds the sellers block. Tapping it opens the amazon
        // selected-goods screen.
        if (bean!!.customizeSiteOtherInfo!!.numberOfSellers > 0) {
            val sellingInfoSurugayaBinding = ViewGoodDetailSellingInfoSurugayaBinding.inflate(
                LayoutInflater.from(context)
            )
            sellingInfoSurugayaBinding.infoData = bean!!.customizeSiteOtherInfo
            // The count is placed inside a red font tag and the whole line is rendered as HTML.
            sellingInfoSurugayaBinding.tvTitle.text = Html.fromHtml("有 <font color=\"#ff6a5b\">${bean!!.customizeSiteOtherInfo!!.numberOfSellers}</font> 个商家售卖 新品/二手")
            findViewById<FrameLayout>(R.id.fl_selling_info).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_selling_info).addView(sellingInfoSurugayaBinding.root)
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.VISIBLE

            findViewById<FrameLayout>(R.id.fl_selling_info).setOnClickListener {
                // The tapped view is disabled for 500 ms, so a quick second tap cannot open the
                // screen twice.
                it?.isClickable = false
                it?.postDelayed({
                    it?.isClickable = true
                }, 500)
                val bundle = Bundle()
                // The bean goes to the next screen as Gson JSON, with site and id as separate
                // extras.
                bundle.putString("good_info", Gson().toJson(bean))
                bundle.putString("good_site", bean!!.site)
                bundle.putString("good_id", bean!!.id)
                JumpRoutingUtils.jump(
                    context,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_AMAZON_SELECTED_GOOD,
                    bundle
                )
            }
        } else findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE

    }

    /**
     * 亚马逊商品多规格 挑选
     */
    fun setSpectitcationsAmazonSelected(variationsDimension: ArrayList<VariationsDimensionsBean>) {
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_choose).removeAllViews()
        val viewAmazonBinding =
            ViewGoodDetailSpectitcationsAmazonBinding.inflate(LayoutInflater.from(context))

        variationsDimension.forEachIndexed { index, dimensionsBean ->
            val viewView = GoodsDetailSpecificationsView(context)
            var currentID = ""
            // Variations maps a key to a product id. The loop finds the key whose value equals
            // this product's id.
            val set = bean!!.customizeSiteOtherInfo!!.variations!!.Variations.entries
            for (entry in set) {
                if (entry.value == bean!!.id) {
                    currentID = entry.key
                    break
                }
            }
            // The key is split on "|", one segment per dimension, in dimension order. For example
            // "red|L" gives "red" for index 0 and "L" for index 1. Every dimension index needs a
            // matching segment, or indexing throws IndexOutOfBoundsException.
            val idList = currentID.split("|")
            viewView.setData(
                dimensionsBean,
                idList[index],
                AmazonSpecificationSelectedHandler(
                    viewAmazonBinding,
                    this,
                    variationsDimension
                )
            )
            // Views are added in dimension order, so the picker rows follow the order of
            // variationsDimension.
            viewAmazonBinding.rllSpecificationsLayout.addView(viewView)
        }
        // The picker root is added only after all rows are in it, into the container cleared
        // above.
        findViewById<FrameLayout>(R.id.fl_cast_choose).addView(viewAmazonBinding.root)
    }


    /**
     * melonbooks 商品信息
     */
    private fun setMelonbooksGoodInfo() {
        val viewBasicInfo = ViewGoodDetailBasicInfoDefaultBinding.inflate(LayoutInflater.from(context))
        viewBasicInfo.setData(bean)
        viewBasicInfo.setIdName(context.getString(R.string.product_productid) + bean?.idName)
        viewBasicInfo.rtvSiteTag.delegate.backgroundColor = Color.parseColor(bean!!.configColour)
        viewBasicInfo.tvPriceTitle.text = context.getString(R.string.product_original_price)
        when {
            // The price is shown for status 1 or the melonbooks site key. Otherwise the yen slot
            // shows the select-product prompt and the rmb line is hidden.
            bean!!.status == 1 || bean!!.site == "melonbooks" -> {
                viewBasicInfo.setPriceYen("￥ "+df.format(bean!!.yenPrice.toDouble()))
                viewBasicInfo.setPriceRmb(
                    context.getString(R.string.other2_jpy_approx)
                            + df.format(bean!!.rmbPrice.toDouble())
                            + context.getString(R.string.product_jpy_cny)
                )
            }
            else -> {
                viewBasicInfo.setPriceYen(context.getString(R.string.other_select_product_view))
                viewBasicInfo.tvGoodsPriceRmb.visibility = View.GONE
            }
        }
        viewBasicInfo.setPrice(null)
        setGoodTag(viewBasicInfo.tflGoodsTag, bean!!.condition)
        viewBasicInfo.tvGoodsName.setOnLongClickListener {
            viewBasicInfo.imgCopy.visibility = View.VISIBLE
            viewBasicInfo.imgCopy.setOnClickListener {
                ContentUtils.copy(context,"" + bean!!.name)
                viewBasicInfo.imgCopy.visibility = View.GONE
            }
            true
        }
        viewBasicInfo.setExchangeRate(
            context.getString(R.string.product_current_exchange_rate)
                    + exchangeRateDf.format(
                BigDecimal(bean!!.exchangeRate.toDouble()).setScale(
                    4,
                    BigDecimal.ROUND_HALF_UP
                ).toDouble()
            )
                    + context.getString(R.string.product_jpy_cny)
        )
        viewBasicInfo.setCollectionNumber(if (bean!!.likeCount.isNullOrEmpty()) null else "" + bean!!.likeCount)
        viewBasicInfo.tvGoodsId.setOnClickListener {
            ContentUtils.copy(context,"" +bean!!.link)
        }

        // The collection count is bound above but hidden here.
        viewBasicInfo.tvCollectionNumber.visibility = View.GONE
        viewBasicInfo.setTipInfo(null)
        viewBasicInfo.root.let {
            findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_basic_info).addView(it)
        }

        val viewCostInfo = ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        viewCostInfo.setData(bean)
        // isShowDiscount 0 shows the standard fee alone; any other value takes the discount branch,
        // and a null platformServiceCharge fills neither.
        if (bean!!.platformServiceCharge != null && bean!!.platformServiceCharge!!.isShowDiscount == 0) {
            viewCostInfo.tvPoundage.text =
                "" + df.format(bean!!.platformServiceCharge?.standardYen!!.toDouble()) +
                        context.getString(R.string.search_jpy1) + " ( " +
                        context.getString(R.string.other_about) +
                        df.format(bean!!.platformServiceCharge?.standardRmb!!.toDouble()) +
                        context.getString(R.string.product_jpy_cny) + "）"
            viewCostInfo.rtvPreferentialPoundage.visibility = View.GONE
        } else if (bean!!.platformServiceCharge != null) {
            viewCostInfo.tvPoundage.text =
                "" + df.format(bean!!.platformServiceCharge?.discountYen!!.toDouble()) +
                        context.getString(R.string.search_jpy1) + " ( " +
                        context.getString(R.string.other_about) +
                        df.format(bean!!.platformServiceCharge?.discountRmb!!.toDouble()) +
                        context.getString(R.string.product_jpy_cny) + "）"
            viewCostInfo.rtvPreferentialPoundage.visibility = View.VISIBLE
            //限时价格
            val limitedTime = context.getString(R.string.other_limited_time)
            val standardYen = df.format(bean!!.platformServiceCharge?.standardYen!!.toDouble()) + " "
            // The amount already ends with a space, so the literal adds a second one before the
            // yen sign. The span below covers only the amount and its first space.
            val str = limitedTime + standardYen + " 円）"
            val spannableStr = SpannableString(str)
            spannableStr
                .setSpan(
                    StrikethroughSpan(),
                    limitedTime.length,
                    limitedTime.length + standardYen.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            viewCostInfo.rtvPreferentialPoundage.text = spannableStr
            viewCostInfo.rtvPreferentialPoundage.setTextColor(Color.parseColor(bean!!.platformServiceCharge?.fontColour))
            viewCostInfo.rtvPreferentialPoundage.delegate.backgroundColor =
                Color.parseColor(bean!!.platformServiceCharge?.backgroundColour)
        }
        //运送方式
        if (bean!!.transportTypeInfo != null) {
            setTransportationModel(viewCostInfo.rtvTransportationModel)
        } else {
            viewCostInfo.rtvTransportationModel.visibility = View.GONE
        }

        viewCostInfo.root.let {
            findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_cast_info).addView(it)
        }

        // 二手商店和店铺商品信息
        if (bean!!.customizeSiteOtherInfo!!.numberOfSellers > 0) {
            val viewSellingInfo = ViewGoodDetailSellingInfoSurugayaBinding.inflate(LayoutInflater.from(context))

            // The block binds customizeSiteOtherInfo and shows the seller count in red. Tapping it
            // opens the amazon selected-goods screen.
            viewSellingInfo.setInfoData(bean!!.customizeSiteOtherInfo)
            viewSellingInfo.tvTitle.text = Html.fromHtml(
                "有 <font color=\"#ff6a5b\">${bean!!.customizeSiteOtherInfo!!.numberOfSellers}</font> 个商家售卖 新品/二手"
            )

            findViewById<FrameLayout>(R.id.fl_selling_info).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_selling_info).addView(viewSellingInfo.root)
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_selling_info).setOnClickListener {
                // The block is disabled for 500 ms after a tap, to keep a double tap from
                // launching two screens.
                it?.isClickable = false
                it?.postDelayed({ it?.isClickable = true }, 500)
                val bundle = Bundle()
                bundle.putString("good_info", Gson().toJson(bean))
                bundle.putString("good_site", bean!!.site)
                bundle.putString("good_id", bean!!.id)
                JumpRoutingUtils.jump(
                    context,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_AMAZON_SELECTED_GOOD,
                    bundle
                )
            }
        } else {
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE
        }
    }

    /**
     * Copies through the system clipboard directly, with a null label, rather than through
     * ContentUtils.
     */
    private fun copyToClipboard(text: CharSequence?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /**
     * Fills the basic info, cost info and product information sections.
     */
    private fun setRakutenBooksGoodInfo() {
        // The surugaya basic layout is reused here for rakuten books, without the option
        // switching.
        val cd = ViewGoodDetailBasicInfoSurugayaBinding.inflate(LayoutInflater.from(context))
        cd.setData(bean)
        // A long press copies the displayed name at once, with no copy icon.
        cd.tvGoodsName.setOnLongClickListener {
            copyToClipboard(cd.tvGoodsName.text)
            return@setOnLongClickListener true
        }
        val rule: RadiusViewDelegate = cd.rtvSiteTag.delegate
        rule.setBackgroundColor(Color.parseColor(bean!!.configColour))
        // The rate goes through BigDecimal(Double), so the rounding works on the exact binary
        // value of the double.
        var exchangeRate = bean!!.exchangeRate.toDouble()
        var bigDecimal: BigDecimal = BigDecimal(exchangeRate)
        // setScale(4, ROUND_HALF_UP) rounds to four decimal places; the value then goes back to a
        // Double so exchangeRateDf can pad it to four places, e.g. 0.047156 becomes 0.0472.
        var roundedRate = bigDecimal.setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
        cd.setExchangeRate(
            "${context.getString(
                R.string.product_current_exchange_rate
            )}${exchangeRateDf.format(roundedRate)}${context.getString(R.string.product_jpy_cny)}"
        )
        val yenDiscountPrice = bean!!.yenDiscountPrice
        val rmbDiscountPrice = bean!!.rmbDiscountPrice
        // Both discount strings must be empty for the original price layout. Otherwise the
        // discount layout parses both discount strings and both original prices.
        if (yenDiscountPrice.isNullOrEmpty() && rmbDiscountPrice.isNullOrEmpty()) {
            cd.tvPriceTitle.text = context.getString(R.string.product_original_price)
            cd.setPriceYen("${df.format(bean!!.yenPrice.toDouble())}")
            cd.setPriceRmb("${context.getString(R.string.search_jpy1)} ( ${context.getString(R.string.other_about)}${df.format(bean!!.rmbPrice.toDouble())}${context.getString(R.string.product_jpy_cny)})")
            cd.setPrice(null)
        } else {
            cd.tvPriceTitle.text = context.getString(R.string.other2_discount_pr)
            cd.setPriceYen("${df.format(bean!!.yenDiscountPrice.toDouble())}")
            cd.setPriceRmb("${context.getString(R.string.search_jpy1)} ( ${context.getString(R.string.other_about)}${df.format(bean!!.rmbDiscountPrice.toDouble())}${context.getString(R.string.product_jpy_cny)})")
            cd.setPrice(
                "${context.getString(R.string.product_original_price)}${
                    df.format(bean!!.yenPrice.toDouble())
                }${context.getString(R.string.search_jpy1)} ( ${
                    context.getString(
                        R.string.other_about
                    )
                }${df.format(bean!!.rmbPrice.toDouble())}${context.getString(R.string.product_jpy_cny)})"
            )
            // The struck-through original price appears only in the discount layout. The flag
            // assignment replaces all other paint flags.
            cd.tvGoodsPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        setGoodTag(cd.tflGoodsTag, bean!!.condition)
        cd.tvGoodsId.setOnClickListener {
            // The id is read when the click happens, so it copies the id of whatever bean is
            // current at that time.
            val id = bean?.id
            copyToClipboard(id)
        }

        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(cd.root)

        // This site has no price options, so the cost choice container is hidden.
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE

        val ciad = ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        ciad.setData(bean)
        // The handling discount row shows only when the charge exists and its text is non-empty.
        if (bean!!.platformServiceCharge?.handlingDiscount.isNullOrEmpty()) {
            ciad.tvPoundageDiscount.visibility = View.GONE
        } else {
            ciad.tvPoundageDiscount.visibility = View.VISIBLE
            ciad.tvPoundageDiscount.text = bean!!.platformServiceCharge?.handlingDiscount
        }

        val serviceCharge = bean!!.platformServiceCharge
        // Only an isShowDiscount of exactly 0 selects the standard charge; any other value takes
        // the discount branch, which relies on discountYen and discountRmb being non-null. A
        // missing platformServiceCharge fills neither.
        if (serviceCharge?.isShowDiscount == 0) {
            ciad.tvPoundage.text = "${df.format(serviceCharge?.standardYen!!.toDouble())}${
                context.getString(R.string.search_jpy1)
            } ( ${
                context.getString(
                    R.string.other_about
                )
            }${df.format(serviceCharge?.standardRmb!!.toDouble())}${
                context.getString(R.string.product_jpy_cny)
            }）"
            ciad.rtvPreferentialPoundage.visibility = View.GONE
        } else if (serviceCharge != null) {
            ciad.tvPoundage.text = "${df.format(serviceCharge?.discountYen!!.toDouble())}${
                context.getString(R.string.search_jpy1)
            } ( ${
                context.getString(
                    R.string.other_about
                )
            }${df.format(serviceCharge?.discountRmb!!.toDouble())}${
                context.getString(R.string.product_jpy_cny)
            }）"
            ciad.rtvPreferentialPoundage.visibility = View.VISIBLE
            // The preferential label is built from a different limited-time string than the other
            // builders use.
            val str = context.getString(R.string.other2_poi_limited)
            val str1 = "${df.format(serviceCharge?.standardYen!!.toDouble())} "
            val text = "$str$str1${context.getString(R.string.search_jpy1)}）"
            val style = SpannableString(text)
            // The strike covers str1, the amount plus its trailing space. For a 4-character label
            // and "1,200 " that is indices 4 to 10.
            style.setSpan(
                StrikethroughSpan(),
                str.length,
                str.length + str1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ciad.rtvPreferentialPoundage.text = style
            ciad.rtvPreferentialPoundage.setTextColor(Color.parseColor(bean!!.platformServiceCharge?.fontColour))
            val rule: RadiusViewDelegate = ciad.rtvPreferentialPoundage.delegate
            rule.setBackgroundColor(Color.parseColor(bean!!.platformServiceCharge?.backgroundColour))
        }

        if (null == bean!!.transportTypeInfo) {
            ciad.rtvTransportationModel.visibility = View.GONE
        } else {
            setTransportationModel(ciad.rtvTransportationModel)
        }

        // The layout ends with a placeholder instead of the goods tip and footer line.
        ciad.tvGoodsTip.visibility = View.GONE
        ciad.vFooterLine.visibility = View.GONE
        ciad.vFooterPlaceholder.visibility = View.VISIBLE

        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(ciad.root)

        //商品信息
        if (bean!!.customizeSiteOtherInfo != null) {
            val infoBean = bean!!.customizeSiteOtherInfo
            // The review count row shows only for a non-empty ReviewCount.
            if (!infoBean!!.ReviewCount.isNullOrEmpty()) {
                findViewById<FrameLayout>(R.id.fl_evaluation_quantity).visibility = View.VISIBLE
                val eqb = ViewGoodDetailEvaluationQuantityBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
                eqb.tvTitle.text = context.getString(R.string.other_number_reviews)
                // The count is followed by a literal unit character, for example "25" becomes
                // "25条".
                eqb.tvContent.text = "${infoBean.ReviewCount}条"
                findViewById<FrameLayout>(R.id.fl_evaluation_quantity).removeAllViews()
                findViewById<FrameLayout>(R.id.fl_evaluation_quantity).addView(eqb.root)
            } else {
                findViewById<FrameLayout>(R.id.fl_evaluation_quantity).visibility = View.GONE
            }
            // The source row needs both a publisher and a non-empty name.
            if (infoBean!!.publisher != null && !infoBean!!.publisher!!.name.isNullOrEmpty()) {
                findViewById<FrameLayout>(R.id.fl_source_info).visibility = View.VISIBLE
                val seqb = ViewGoodDetailEvaluationQuantityBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
                seqb.tvTitle.text = context.getString(R.string.other_author_publisher_name)
                seqb.tvContent.text = infoBean.publisher!!.name
                findViewById<FrameLayout>(R.id.fl_source_info).removeAllViews()
                findViewById<FrameLayout>(R.id.fl_source_info).addView(seqb.root)
            } else {
                findViewById<FrameLayout>(R.id.fl_source_info).visibility = View.GONE
            }
            // productDscription must be non-null, because of the !! assert. Each entry adds one
            // "key : value" line ending in a newline.
            if (infoBean!!.productDscription!!.size > 0) {
                var content = ""
                for (bean in infoBean.productDscription!!) {
                    content += "${bean.key} : ${bean.value}\n"
                }
                if (!content.isNullOrEmpty()) {
                    findViewById<RadiusLinearLayout>(R.id.rll_good_information).visibility =
                        View.VISIBLE
                    // Content without "</" goes in as plain text. With it, setHtml runs first,
                    // then the text is replaced by Html.fromHtml with an image getter, and link
                    // taps are routed to the web screen. Both branches copy the raw content,
                    // markup included.
                    if (content.indexOf("</") == -1) {
                        findViewById<HtmlTextView>(R.id.tv_information).text = content
                        findViewById<TextView>(R.id.tv_information_copy).setOnClickListener {
                            copyToClipboard(content)
                        }
                    } else {
                        findViewById<HtmlTextView>(R.id.tv_information).setHtml(
                            Html.fromHtml(content).toString()
                        )
                        findViewById<HtmlTextView>(R.id.tv_information).text = Html.fromHtml(
                            content, HtmlHttpImageGetter(findViewById<HtmlTextView>(R.id.tv_information)), null
                        )
                        setOnClickATagListener(findViewById<HtmlTextView>(R.id.tv_information))
                        findViewById<TextView>(R.id.tv_information_copy).setOnClickListener {
                            copyToClipboard(content)
                        }
                    }
                } else {
                    findViewById<RadiusLinearLayout>(R.id.rll_good_information).visibility =
                        View.GONE
                }
            } else {
                findViewById<RadiusLinearLayout>(R.id.rll_good_information).visibility = View.GONE
            }

            // On each layout pass, the expander shows only while the text has more than 10 lines.
            findViewById<HtmlTextView>(R.id.tv_information).viewTreeObserver.addOnGlobalLayoutListener {
                if (findViewById<HtmlTextView>(R.id.tv_information).lineCount > 10) {
                    findViewById<RelativeLayout>(R.id.rl_information_show).visibility =
                        View.VISIBLE
                } else {
                    findViewById<RelativeLayout>(R.id.rl_information_show).visibility = View.GONE
                }
            }
            findViewById<RelativeLayout>(R.id.rl_information_show).setOnClickListener {
                // Toggles the description between its full length and ten lines
                val information = findViewById<HtmlTextView>(R.id.tv_information)
                // Any maxLines other than 10 becomes 10, and 10 becomes unlimited. The first tap
                // therefore limits the text when the XML sets no limit.
                information.maxLines = if (information.maxLines == 10) Int.MAX_VALUE else 10
            }
        }
    }

    /**
     * A long press shows the surugaya copy icon. Tapping it copies the name and hides the icon
     * again. It returns true to consume the press.
     */
    private fun showNameCopy(surugayaBinding: ViewGoodDetailBasicInfoSurugayaBinding, tv_surguaya_good_name: TextView): Boolean {
        surugayaBinding.imgCopy.visibility = View.VISIBLE
        surugayaBinding.imgCopy.setOnClickListener {
            ContentUtils.copy(context, "" + bean!!.name)
            surugayaBinding.imgCopy.visibility = View.GONE
        }
        return true
    }

    private fun copyLink(tv_info_catalog: TextView) {
        // The TextView argument is not read. The copied text is always the bean's link.
        ContentUtils.copy(context, "" + bean!!.link)
    }

    private fun copyInformation(goodInformation: String?, tv_information: HtmlTextView) {
        // Copies the text as given, markup included.
        ContentUtils.copy(context, goodInformation)
    }

    private fun copyInformationText(goodInformation: String?, tv_information: HtmlTextView) {
        // Copies the rendered text of the HTML, so tags are dropped.
        ContentUtils.copy(context, Html.fromHtml(goodInformation).toString())
    }

    private fun limitInformationHeight() {
        // Caps the information text at dp_155 and its container at dp_192 until expanded. After
        // capping the height equals dp_155, which is not greater than it, so the cap is not
        // applied again.
        if (findViewById<HtmlTextView>(R.id.tv_information).height > context.resources.getDimensionPixelSize(R.dimen.dp_155) && !isShowInformation) {
            findViewById<RelativeLayout>(R.id.rl_show).visibility = View.VISIBLE
            val informationParams = findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams
            informationParams.height = context.resources.getDimensionPixelSize(R.dimen.dp_155)
            findViewById<HtmlTextView>(R.id.tv_information).layoutParams = informationParams
            val containerParams = findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams
            containerParams.height = context.resources.getDimensionPixelSize(R.dimen.dp_192)
            findViewById<RelativeLayout>(R.id.rl_information).layoutParams = containerParams
        }
    }

    private fun expandInformation(rl_information_show: RelativeLayout) {
        // Set first so limitInformationHeight will not cap the text again once it grows.
        isShowInformation = true
        val informationParams = findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams
        informationParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        findViewById<HtmlTextView>(R.id.tv_information).layoutParams = informationParams
        val containerParams = findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams
        containerParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        findViewById<RelativeLayout>(R.id.rl_information).layoutParams = containerParams
        findViewById<RelativeLayout>(R.id.rl_information_show).visibility = View.GONE
    }

    /**
     * A null seller hides the provider row. Otherwise the row gets the avatar (loaded by Glide),
     * the name, site-specific rating labels and the two merchant callbacks.
     */
    private fun setProvider(sellerBean: SellerBean?, site: String?) {
        if (sellerBean != null) {
            findViewById<RelativeLayout>(R.id.rl_provider).visibility = View.VISIBLE
            Glide.with(context).load(sellerBean.avatar).into(findViewById<RadiusImageView>(R.id.rimg_provider_avatar))
            findViewById<TextView>(R.id.tv_provider_name).text = sellerBean.name
            when {
                site == "yahooauction" -> {
                    // With an empty merchantTypeTitle, the tag's visibility is left as it was.
                    // When shown, both of its color strings must parse.
                    if (!sellerBean.merchantTypeTitle.isNullOrEmpty()) {
                        findViewById<RadiusTextView>(R.id.tv_seller_tag).visibility = View.VISIBLE
                        findViewById<RadiusTextView>(R.id.tv_seller_tag).text = sellerBean.merchantTypeTitle
                        findViewById<RadiusTextView>(R.id.tv_seller_tag).delegate.setBackgroundColor(Color.parseColor(sellerBean.merchantBackgroundColour))
                        findViewById<RadiusTextView>(R.id.tv_seller_tag).setTextColor(Color.parseColor(sellerBean.merchantTypeFontColour))
                    }
                    when {
                        // An empty totalFb hides the rating label. Otherwise it shows the rating
                        // label text followed by the value.
                        sellerBean.totalFb.isNullOrEmpty() -> findViewById<RadiusTextView>(R.id.tv_like).visibility = View.GONE
                        else -> {
                            findViewById<RadiusTextView>(R.id.tv_like).text = context.getString(R.string.other_production_rating)+sellerBean.totalFb
                            findViewById<RadiusTextView>(R.id.tv_like).setTextColor(Color.parseColor("#FFB43B"))
                            findViewById<RadiusTextView>(R.id.tv_like).visibility = View.VISIBLE
                        }
                    }
                    when {
                        // An empty goodRate hides the second label. Otherwise it shows the
                        // positive-rate text followed by the value.
                        sellerBean.goodRate.isNullOrEmpty() -> findViewById<RadiusTextView>(R.id.tv_bad).visibility = View.GONE
                        else -> {
                            findViewById<RadiusTextView>(R.id.tv_bad).text = context.getString(R.string.other_positive_review_rate)+sellerBean.goodRate
                            findViewById<RadiusTextView>(R.id.tv_bad).setTextColor(Color.parseColor("#FF6A5B"))
                            findViewById<RadiusTextView>(R.id.tv_bad).visibility = View.VISIBLE
                        }
                    }
                }
                site == "mercari" -> {
                    when {
                        // For this site the two labels show the good and bad rating counts. A null
                        // ratings object hides both.
                        sellerBean.ratings?.good.isNullOrEmpty() -> findViewById<RadiusTextView>(R.id.tv_like).visibility = View.GONE
                        else -> {
                            findViewById<RadiusTextView>(R.id.tv_like).text = context.getString(R.string.other_positive_review)+sellerBean.ratings?.good
                            findViewById<RadiusTextView>(R.id.tv_like).visibility = View.VISIBLE
                        }
                    }
                    when {
                        sellerBean.ratings?.bad.isNullOrEmpty() -> findViewById<RadiusTextView>(R.id.tv_bad).visibility = View.GONE
                        else -> {
                            findViewById<RadiusTextView>(R.id.tv_bad).text = context.getString(R.string.other_negative_review)+ sellerBean.ratings?.bad
                            findViewById<RadiusTextView>(R.id.tv_bad).visibility = View.VISIBLE
                        }
                    }
                }
                else -> {
                    // For other sites neither rating label is shown.
                    findViewById<RadiusTextView>(R.id.tv_like).visibility = View.GONE
                    findViewById<RadiusTextView>(R.id.tv_bad).visibility = View.GONE
                }
            }
            // The avatar and the rest of the row call different lambdas, so the host can react to
            // each tap in its own way.
            findViewById<RadiusImageView>(R.id.rimg_provider_avatar).setOnClickListener {
                collectionMerchant(sellerBean)
            }
            findViewById<RelativeLayout>(R.id.rl_provider).setOnClickListener {
                merchant(sellerBean)
            }
        } else {
            findViewById<RelativeLayout>(R.id.rl_provider).visibility = View.GONE
        }
    }

    private fun setGoodTag(flow_good_tag: TagFlowLayout, tags: List<ConditionStateBean>) {
        // A new adapter is set on every call, with this view passed in along with the tag list.
        flow_good_tag.setAdapter(GoodTagAdapter(tags,this,flow_good_tag))
    }

    private fun setOnClickATagListener(htmlTextView: HtmlTextView) {
        // Every link tap opens the in-app web screen with the link's href. Returning true marks
        // the tap as handled.
        htmlTextView.setOnClickATagListener({ widget, spannedText, href ->
            val parameters = Bundle()
            parameters.putString("show_url", href)
            JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, parameters)
            true
        })
    }

    private fun setTransportationModel(tv_good_information_proportion: RadiusTextView) {
        var transportTypeIcon: Drawable? = null
        // iconType "1", "2" and "3" each pick a drawable. Any other value, or null, leaves no
        // icon.
        when (bean!!.transportTypeInfo?.iconType) {
            "1" -> {
                transportTypeIcon = context.getDrawable(R.drawable.icon_tip_eaffe9)
            }
            "2" -> {
                transportTypeIcon = context.getDrawable(R.drawable.icon_tip_f14f46)
            }
            "3" -> {
                transportTypeIcon = context.getDrawable(R.drawable.icon_tip_9195a2)
            }
        }
        if (transportTypeIcon != null) {
            // The word "icon" is a placeholder that the image span covers at indices 0 to 4. For
            // example a name "Air" gives "icon Air", drawn as the image followed by " Air".
            val ssb = SpannableString("icon" + " " + bean!!.transportTypeInfo?.name)
            // An ImageSpan needs its drawable's bounds set. Here they are set to the drawable's
            // minimum size.
            transportTypeIcon.setBounds(0, 0, transportTypeIcon.minimumWidth, transportTypeIcon.minimumHeight)
            ssb.setSpan(CenterAlignImageSpan(transportTypeIcon), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tv_good_information_proportion.text = ssb
        } else {
            // Without an icon, the label is just the name. The "" prefix turns a null name into
            // "null".
            tv_good_information_proportion.text = "" + bean!!.transportTypeInfo?.name
        }
        // fontColour and backgroundColour must be valid color strings, or Color.parseColor throws.
        tv_good_information_proportion.setTextColor(Color.parseColor(bean!!.transportTypeInfo?.fontColour))
        tv_good_information_proportion.delegate.setBackgroundColor(Color.parseColor(bean!!.transportTypeInfo?.backgroundColour))
        tv_good_information_proportion.visibility = View.VISIBLE
        // The click is attached only when jump is "1". It opens jumpVal in the web screen.
        if (bean!!.transportTypeInfo?.jump == "1") {
            tv_good_information_proportion.setOnClickListener {
                val parameters = Bundle()
                parameters.putString("show_url", bean!!.transportTypeInfo?.jumpVal)
                JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, parameters)
            }
        }
    }

    /**
     * Builds a fixed tip line with an image and a link-styled tail, both placed by hard-coded
     * offsets into the literal.
     */
    private fun setGoodsTip(tv_good_information_tip: TextView) {
        val ssb = SpannableString("可能未显示完整的商品信息，您可 img 访问原站")
        val transportTypeIcon = context.getDrawable(R.drawable.icon_detail_link)
        transportTypeIcon!!.setBounds(0, 0, transportTypeIcon.minimumWidth, transportTypeIcon.minimumHeight)
        // Indices 16 to 19 cover "img" in the literal, which the link icon replaces. Changing the
        // literal means recomputing both span ranges.
        ssb.setSpan(CenterAlignImageSpan(transportTypeIcon), 16, 19, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Indices 19 to 24 run from the space after "img" to the end of the 24-character literal.
        // That tail is underlined and colored.
        ssb.setSpan(UnderlineSpan(), 19, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff6a5b)), 19, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_good_information_tip.text = ssb
        // Tapping the tip opens the product's own link in the web screen.
        tv_good_information_tip.setOnClickListener {
            val parameters = Bundle()
            parameters.putString("show_url", bean!!.link)
            JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, parameters)
        }
    }

    /**
     * Public. It opens the site's purchase notes page in the web screen, with request code 1002. A
     * null bean gives the title "null" followed by the notes string, and a null url.
     */
    fun toWeb() {
        val parameters = Bundle()
        parameters.putString("show_title", bean?.site + context.getString(R.string.other_purchase_notes))
        parameters.putString("show_url", bean?.shoppingTips?.link)
        JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, parameters, 1002)
    }
}
