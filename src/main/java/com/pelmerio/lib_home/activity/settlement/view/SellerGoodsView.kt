/*
 * Renders one goods line on the settlement page from a SettlementGoodDetailBean. The constructor
 * inflates view_seller_goods into this frame, and setData then looks up child views by id to fill
 * the cover image, name, tag row, price and quantity, so setData only works after construction.
 * Tags go through an anonymous TagAdapter that inflates one RadiusTextView per ConditionStateBean
 * and colours it by its style code.
 */
package com.pelmerio.lib_home.activity.settlement.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.pelmerio.app_base.http.bean.home.ConditionStateBean
import com.pelmerio.app_base.http.bean.home.SettlementGoodDetailBean
import com.pelmerio.app_base.view.flowlayout.FlowLayout
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.app_base.view.flowlayout.adapter.TagAdapter
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.R

import java.text.DecimalFormat

/**
 * 结算页面 商户下的商品布局
 */
class SellerGoodsView(context: Context) : FrameLayout(context) {

    /**
     * Inflating with this frame as root attaches the layout's views directly to it, which every
     * findViewById call in setData relies on.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_seller_goods, this);
    }

    fun setData(bean: SettlementGoodDetailBean) {
        // Glide loads the cover asynchronously into the rounded image view, using this view's
        // context.
        Glide.with(context).load(bean.image).into(findViewById<RadiusImageView>(R.id.rimg_goods_cover))
        findViewById<TextView>(R.id.tv_goods_name).text = bean.name
        findViewById<TagFlowLayout>(R.id.tfl_goods_tag)
            .adapter = object : TagAdapter<ConditionStateBean>(bean.tag) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: ConditionStateBean
            ): View? {
                // The flow layout calls this once per tag position; each call inflates a new view
                // with attachToRoot false, leaving the flow layout to add it itself.
                val tvTag = LayoutInflater.from(context)
                    .inflate(R.layout.view_seller_goods_tag, parent, false) as RadiusTextView
                tvTag.text = t.name
                // Style codes 1 to 6 each set a stroke width of 1 and a text colour. Codes 1 and 2
                // use one colour for both, while 3 to 6 pair a lighter stroke with a darker text,
                // and 3 and 6 look the same. Any other code, or null, keeps the colours from
                // view_seller_goods_tag.
                when (t.style) {
                    "1" -> {
                        tvTag.delegate
                            .strokeColor = ContextCompat.getColor(context, R.color.color_f14f46)
                        tvTag.delegate.strokeWidth = 1
                        tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_f14f46))
                    }
                    "2" -> {
                        tvTag.delegate
                            .strokeColor = ContextCompat.getColor(context, R.color.color_8f6b92)
                        tvTag.delegate.strokeWidth = 1
                        tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_8f6b92))
                    }
                    "3" -> {
                        tvTag.delegate
                            .strokeColor = ContextCompat.getColor(context, R.color.color_dbf6ef)
                        tvTag.delegate.strokeWidth = 1
                        tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_469a80))
                    }
                    "4" -> {
                        tvTag.delegate
                            .strokeColor = ContextCompat.getColor(context, R.color.color_deecff)
                        tvTag.delegate.strokeWidth = 1
                        tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_537eff))
                    }
                    "5" -> {
                        tvTag.delegate
                            .strokeColor = ContextCompat.getColor(context, R.color.color_ff968c)
                        tvTag.delegate.strokeWidth = 1
                        tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                    }
                    "6" -> {
                        tvTag.delegate
                            .strokeColor = ContextCompat.getColor(context, R.color.color_dbf6ef)
                        tvTag.delegate.strokeWidth = 1
                        tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_469a80))
                    }
                }
                // Width wraps the tag text while height is fixed at the dp_19 dimension; margins
                // of 3dp left and right and 1.5dp top and bottom, converted with dip2px, space the
                // tags apart inside the flow.
                tvTag.layoutParams = MarginLayoutParams(
                    MarginLayoutParams.WRAP_CONTENT,
                    context.resources.getDimensionPixelSize(R.dimen.dp_19)
                ).apply {
                    setMargins(
                        TagFlowLayout.dip2px(context, 3f), TagFlowLayout.dip2px(context, 1.5f),
                        TagFlowLayout.dip2px(context, 3f), TagFlowLayout.dip2px(context, 1.5f)
                    )
                }
                return tvTag
            }
        }
        // The pattern groups digits in threes and has no fraction digits, so 1234567.0 becomes
        // 1,234,567 and any fraction is rounded away; the grouping separator follows the default
        // locale.
        val format = DecimalFormat("##,###,###")
        findViewById<TextView>(R.id.tv_goods_price).text =
            "${format.format(bean.goodsOrderTotalPriceYen.toDouble())}${context.getString(R.string.search_jpy1)}  (${context.getString(R.string.other_about)}${
                format.format(
                    bean.goodsOrderTotalPriceRmb.toDouble()
                )
            }${context.getString(R.string.product_jpy_cny)}  ）"
        // Quantity is shown as x followed by the count, for example x3.
        findViewById<TextView>(R.id.tv_goods_number).text = "x" + bean.buyQuantity
    }

}
