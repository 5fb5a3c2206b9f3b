package com.pelmerio.lib_home.activity.details.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoYahooBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailCostInfoYahooBinding
import java.math.BigDecimal
import java.text.DecimalFormat

class GoodsDetailsView(context: Context) : FrameLayout(context) {

    var bean: GoodsDetailsBean? = null

    /**
     * Grouping pattern with no decimals, so prices are shown as whole numbers; e.g. 12345.6 is
     * shown as 12,346.
     */
    private val df = DecimalFormat("##,###,###")
    /**
     * Keeps exactly four decimals, zero-padded, with at least one integer digit; e.g. 0.05 is
     * shown as 0.0500.
     */
    private val exchangeRateDf = DecimalFormat("##,###,##0.0000") //保留4位小数,四舍五入

    private fun setYahooGoodInfo() {
        val basicInfoView =
            ViewGoodDetailBasicInfoYahooBinding.inflate(LayoutInflater.from(context))
        basicInfoView.data = this.bean
        // parseColor throws IllegalArgumentException on a null or malformed colour string, so
        // configColour must be a valid colour such as "#RRGGBB".
        basicInfoView.rtvSiteTag.delegate.backgroundColor =
            Color.parseColor(this.bean!!.configColour)
        // If customizeSiteOtherInfo is null, the template prints the literal text "null" as the
        // bid count.
        basicInfoView.rtvPriceTip.text =
            Html.fromHtml(
                "已有 <font color=\"#f14f46\">" +
                    "${this.bean!!.customizeSiteOtherInfo?.bids}" +
                    "</font> 个出价"
            )
        // Both the current yen and RMB prices must be present for slot 1 to show the current
        // price; otherwise slot 1 falls back to the fixed price below and slot 2 is hidden.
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


            // This check uses toString().trim(), so a null win price becomes the text "null" and
            // still counts as present; the !! on the next lines then throws for null.
            if (this.bean!!.customizeSiteOtherInfo?.yenWinPrice.toString()
                    .trim().isNotEmpty() && this.bean!!.customizeSiteOtherInfo?.rmbWinPrice.toString()
                    .trim().isNotEmpty()
            ) {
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
            basicInfoView.tvPrice1Yen.text =
                "￥ ${df.format(this.bean!!.customizeSiteOtherInfo?.yenWinPrice!!.toDouble())}"
            basicInfoView.tvPrice1Rmb.text =
                "(" +
                    context.getString(R.string.other_about) +
                    " ${df.format(this.bean!!.customizeSiteOtherInfo?.rmbWinPrice!!.toDouble())}" +
                    context.getString(R.string.product_jpy_cny) + " )"
        }

        basicInfoView.tvGoodsName.setOnLongClickListener {
            CommonUtils.copyContent(
                context,
                this,
                basicInfoView.tvGoodsName.text.toString(),
                context.resources.getString(R.string.success_copy_item_title)
            )
            // Returning true consumes the long press, so no regular click follows it.
            true
        }
        // The rate is rounded to 4 places with mode 4 (ROUND_HALF_UP) before formatting, then
        // exchangeRateDf pads to exactly four decimals; e.g. 0.048765 becomes 0.0488.
        basicInfoView.setExchangeRate(
            context.getString(R.string.product_current_exchange_rate) + "${
                exchangeRateDf.format(
                    BigDecimal(this.bean!!.exchangeRate.toDouble()).setScale(4, 4)
                        .toDouble()
                )
            }" + context.getString(R.string.product_jpy_cny)
        )
        setGoodTag(basicInfoView.tflGoodsTag, this.bean!!.condition)
        // Passes null rather than an empty string so the binding can tell "no count" apart from a
        // value.
        basicInfoView.setCollectionNumber(if (this.bean!!.likeCount.isNullOrEmpty()) null else "${this.bean!!.likeCount}")
        basicInfoView.tvGoodsId.text =
            context.getString(R.string.product_productid) + "${this.bean?.idName}"
        basicInfoView.tvGoodsId.setOnClickListener {
            CommonUtils.copyContent(
                context,
                this,
                basicInfoView.tvGoodsId.text.toString(),
                context.resources.getString(R.string.success_copy_product_id)
            )
        }

        // The countdown runs only with an end time and a countdown that is neither null nor -1;
        // the value is multiplied by 1000, so it is taken as seconds and the timer receives
        // milliseconds, e.g. 90 becomes 90000.
        if (!this.bean!!.customizeSiteOtherInfo?.endTime.isNullOrEmpty() && this.bean!!.customizeSiteOtherInfo?.endTimeCountdown != null && this.bean!!.customizeSiteOtherInfo?.endTimeCountdown != -1L) {
            basicInfoView.tvGoodInfo.visibility = View.VISIBLE
            YahooGoodInfoTimer(
                basicInfoView,
                this,
                this.bean!!.customizeSiteOtherInfo?.endTimeCountdown!! * 1000
            ).start()
        } else {
            basicInfoView.tvGoodInfo.visibility = View.GONE
        }

        // Existing content is cleared before the new binding root is added, so calling this again
        // replaces the panel instead of stacking a second one.
        basicInfoView.tipInfo = null
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(basicInfoView.root)
        // The cost-option area is hidden for this layout because the cost information is placed in
        // fl_cast_info below.
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE


        val costInfoView =
            ViewGoodDetailCostInfoYahooBinding.inflate(LayoutInflater.from(context))
        costInfoView.data = this.bean
        costInfoView.tvShowCostDetail.visibility = View.VISIBLE
        costInfoView.tvShowCostDetail.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        costInfoView.tvShowCostDetail.text =
            context.getString(R.string.coupons_view_details)
        // The click handler reads bean again when clicked, so it uses the cost price as it is at
        // that moment, not at setup. The cast to Activity requires the view to be built with an
        // Activity context, or it throws ClassCastException.
        costInfoView.tvShowCostDetail.setOnClickListener {
            val intent = PriceActivity.getPageIntent(
                context,
                false,
                type,
                bean?.customizeSiteOtherInfo?.costPrice
            )
            (context as Activity).startActivityForResult(
                intent,
                IntentRequestCode.FROM_TAG_COST_PRICE_CODE
            )
        }
        // The discount label appears only when handlingDiscount has text.
        if (this.bean!!.yahooPlatformServiceCharge?.handlingDiscount.isNullOrEmpty()) {
            costInfoView.tvPoundageDiscount.visibility = View.GONE
        } else {
            costInfoView.tvPoundageDiscount.visibility =
                View.VISIBLE
            costInfoView.tvPoundageDiscount.text =
                this.bean!!.yahooPlatformServiceCharge?.handlingDiscount
        }
        // When there is no service-charge object, tvPoundage and the reminder keep whatever the
        // layout defines.
        if (this.bean!!.yahooPlatformServiceCharge != null) {
            costInfoView.tvPoundage.text =
                "${this.bean!!.yahooPlatformServiceCharge?.value}"
            if (!this.bean!!.yahooPlatformServiceCharge?.remindValue.isNullOrEmpty()) {
                costInfoView.rtvPreferentialPoundage.visibility =
                    View.VISIBLE
                costInfoView.rtvPreferentialPoundage.text =
                    Html.fromHtml(this.bean!!.yahooPlatformServiceCharge?.remindValue)
                // Same parseColor rule: the reminder is shown only when remindValue is non-empty,
                // yet its background colour is not checked and must still parse.
                costInfoView.rtvPreferentialPoundage.delegate.backgroundColor =
                    Color.parseColor(this.bean!!.yahooPlatformServiceCharge?.remindBackgroundColour)
            } else {
                costInfoView.rtvPreferentialPoundage.visibility =
                    View.GONE
            }
        }
        // 自动延长出价
        if (this.bean!!.automaticExtension != null) {
            costInfoView.rlZdyc.visibility = View.VISIBLE
            costInfoView.tvZdycTip.text =
                this.bean!!.automaticExtension?.remindTitle
            costInfoView.tvZdyc.text = this.bean!!.automaticExtension?.name
            costInfoView.tvZdycTip.setOnClickListener {
                SimpleDialog.show(
                    context.getString(R.string.yahoo_auto_bidding_ext_des_titlel),
                    context.getString(R.string.yahoo_auto_bidding_ext_des_contentl)
                )
            }
        } else {
            costInfoView.rlZdyc.visibility = View.GONE
        }

        // 自动终止
        if (this.bean!!.automaticTermination != null) {
            costInfoView.rlZdzz.visibility = View.VISIBLE
            costInfoView.tvZdzzTip.text =
                this.bean!!.automaticTermination?.remindTitle
            costInfoView.tvZdzz.text = this.bean!!.automaticTermination?.name
            costInfoView.tvZdzzTip.setOnClickListener {
                SimpleDialog.show(
                    context.getString(R.string.yahoo_auto_bidding_end_des_titlel),
                    context.getString(R.string.yahoo_auto_bidding_end_des_contentl)
                )
            }
        } else {
            costInfoView.rlZdzz.visibility = View.GONE
        }

        // setTransportationModel is only called when transport info exists; otherwise the model
        // label is hidden.
        if (this.bean!!.transportTypeInfo != null) {
            setTransportationModel(costInfoView.rtvTransportationModel)
        } else {
            costInfoView.rtvTransportationModel.visibility = View.GONE
        }
        costInfoView.tvGoodsTip.visibility = View.GONE
        costInfoView.vFooterLine.visibility = View.GONE
        costInfoView.vFooterPlaceholder.visibility =
            View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(costInfoView.root)

    }

}
