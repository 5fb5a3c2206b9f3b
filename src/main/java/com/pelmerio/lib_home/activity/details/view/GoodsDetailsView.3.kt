package com.pelmerio.lib_home.activity.details.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.content.Context

import androidx.core.content.ContextCompat
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoDefaultBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding

import java.math.BigDecimal
import java.text.DecimalFormat

class GoodsDetailsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    internal var bean: GoodsDetailsBean? = null
    /**
     * Groups thousands and drops any fraction, e.g. 1234567.8 formats as "1,234,568".
     */
    private val df = DecimalFormat("##,###,###")
    /**
     * Always shows four decimals and at least one integer digit, e.g. 0.05 prints as "0.0500".
     */
    private val exchangeRateDf = DecimalFormat("##,###,##0.0000")
    @SuppressLint("SetTextI18n")
    private fun setBoothGoodInfo(){
        // Inflated without a parent, so the root's layout params come from addView below.
        val binding  = ViewGoodDetailBasicInfoDefaultBinding.inflate(LayoutInflater.from(context))
        binding.setData(bean)
        //站点标识
        binding.rtvSiteTag.delegate.backgroundColor =
            Color.parseColor(bean!!.configColour)
        // The copy icon appears only after a long press and hides again once the name has been
        // copied.
        binding.tvGoodsName.setOnLongClickListener {
            binding.imgCopy.visibility = View.VISIBLE
            binding.imgCopy.setOnClickListener {
                // A null name is copied as the text "null" because of the string template.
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
            // Assigning flags replaces all paint flags, including anti-aliasing, with
            // strikethrough alone.
            binding.tvGoodsPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        //收藏数
        binding.setCollectionNumber(if (bean!!.likeCount.isNullOrEmpty()) null else bean!!.likeCount + "")
        //商品id
        binding.setIdName(context.getString(R.string.product_productid)+bean?.id)
        binding.tvGoodsId.setOnClickListener {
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
                // The block appends to info and also yields the segment alone, so info1 and info2
                // stay usable for length checks.
                info+=s;s
            }else ""
            val info2 = if (!bean!!.saleEndTime.isNullOrEmpty()){
                if(info.isNotEmpty()){
                    info+="\n"
                }
                val s = "${context.getString(R.string.other_sale_time)}${bean!!.saleEndTime}"
                info+=s;s
            }else ""
            // A span is built only when both start and end times are present; with just one of
            // them the whole tip is null even though info holds text.
            if (info1.isNotEmpty() && info2.isNotEmpty()){
                // the sale time label after the tips and the start time is shown transparent
                val start = bean!!.deliveryTimeTips.orEmpty().length + info1.length
                SpannableString(info).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context,
                                R.color.color_00000000)
                        ), start, context.getString(R.string.other_sale_time).length+start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }else null
        })
        // Clearing first keeps repeated calls from stacking inflated layouts in the container.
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
        }else {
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
            val limitCost = context.getString(R.string.other_limited_time)
            // The trailing space belongs to originalCost, so the strikethrough also covers it; the
            // span runs from limitCost.length to limitCost.length plus originalCost.length.
            val originalCost = df.format(bean!!.platformServiceCharge?.standardYen!!)+" "
            val Currency = context.getString(R.string.search_jpy1)+"）"
            val spannableString = SpannableString("$limitCost$originalCost$Currency")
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
}
