package com.pelmerio.lib_home.activity.details.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoYahooBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailCastChooseSurugayaBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailSellingInfoSurugayaBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

@SuppressLint("ClickableViewAccessibility")
class GoodsDetailsView : FrameLayout {


    /**
     * Groups digits by thousands with no decimals, e.g. 1234567.0 -> "1,234,567"; the fraction is
     * rounded away.
     */
    private val df = DecimalFormat("##,###,###")
    /**
     * The "0" before the point keeps a leading zero for rates below 1, and four fixed decimals
     * always show, e.g. 0.05 -> "0.0500".
     */
    private val exchangeRateDf = DecimalFormat("##,###,##0.0000")

    private var bean: GoodsDetailsBean? = null

    private var showCostDetail: (View) -> Unit = { }

    @SuppressLint("SetTextI18n")
    private fun setSurugayaGoodInfo() {
        val basicInfoView = ViewGoodDetailBasicInfoSurugayaBinding.inflate(LayoutInflater.from(context))
        basicInfoView.data = bean
        basicInfoView.idName = context.getString(R.string.product_productid) + bean?.idName
        // configColour must be a valid color string; Color.parseColor throws
        // IllegalArgumentException otherwise.
        basicInfoView.rtvSiteTag.delegate.backgroundColor = Color.parseColor(bean!!.configColour)
        // A long press reveals the copy icon; tapping it copies the name and hides the icon again,
        // so each copy needs a new long press.
        basicInfoView.tvGoodsName.setOnLongClickListener {
            basicInfoView.imgCopy.visibility = VISIBLE
            basicInfoView.imgCopy.setOnClickListener { view: View? ->
                ContentUtils.copy(context, "" + bean!!.name)
                basicInfoView.imgCopy.visibility = GONE
            }
            true
        }
        val dou = bean!!.exchangeRate.toDouble()
        val bigDecimal = BigDecimal(dou)
        // The rate goes through a double, so the BigDecimal holds the double's exact binary value;
        // rounding to 4 places half-up then gives e.g. 0.04786 -> 0.0479, which exchangeRateDf
        // prints as "0.0479".
        val exchangeRate = bigDecimal.setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
        basicInfoView.setExchangeRate(
            context.getString(R.string.product_current_exchange_rate)
                    + exchangeRateDf.format(exchangeRate) + context.getString(R.string.product_jpy_cny)
        )

        // Clearing the container first keeps repeated calls from stacking several basic info
        // views.
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(basicInfoView.root)

        val chooseCastView = ViewGoodDetailCastChooseSurugayaBinding.inflate(LayoutInflater.from(context))
        // customizeSiteOtherInfo is required here; a null value throws before any price view is
        // built.
        val castChooses = bean!!.customizeSiteOtherInfo!!.detailPrice
        if (castChooses.size > 0) {
            chooseCastView.setCast1Name(
                "￥" + df.format(castChooses[0].yenPrice!!.toDouble()) + context.getString(R.string.search_jpy1)
                        + "（" + castChooses[0].priceMark + "）"
            )
            chooseCastView.setCast1NameStyle(castChooses[0].conditionName)
            chooseCastView.setCast1Tag(castChooses[0].conditionName)
        } else {
            // The "empty" tag marks a missing first option for the layout, in place of a condition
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
        // The divider only makes sense between two options, so it shows only when a second one
        // exists.
        if (castChooses.size > 1) {
            chooseCastView.vLineCast.visibility = VISIBLE
        } else {
            chooseCastView.vLineCast.visibility = GONE
        }


        val defaultInfoView = ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        defaultInfoView.setData(bean)
        // Without transport info the transport label is hidden instead of being filled.
        if (bean!!.transportTypeInfo != null)
            setTransportationModel(defaultInfoView.rtvTransportationModel) else defaultInfoView.rtvTransportationModel.visibility = GONE

        findViewById<FrameLayout>(R.id.fl_cast_choose).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_choose).addView(chooseCastView.root)
        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(defaultInfoView.root)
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
            // Tapping the selling info toggles the extra info panel and flips the arrow icon to
            // match its state.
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
        // Shows the first price option by default; with an empty list the views keep whatever the
        // bindings had.
        if (castChooses.isNotEmpty()) {
            switchSurugayaGoodInfo(basicInfoView, chooseCastView, defaultInfoView, castChooses[0])
        }
        // Both choice listeners index into castChooses directly, so tapping the second option with
        // only one entry would throw IndexOutOfBoundsException.
        if (bean!!.customizeSiteOtherInfo!!.showPrice) {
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

    companion object {

        // Click handlers used by the yahoo goods info views
        private fun setYahooGoodInfoLambda11(
            basicInfoView: Ref.ObjectRef<ViewGoodDetailBasicInfoYahooBinding>,
            detailsView: GoodsDetailsView,
            view: View
        ): Boolean {
            basicInfoView.element.imgCopy.setVisibility(VISIBLE)
            basicInfoView.element.imgCopy.setOnClickListener(View.OnClickListener { v: View? ->
                ContentUtils.copy(
                    detailsView.context,
                    "" + detailsView.bean!!.name
                )
                basicInfoView.element.imgCopy.setVisibility(GONE)
            })
            return true
        }

        private fun setYahooGoodInfoLambda12(detailsView: GoodsDetailsView, view: View) {
            ContentUtils.copy(detailsView.context, "" + detailsView.bean!!.link)
        }

        private fun setYahooGoodInfoLambda13(detailsView: GoodsDetailsView, view: View) {
            detailsView.showCostDetail(view)
        }

        private fun setYahooGoodInfoLambda14(detailsView: GoodsDetailsView, view: View) {
            // Null remind fields are passed on as the text "null" because of the "" concatenation.
            DialogProvider.instance.showIYahooTipDialog(
                detailsView.context, "" + detailsView.bean!!
                    .automaticExtension
                    ?.remindTitle, "" + detailsView.bean!!.automaticExtension?.remindValue,
                { }
            )

        }

        private fun setYahooGoodInfoLambda15(detailsView: GoodsDetailsView, view: View) {
            DialogProvider.instance.showIYahooTipDialog(
                detailsView.context, ("" + detailsView.bean!!
                    .automaticTermination
                    ?.remindTitle), "" + detailsView.bean!!.automaticTermination?.remindValue, { }
            )
        }
    }

}
