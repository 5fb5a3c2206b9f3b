package com.pelmerio.lib_home.activity.details.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoDefaultBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailSellingInfoSurugayaBinding
import java.math.BigDecimal
import java.text.DecimalFormat

class GoodsDetailsView(context: Context) : FrameLayout(context) {

    var bean: GoodsDetailsBean? = null

    /**
     * The pattern has no fraction part, so the price is rounded to a whole number and grouped by
     * thousands. For example, 1234567.6 becomes "1,234,568".
     */
    private val df = DecimalFormat("##,###,###")

    /**
     * 汇率
     */
    private val exchangeRateDf = DecimalFormat("##,###,##0.0000")

    /**
     * 亚马逊商品类型
     */
    private fun setAmazonGoodInfo() {
        val goodInfoAmazonBinding = ViewGoodDetailBasicInfoDefaultBinding
            .inflate(LayoutInflater.from(context))
        goodInfoAmazonBinding.data = bean
        goodInfoAmazonBinding.idName = context.getString(R.string.product_productid) + bean?.idName
        goodInfoAmazonBinding.rtvSiteTag.delegate.setBackgroundColor(Color.parseColor(bean!!.configColour))
        goodInfoAmazonBinding.tvPriceTitle.text = context.getString(R.string.product_original_price)
        // A real price is shown only when status is 1 or the site is toranoana or melonbooks.
        // Every other case shows a prompt to pick a variation and hides the RMB line.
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
        goodInfoAmazonBinding.price = null
        val tvGoodsTag = goodInfoAmazonBinding.tflGoodsTag
        setGoodTag(tvGoodsTag, bean!!.condition)
        // A long press only reveals the copy icon. The copy happens on the icon's tap, which hides
        // the icon again.
        goodInfoAmazonBinding.tvGoodsName.setOnLongClickListener {
            goodInfoAmazonBinding.imgCopy.visibility = View.VISIBLE
            goodInfoAmazonBinding.imgCopy.setOnClickListener {
                ContentUtils.copy(context, "${bean!!.name}")
                goodInfoAmazonBinding.imgCopy.visibility = View.GONE
            }
            true
        }
        // The rate is rounded half-up to 4 decimals before formatting. For example, 0.04867
        // becomes 0.0487, and the pattern pads it to at least four decimals with one leading
        // digit.
        goodInfoAmazonBinding.exchangeRate = context.getString(R.string.product_current_exchange_rate) +
                exchangeRateDf.format(BigDecimal(bean!!.exchangeRate.toDouble()).setScale(4,
                    BigDecimal.ROUND_HALF_UP).toDouble()) + context.getString(R.string.product_jpy_cny)
        // An empty or missing like count maps to null so the binding shows nothing, although the
        // view is hidden just below anyway.
        goodInfoAmazonBinding.collectionNumber = if (bean!!.likeCount.isNullOrEmpty()) null else "${bean!!.likeCount}"

        goodInfoAmazonBinding.tvGoodsId.setOnClickListener {
            ContentUtils.copy(context, "${bean!!.link}")
        }
        goodInfoAmazonBinding.tvCollectionNumber.visibility = View.GONE
        goodInfoAmazonBinding.tipInfo = null
        // The holder is cleared before the new binding is added, so calling this again replaces
        // the block instead of stacking a second copy.
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(goodInfoAmazonBinding.root)

        // customizeSiteOtherInfo is asserted non-null here and again further down, so this path
        // needs it present. The spec chooser is shown only when variations exist and have at least
        // one dimension; otherwise it is hidden.
        if (bean!!.customizeSiteOtherInfo!!.variations != null) {
            //获取尺码等信息
            val dimensions = bean!!.customizeSiteOtherInfo!!.variations!!.dimensions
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
        // An isShowDiscount of 0 shows the standard fee only. Any other value, including a null
        // platformServiceCharge, takes the discount branch. That branch asserts the discount and
        // standard amounts and parses both colour strings, so they must all be present.
        if (bean!!.platformServiceCharge?.isShowDiscount == 0) {
            castInfoAmazonBinding.tvPoundage.text = "" + df.format(
                bean!!.platformServiceCharge?.standardYen!!.toDouble()
            )  + context.getString(R.string.search_jpy1) + " ( " + context.getString(R.string.other_about)  + df.format(
                bean!!.platformServiceCharge?.standardRmb!!.toDouble()
            )  + context.getString(R.string.product_jpy_cny) + "）"
            castInfoAmazonBinding.rtvPreferentialPoundage.visibility = View.GONE
        } else {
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
            // The span starts right after the limited-time prefix and covers the formatted
            // standard fee plus the following space. For example, a fee of 1500 formats as
            // "1,500", so the span covers 6 characters. If the prefix string or the separator
            // changes, these offsets must change with it, or the strikethrough will cover the
            // wrong text.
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

        // The sellers block appears only when at least one seller exists; otherwise its holder is
        // hidden.
        if (bean!!.customizeSiteOtherInfo!!.numberOfSellers > 0) {
            val sellingInfoSurugayaBinding = ViewGoodDetailSellingInfoSurugayaBinding.inflate(
                LayoutInflater.from(context)
            )
            sellingInfoSurugayaBinding.infoData = bean!!.customizeSiteOtherInfo
            sellingInfoSurugayaBinding.tvTitle.text = Html.fromHtml("有 <font color=\"#ff6a5b\">${bean!!.customizeSiteOtherInfo!!.numberOfSellers}</font> 个商家售卖 新品/二手")
            findViewById<FrameLayout>(R.id.fl_selling_info).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_selling_info).addView(sellingInfoSurugayaBinding.root)
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.VISIBLE

            findViewById<FrameLayout>(R.id.fl_selling_info).setOnClickListener {
                // Clicks are disabled for 500 ms after each tap so a quick double tap cannot open
                // the target page twice.
                it?.isClickable = false
                it?.postDelayed({
                    it?.isClickable = true
                }, 500)
                val bundle = Bundle()
                // The whole bean is serialised to JSON for the next page, along with the site and
                // id as separate keys.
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

}
