package com.pelmerio.lib_home.activity.details.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.http.bean.home.VariationsDimensionsBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoDefaultBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailSellingInfoSurugayaBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailSpectitcationsAmazonBinding
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Fills the detail slots (fl_basic_info, fl_cast_info, fl_selling_info, fl_cast_choose) from bean;
 * bean must be set before any setter runs, as the code dereferences it with !!.
 */
class GoodsDetailsView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    var bean: GoodsDetailsBean? = null
    private val df = DecimalFormat("##,###,###")
    private val exchangeRateDf = DecimalFormat("##,###,##0.0000")
    private lateinit var view: ViewGoodDetailBinding

    /**
     * 亚马逊商品多规格 挑选
     */
    fun setSpectitcationsAmazonSelected(variationsDimension: ArrayList<VariationsDimensionsBean>) {
        // Every call empties the container before adding the new binding, so repeated calls
        // replace the picker rather than stacking copies.
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_choose).removeAllViews()
        val viewAmazonBinding =
            ViewGoodDetailSpectitcationsAmazonBinding.inflate(LayoutInflater.from(context))

        variationsDimension.forEachIndexed { index, dimensionsBean ->
            val viewView = GoodsDetailSpecificationsView(context)
            // The variations map runs from a "|"-joined key of dimension values to a goods id;
            // finding the entry whose value is this bean's id gives the current selection per
            // dimension.
            var currentID = ""
            // The lookup does not depend on index, so it gives the same currentID on every pass of
            // the loop.
            val set = bean!!.customizeSiteOtherInfo!!.variations!!.variations.entries
            for (entry in set) {
                if (entry.value == bean!!.id) {
                    currentID = entry.key
                    break
                }
            }
            // Position index of the split key must line up with position index of
            // variationsDimension, e.g. key "red|L" gives "red" for dimension 0 and "L" for
            // dimension 1. If no entry matches, currentID stays "" and the split yields one
            // element, so idList[index] throws for index 1 and up.
            val idList = currentID.split("|")
            // All specification views share the same binding and full dimension list, so a
            // selection in one view can refresh the whole picker.
            viewView.setData(
                dimensionsBean,
                idList[index],
                SpecificationSelectedListener(
                    binding = viewAmazonBinding,
                    goodsDetailsView = this,
                    variationsDimension
                )
            )
            viewAmazonBinding.rllSpecificationsLayout.addView(viewView)
        }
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
            // Real prices show for status 1 or for the melonbooks site whatever its status;
            // otherwise only a prompt text shows and the RMB line is hidden.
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
        // The rate is rounded half-up to 4 decimals before formatting, e.g. 0.048765 becomes
        // "0.0488".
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
        // A null or empty like count is passed as null rather than the string "null".
        viewBasicInfo.setCollectionNumber(if (bean!!.likeCount.isNullOrEmpty()) null else "" + bean!!.likeCount)
        viewBasicInfo.tvGoodsId.setOnClickListener {
            ContentUtils.copy(context,"" +bean!!.link)
        }

        // The collection count is hidden here even when a like count was passed above.
        viewBasicInfo.tvCollectionNumber.visibility = View.GONE
        viewBasicInfo.setTipInfo(null)
        viewBasicInfo.root.let {
            findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_basic_info).addView(it)
        }

        val viewCostInfo = ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        viewCostInfo.setData(bean)
        // isShowDiscount 0 shows the standard fee alone. Any other value, or a null
        // platformServiceCharge, takes the discount branch, whose !! on discountYen throws when
        // the charge is null.
        if (bean!!.platformServiceCharge != null && bean!!.platformServiceCharge!!.isShowDiscount == 0) {
            viewCostInfo.tvPoundage.text =
                "" + df.format(bean!!.platformServiceCharge?.standardYen!!.toDouble()) +
                        context.getString(R.string.search_jpy1) + " ( " +
                        context.getString(R.string.other_about) +
                        df.format(bean!!.platformServiceCharge?.standardRmb!!.toDouble()) +
                        context.getString(R.string.product_jpy_cny) + "）"
            viewCostInfo.rtvPreferentialPoundage.visibility = View.GONE
        } else {
            viewCostInfo.tvPoundage.text =
                "" + df.format(bean!!.platformServiceCharge?.discountYen!!.toDouble()) +
                        context.getString(R.string.search_jpy1) + " ( " +
                        context.getString(R.string.other_about) +
                        df.format(bean!!.platformServiceCharge?.discountRmb!!.toDouble()) +
                        context.getString(R.string.product_jpy_cny) + "）"
            viewCostInfo.rtvPreferentialPoundage.visibility = View.VISIBLE
            //限时价格
            val limitedTime = context.getString(R.string.other_limited_time)
            // The trailing space belongs to standardYen, so the strikethrough covers the number
            // and that space but neither the label nor the closing unit.
            val standardYen = df.format(bean!!.platformServiceCharge?.standardYen!!.toDouble()) + " "
            val str = limitedTime + standardYen + " 円）"
            val spannableStr = SpannableString(str)
            // Span ends are measured from the pieces joined into str, so any change to the pieces
            // must keep limitedTime first and standardYen second.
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

            viewSellingInfo.setInfoData(bean!!.customizeSiteOtherInfo)
            viewSellingInfo.tvTitle.text = Html.fromHtml(
                "有 <font color=\"#ff6a5b\">${bean!!.customizeSiteOtherInfo!!.numberOfSellers}</font> 个商家售卖 新品/二手"
            )

            findViewById<FrameLayout>(R.id.fl_selling_info).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_selling_info).addView(viewSellingInfo.root)
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_selling_info).setOnClickListener {
                // Clicks are blocked for 500 ms after a tap so a quick double tap does not open
                // the page twice.
                it?.isClickable = false
                it?.postDelayed({ it?.isClickable = true }, 500)
                val bundle = Bundle()
                // The whole bean goes along as JSON next to its site and id, so the opened page
                // gets the full goods data along with those two fields.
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
}
