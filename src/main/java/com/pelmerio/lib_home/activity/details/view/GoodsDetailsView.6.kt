package com.pelmerio.lib_home.activity.details.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.home.DetailPriceBean
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailCastChooseSurugayaBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import java.text.DecimalFormat

/**
 * Shows goods details; each switch between price entries rewrites the basic info, condition and
 * cost bindings.
 */
class GoodsDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    var bean: GoodsDetailsBean? = null

    private val df = DecimalFormat("##,###,###")

    private fun onSurugayaGoodInfoClick(view: View?) {
        // block repeated clicks for half a second
        view?.isClickable = false
        view?.postDelayed({view?.isClickable = true}, 500)
        val bundle = Bundle()
        // The whole bean travels as JSON so the next screen can rebuild it; site and id are also
        // passed separately.
        bundle.putString("good_info", Gson().toJson(bean))
        bundle.putString("good_site", bean!!.site)
        bundle.putString("good_id", bean!!.id)
        JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SURUGAYA_SELECTED_GOOD, bundle)
    }

    private fun onChooseCastFirstClick(basicInfoView: ViewGoodDetailBasicInfoSurugayaBinding, chooseCastInfoView: ViewGoodDetailCastChooseSurugayaBinding, costInfoView: ViewGoodDetailCostInfoDefaultBinding, chooseCast: ArrayList<*>, view: View?) {
        // Assumes chooseCast holds at least one element and that it is a DetailPriceBean;
        // otherwise the index or cast throws.
        switchSurugayaGoodInfo(basicInfoView, chooseCastInfoView, costInfoView, chooseCast[0] as DetailPriceBean)
    }

    private fun onChooseCastSecondClick(basicInfoView: ViewGoodDetailBasicInfoSurugayaBinding, chooseCastInfoView: ViewGoodDetailCastChooseSurugayaBinding, costInfoView: ViewGoodDetailCostInfoDefaultBinding, chooseCast: ArrayList<*>, view: View?) {
        // Needs a second element in chooseCast, otherwise this throws IndexOutOfBoundsException.
        switchSurugayaGoodInfo(basicInfoView, chooseCastInfoView, costInfoView, chooseCast[1] as DetailPriceBean)
    }

    private fun switchSurugayaGoodInfo(basicInfoView: ViewGoodDetailBasicInfoSurugayaBinding, chooseCastInfoView: ViewGoodDetailCastChooseSurugayaBinding, costInfoView: ViewGoodDetailCostInfoDefaultBinding, data: DetailPriceBean) {
        basicInfoView.infoData = data
        // When isShowActivity is not 1, the title, its colour and tvTip keep whatever the previous
        // entry set.
        if (data.isShowActivity == 1) {
            basicInfoView.tvPriceTitle.text = context.getString(R.string.other_limited_discounts)
            basicInfoView.tvPriceTitle.setTextColor(Color.parseColor("#ff6a5b"))
            if (data.activityInfo != null && data.activityInfo!!.has) {
                basicInfoView.tvTip.visibility = View.VISIBLE
                basicInfoView.tvTip.setTextColor(Color.parseColor("#ff6a5b"))
                basicInfoView.tvTip.delegate.setBackgroundColor(Color.parseColor("#1AFF5959"))
                // activityInfo.time is in epoch seconds, so it is scaled to milliseconds before
                // subtracting now; a time already past gives a negative offset.
                val timeOffset = data.activityInfo!!.time.toLong() * 1000 - System.currentTimeMillis()
                SurugayaGoodTimer(data, basicInfoView, timeOffset).start()
            } else {
                basicInfoView.tvTip.visibility = View.GONE
            }
        }
        // The pattern has no decimal places, so prices are grouped and rounded to whole units,
        // e.g. 12345.6 shows as "12,346".
        basicInfoView.priceYen = "￥ ${df.format(data.yenPrice.toDouble())}"
        basicInfoView.priceRmb = "${context.getString(R.string.other2_jpy_approx)}${df.format(data.rmbPrice.toDouble())}${context.getString(R.string.product_jpy_cny)}"
        if (data.hasUnderlinedPrice == 1) {
            basicInfoView.price = "${df.format(data.yenUnderlinedPrice.toDouble())} ${context.getString(R.string.search_jpy1)}"
            // Assigning flags replaces every existing paint flag with strike-through alone rather
            // than adding to them.
            basicInfoView.tvGoodsPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Without clearing the price, a struck-through price from a previously chosen entry
            // would stay on screen.
            basicInfoView.setPrice(null)
        }
        if (data.tags.isEmpty()) {
            basicInfoView.tflGoodsTag.visibility = View.GONE
        } else {
            basicInfoView.tflGoodsTag.visibility = View.VISIBLE
            setGoodTag(basicInfoView.tflGoodsTag, data.tags)
        }

        chooseCastInfoView.setInfoData(data)
        chooseCastInfoView.setConditionName(data.conditionName)
        chooseCastInfoView.setConditionTip("${data.conditionName} ${df.format(data.yenPrice.toDouble())}${context.getString(R.string.search_jpy1)}（${data.priceMark}）")

        costInfoView.tvPoundage.text = "${data.serviceChargeText}"
        // The preferential line depends on the outer bean, not on the chosen price entry, so
        // switching entries never toggles it; bean must be set before any switch or this throws.
        if (bean!!.yahooPlatformServiceCharge != null) {
            costInfoView.rtvPreferentialPoundage.visibility = View.VISIBLE
            costInfoView.rtvPreferentialPoundage.text = Html.fromHtml(data.serviceChargeDiscountText?.title)
        } else {
            costInfoView.rtvPreferentialPoundage.visibility = View.GONE
        }
    }

}
