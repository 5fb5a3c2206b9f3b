/*
 * Binds one offer row of the shared item_surugaya_selected_good layout for an AmazonGoodInfoBean
 * list. convert fills the seller name, yen and RMB prices, freight, send time, description, tag
 * tip and tag badge. It hides the comment and evaluation views. Every optional view is set in both
 * branches, visible with content or gone with content cleared, so a recycled row keeps nothing
 * from an earlier item. The one exception is the tag badge's colours, which are set only for
 * styles "1" to "6". Prices and freight use one DecimalFormat with thousands grouping and no
 * fraction digits.
 */
package com.pelmerio.lib_home.activity.settlement.rapid.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.home.AmazonGoodInfoBean
import com.pelmerio.app_base.view.ExpandLayout
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.R
import java.text.DecimalFormat

class AmazonGoodAdapter : BaseQuickAdapter<AmazonGoodInfoBean, BaseViewHolder>(R.layout.item_surugaya_selected_good) {

    /**
     * The pattern groups by three digits and shows no decimals, so 1234567.4 becomes "1,234,567";
     * halves round to even, so 2.5 becomes "2".
     */
    val df: DecimalFormat = DecimalFormat("##,###,###")
    override fun convert(holder: BaseViewHolder, item: AmazonGoodInfoBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_seller_name).text = item.sellerName
        holder.itemView.findViewById<TextView>(R.id.tv_seller_comments).visibility = View.GONE

        holder.itemView.findViewById<TextView>(R.id.tv_seller_evaluation).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.tv_price).text =
            "￥ " + df.format(item.yenPrice.toDouble())
        holder.itemView.findViewById<TextView>(R.id.tv_price_rmb).text =
            "日元 (税込) / 约 " + df.format(item.rmbPrice.toDouble()) + "元"
        holder.itemView.findViewById<TextView>(R.id.tv_send_time).text = item.estimateSendTime

        // The add button's label, text colour and background are all set in both branches, because
        // a recycled row may have shown the other state.
        if (item.cartButtonStatus) {
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).text = "加入购物车"
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).setTextColor(Color.parseColor("#ffffff"))
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).delegate.backgroundColor =
                Color.parseColor("#f29f27")
        } else {
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).text = "不可购买"
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).setTextColor(Color.parseColor("#999999"))
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).delegate.backgroundColor =
                Color.parseColor("#eeeeee")
        }
        holder.itemView.findViewById<TextView>(R.id.tv_send_freight).text =
            if (item.japanDomesticFreightFee == "0") "免运费" else "预计 " + df.format(item.japanDomesticFreightFee.toDouble()) + " 日元"

        // A null or empty description hides the expandable view and clears its content, so a
        // recycled row does not show an earlier item's text.
        if (!item.describe.isNullOrEmpty()) {
            holder.itemView.findViewById<ExpandLayout>(R.id.tv_content).visibility = View.VISIBLE
            holder.itemView.findViewById<ExpandLayout>(R.id.tv_content).setContent(item.describe)
        } else {
            holder.itemView.findViewById<ExpandLayout>(R.id.tv_content).setContent("")
            holder.itemView.findViewById<ExpandLayout>(R.id.tv_content).visibility = View.GONE
        }

        if (!item.tagDescribe.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tv_tag_tip).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_tag_tip).text = item.tagDescribe
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_tag_tip).text = ""
            holder.itemView.findViewById<TextView>(R.id.tv_tag_tip).visibility = View.GONE
        }

        // A non-null tags object shows the badge with the tag's name and picks the colours from
        // its style code.
        if (item.tags != null) {
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility = View.VISIBLE
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = item.tags!!.name

            // Styles "1" and "2" use the same colour for the stroke and the text, while "3" to "6"
            // use a lighter stroke with a darker text colour. Styles "3" and "6" give identical
            // results. Any other style matches no branch and leaves the stroke and text colours
            // from the view's last bind.
            when (item.tags!!.style) {
                "1" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_f14f46
                        )
                    )
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeWidth(1)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_f14f46
                        )
                    )
                }
                "2" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_8f6b92
                        )
                    )
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeWidth(1)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_8f6b92
                        )
                    )
                }
                "3" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_dbf6ef
                        )
                    )
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeWidth(1)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_469a80
                        )
                    )
                }
                "4" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_deecff
                        )
                    )
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeWidth(1)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_537eff
                        )
                    )
                }
                "5" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_ff968c
                        )
                    )
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeWidth(1)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_ff6a5b
                        )
                    )
                }
                "6" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_dbf6ef
                        )
                    )
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeWidth(1)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_469a80
                        )
                    )
                }
            }
        } else {
            // Only visibility is reset here; the badge's text and colours are left as they were
            // and are overwritten the next time a tagged item binds this view.
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility = View.GONE
        }
    }
}
