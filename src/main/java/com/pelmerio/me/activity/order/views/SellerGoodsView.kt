/*
 * Shows one product inside a seller block. It loads the cover with Glide and sets the name. It
 * shows the condition tags in a TagFlowLayout, styled by each tag's style code. It also shows the
 * order total in yen with an RMB figure and the quantity. setData builds a new TagAdapter each
 * time from bean.tag, so the tags always match the latest bean.
 */
package com.pelmerio.me.activity.order.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.pelmerio.app_base.http.bean.me.order_detail.ConditionStateBean
import com.pelmerio.app_base.http.bean.me.order_detail.SettlementGoodDetailBean
import com.pelmerio.app_base.view.flowlayout.FlowLayout
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.app_base.view.flowlayout.adapter.TagAdapter
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R
import java.text.DecimalFormat

/**
 * 订单详情 - 卖家条目 - 商品条目
 */
class SellerGoodsView : FrameLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_seller_good, this, true)
    }

    /**
     * 设置参数
     */
    fun setData(bean: SettlementGoodDetailBean) {
        Glide.with(context).load(bean.image)
            .into(findViewById<RadiusImageView>(R.id.rimg_goods_cover))
        findViewById<TextView>(R.id.tv_goods_name).text = bean.name

        // TagFlowLayout calls getView once for each tag in bean.tag, and each call returns a new
        // RadiusTextView.
        findViewById<TagFlowLayout>(R.id.tfl_goods_tag).adapter = object :
            TagAdapter<ConditionStateBean>(bean.tag) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                t: ConditionStateBean
            ): View {
                // The tag layout is inflated against the flow layout so its layout params apply,
                // but it is not attached. The returned view is placed by TagFlowLayout itself.
                val inflate = LayoutInflater.from(context).inflate(
                    R.layout.view_seller_goods_tag,
                    findViewById<TagFlowLayout>(R.id.tfl_goods_tag),
                    false
                ) as RadiusTextView
                inflate.text = t.name
                // Every tag first gets the color_00000000 resource as its background. After that,
                // only the border and text color depend on the style.
                inflate.delegate.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_00000000
                    )
                )
                // Styles "3" and "6" look the same. For any other style, including null, no stroke
                // is set and the text keeps the layout's own color.
                when (t.style) {
                    "1" -> {
                        inflate.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.color_f14f46)
                        inflate.delegate.strokeWidth = 1
                        inflate.setTextColor(ContextCompat.getColor(context, R.color.color_f14f46))
                    }
                    "2" -> {
                        inflate.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.color_8f6b92)
                        inflate.delegate.strokeWidth = 1
                        inflate.setTextColor(ContextCompat.getColor(context, R.color.color_8f6b92))
                    }
                    "3", "6" -> {
                        inflate.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.color_dbf6ef)
                        inflate.delegate.strokeWidth = 1
                        inflate.setTextColor(ContextCompat.getColor(context, R.color.color_469a80))
                    }
                    "4" -> {
                        inflate.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.color_deecff)
                        inflate.delegate.strokeWidth = 1
                        inflate.setTextColor(ContextCompat.getColor(context, R.color.color_537eff))
                    }
                    "5" -> {
                        inflate.delegate.strokeColor =
                            ContextCompat.getColor(context, R.color.color_ff968c)
                        inflate.delegate.strokeWidth = 1
                        inflate.setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                    }

                }
                return inflate
            }
        }
        // Uses the same grouping pattern as OrderGoodsView, with no fraction digits and half-even
        // rounding. A yen total of 12345 shows as "12,345".
        val df = DecimalFormat("##,###,###")
        findViewById<TextView>(R.id.tv_goods_price).text =
            "" + df.format(bean.goodsOrderTotalPriceYen.toDouble())
        // The RMB total is rounded the same way, so 678.9 shows as " 日元 (约 679 元）" after the yen
        // figure in tv_goods_price.
        findViewById<TextView>(R.id.tv_goods_price_uni).text =
            " 日元 (约 ${df.format(bean.goodsOrderTotalPriceRmb.toDouble())} 元）"
        findViewById<TextView>(R.id.tv_goods_number).text = "x" + bean.amount
    }
}
