package com.pelmerio.lib_home.activity.details.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoDefaultBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import java.math.BigDecimal
import java.text.DecimalFormat

@SuppressLint("SetTextI18n")
class GoodsDetailsView : FrameLayout {
    var bean: GoodsDetailsBean? = null
    /**
     * Whole-number grouping, so decimals are dropped: 12345.6 formats as 12,346 under the default
     * half-even rounding.
     */
    private val df = DecimalFormat("##,###,###")

    /**
     * Always four decimals with at least one integer digit: 0.04567 formats as 0.0457.
     */
    private val exchangeRateDf = DecimalFormat("##,###,##0.0000")


    private fun setMercariGoodInfo() {
        val inflate = ViewGoodDetailBasicInfoDefaultBinding.inflate(LayoutInflater.from(context))

        inflate.data = bean
        // parseColor throws IllegalArgumentException on a null or malformed colour string.
        inflate.rtvSiteTag.delegate.backgroundColor = Color.parseColor(bean!!.configColour)
        setGoodTag(inflate.tflGoodsTag, bean!!.condition)
        // Long-pressing the name shows the copy icon; tapping it copies the name and hides the
        // icon again.
        inflate.tvGoodsName.setOnLongClickListener { v: View ->
            inflate.imgCopy.visibility = View.VISIBLE
            inflate.imgCopy.setOnClickListener { v1: View? ->
                ContentUtils.copy(context, "" + bean!!.name);
                inflate.imgCopy.visibility = View.GONE
            }
            true
        }
        // The rate goes through a double before BigDecimal, so binary error is rounded half-up to
        // four places before formatting.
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
            inflate.setPrice(
                context.getString(R.string.product_original_price) + df.format(bean!!.yenPrice.toDouble())
                    .toString() +
                        context.getString(R.string.other2_jpy_approx) + df.format(bean!!.rmbPrice.toDouble()) + context.getString(
                    R.string.product_jpy_cny
                )
            )
            // Assigning the flag replaces the paint's existing flags instead of adding to them.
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
        // A null or empty like count is passed as null rather than as text.
        inflate.setCollectionNumber(if (bean?.likeCount.isNullOrEmpty()) null else "" + bean?.likeCount)
        inflate.setIdName(context.getString(R.string.product_productid) + bean?.id)
        // Tapping the id copies the link, not the id.
        inflate.tvGoodsId.setOnClickListener { view ->
            ContentUtils.copy(
                context,
                "" + bean!!.link
            )
        }

        inflate.setTipInfo(null)

        // Clearing first keeps repeated calls from stacking basic-info views.
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(inflate.root)
        // Cost choices are hidden for this goods type.
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE
        val binding =
            ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        binding.data = bean

        // The standard fee shows when isShowDiscount is 0; any other value, or a null
        // platformServiceCharge, takes the discount branch, whose !! calls throw when the charge
        // is null.
        if (bean?.platformServiceCharge != null && bean?.platformServiceCharge!!.isShowDiscount == 0) {
            binding.tvPoundage.text = "" + df.format(bean?.platformServiceCharge?.standardYen!!.toDouble()) + context.getString(
                R.string.search_jpy1
            ) +
                    " ( " + context.getString(R.string.other_about) +
                    df.format(bean?.platformServiceCharge?.standardRmb!!.toDouble()) + context.getString(
                R.string.product_jpy_cny
            ) + "）"
            binding.rtvPreferentialPoundage.visibility = View.GONE
        } else {
            binding.tvPoundage.text = "" + df.format(bean?.platformServiceCharge?.discountYen!!.toDouble()) + context.getString(
                R.string.search_jpy1
            ) +
                    " ( " + context.getString(R.string.other_about) +
                    df.format(bean?.platformServiceCharge?.discountRmb!!.toDouble()) + context.getString(
                R.string.product_jpy_cny
            ) + "）"
            binding.rtvPreferentialPoundage.visibility = View.VISIBLE
            val preferentialPoundage: String =
                context.getString(R.string.other_limited_time) +
                        "" + df.format(bean?.platformServiceCharge?.standardYen!!.toDouble()) + " " +
                        "" + (context.getString(R.string.search_jpy1) + "）")
            // The strikethrough covers only the standard fee and its trailing space, from the end
            // of the limited-time label to before the currency suffix; the end offset rebuilds
            // that prefix with the same formatting, so both must change together.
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
            binding.rtvPreferentialPoundage.setTextColor(
                Color.parseColor(
                    bean!!.platformServiceCharge?.fontColour
                )
            )
            binding.rtvPreferentialPoundage.delegate.backgroundColor =
                Color.parseColor(bean!!.platformServiceCharge?.backgroundColour)

        }

        // Without transport info the transport row is hidden instead of left empty.
        if (bean?.transportTypeInfo != null) {
            setTransportationModel(binding.rtvTransportationModel)
        } else binding.rtvTransportationModel.visibility = View.GONE

        // Cleared first so repeated calls replace the cost view instead of stacking it.
        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(binding.root)
        // Selling info is hidden for this goods type.
        findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE



    }

}
