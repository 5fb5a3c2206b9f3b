package com.pelmerio.lib_home.activity.details.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout
import com.pelmerio.app_base.view.radiu.RadiusViewDelegate
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailEvaluationQuantityBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class GoodsDetailsView @JvmOverloads constructor(context: Context) : FrameLayout(context) {

    var bean: GoodsDetailsBean? = null

    /**
     * No fraction digits in this pattern, so prices are rounded to whole units, with thousands
     * grouping: 12345.6 is shown as 12,346.
     */
    private val df: DecimalFormat = DecimalFormat("##,###,###")
    private val exchangeRateDf: DecimalFormat = DecimalFormat("##,###,##0.0000")

    private lateinit var view: ViewGoodDetailBinding

    private fun copyToClipboard(text: CharSequence?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /**
     * Fills the basic info, cost info and product information sections.
     */
    private fun setRakutenBooksGoodInfo() {
        val cd = ViewGoodDetailBasicInfoSurugayaBinding.inflate(LayoutInflater.from(context))
        cd.setData(bean)
        cd.tvGoodsName.setOnLongClickListener {
            copyToClipboard(cd.tvGoodsName.text)
            return@setOnLongClickListener true
        }
        val rule: RadiusViewDelegate = cd.rtvSiteTag.delegate
        // Color.parseColor throws IllegalArgumentException when configColour is not a valid colour
        // string, so a bad value from the bean stops this whole method.
        rule.setBackgroundColor(Color.parseColor(bean!!.configColour))
        var exchangeRate = bean!!.exchangeRate.toDouble()
        // BigDecimal(Double) keeps the double's full binary expansion, so rounding happens on that
        // exact value rather than on the decimal string from the bean.
        var b1: BigDecimal = BigDecimal(exchangeRate)
        // setScale(4, 4) rounds to four decimal places with rounding mode 4, which is
        // ROUND_HALF_UP; the value then goes back to a Double so exchangeRateDf can pad it to four
        // places, e.g. 0.047156 becomes 0.0472.
        var f1 = b1.setScale(4, 4).toDouble()
        cd.setExchangeRate(
            "${context.getString(
                R.string.product_current_exchange_rate
            )}${exchangeRateDf.format(f1)}${context.getString(R.string.product_jpy_cny)}"
        )
        val yenDiscountPrice = bean!!.yenDiscountPrice
        val rmbDiscountPrice = bean!!.rmbDiscountPrice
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
            // Assigning flags replaces every paint flag on this view with strike-through alone,
            // rather than adding it to the flags already set.
            cd.tvGoodsPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        setGoodTag(cd.tflGoodsTag, bean!!.condition)
        cd.tvGoodsId.setOnClickListener {
            // The id is read when the click happens, so it copies the goodsId of whatever bean is
            // current at that time.
            val id = bean?.goodsId
            copyToClipboard(id)
        }

        // Clearing the container first lets this method run again for a new bean without stacking
        // old views underneath the new ones.
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(cd.root)

        // The cost choice section is always hidden for this site; cost is shown only through
        // fl_cast_info below.
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE

        val ciad = ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        ciad.setData(bean)
        if (bean!!.platformServiceCharge?.handlingDiscount.isNullOrEmpty()) {
            ciad.tvPoundageDiscount.visibility = View.GONE
        } else {
            ciad.tvPoundageDiscount.visibility = View.VISIBLE
            ciad.tvPoundageDiscount.text = bean!!.platformServiceCharge?.handlingDiscount
        }

        val serviceCharge = bean!!.platformServiceCharge
        // Only an isShowDiscount of exactly 0 selects the standard charge; any other value, or a
        // missing platformServiceCharge, takes the discount branch and relies on discountYen and
        // discountRmb being non-null.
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
        } else {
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
            val str = context.getString(R.string.other2_poi_limited)
            val str1 = "${df.format(serviceCharge?.standardYen!!.toDouble())} "
            val text = "$str$str1${context.getString(R.string.search_jpy1)}）"
            val style = SpannableString(text)
            // The strike runs exactly over str1, the standard yen amount and its trailing space,
            // so the label text before it and the currency text after it stay unstruck.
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

        ciad.tvGoodsTip.visibility = View.GONE
        ciad.vFooterLine.visibility = View.GONE
        ciad.vFooterPlaceholder.visibility = View.VISIBLE

        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(ciad.root)

        //商品信息
        if (bean!!.customizeSiteOtherInfo != null) {
            val infoBean = bean!!.customizeSiteOtherInfo
            if (!infoBean!!.reviewCount.isNullOrEmpty()) {
                findViewById<FrameLayout>(R.id.fl_evaluation_quantity).visibility = View.VISIBLE
                val eqb = ViewGoodDetailEvaluationQuantityBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
                eqb.tvTitle.text = context.getString(R.string.other_number_reviews)
                // The count is shown as received, with a fixed suffix and no number formatting.
                eqb.tvContent.text = "${infoBean.reviewCount}条"
                findViewById<FrameLayout>(R.id.fl_evaluation_quantity).removeAllViews()
                findViewById<FrameLayout>(R.id.fl_evaluation_quantity).addView(eqb.root)
            } else {
                findViewById<FrameLayout>(R.id.fl_evaluation_quantity).visibility = View.GONE
            }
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
            // Throws if productDscription is null, because the null check here comes only from the
            // double-bang.
            if (infoBean!!.productDscription!!.size > 0) {
                var content = ""
                for (bean in infoBean.productDscription!!) {
                    content += "${bean.key} : ${bean.value}\n"
                }
                // The loop adds at least a " : " line for each entry, so content is never empty
                // when the list is non-empty.
                if (!content.isNullOrEmpty()) {
                    findViewById<RadiusLinearLayout>(R.id.rll_good_information).visibility =
                        View.VISIBLE
                    // Text with no closing tag is shown as plain text; anything containing "</" is
                    // parsed as HTML so links and images render.
                    if (content.indexOf("</") == -1) {
                        findViewById<HtmlTextView>(R.id.tv_information).text = content
                        findViewById<TextView>(R.id.tv_information_copy).setOnClickListener {
                            copyToClipboard(content)
                        }
                    } else {
                        findViewById<HtmlTextView>(R.id.tv_information).setHtml(
                            Html.fromHtml(content).toString()
                        )
                        // This overwrites the text set by setHtml just above, so what stays on
                        // screen is the Html.fromHtml result, with images loaded through
                        // HtmlHttpImageGetter.
                        findViewById<HtmlTextView>(R.id.tv_information).text = Html.fromHtml(
                            content, HtmlHttpImageGetter(findViewById<HtmlTextView>(R.id.tv_information)), null
                        )
                        setOnClickATagListener(findViewById<HtmlTextView>(R.id.tv_information))
                        // In both branches the copy button puts the raw content string on the
                        // clipboard, tags included, not the rendered text.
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

            // The line count is only known after layout, so the expand toggle is shown or hidden
            // on every global layout pass. This listener is never removed, and each call of this
            // method adds another one.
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
                // Int.MAX_VALUE shows the full description; the value 10 matches the threshold the
                // layout listener uses to decide whether the toggle appears.
                information.maxLines = if (information.maxLines == 10) Int.MAX_VALUE else 10
            }
        }
    }
}
