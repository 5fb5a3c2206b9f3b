/*
 * Binds one failed or cancelled order card. It fills a header with the site name, refund status
 * tip and update time, then builds a goods list by inflating one goods view per product into
 * ll_goods, then fills a footer with the item count and order number. The type given to the
 * constructor is compared with the product_cancel string. When it matches, the reason and refund
 * price are hidden; otherwise they are filled from foot. The df formatter is shared by the goods
 * prices and the refund sum.
 */
package com.pelmerio.me.activity.ladingbuy.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderInfoBean
import com.pelmerio.me.R
import com.pelmerio.me.databinding.LadingBuyViewGoodsBinding
import java.text.DecimalFormat

class LadingBuyFailureOrderAdapter(private val type:String) : BaseQuickAdapter<LadingBuyFailureOrderInfoBean, BaseViewHolder>(R.layout.lading_buy_item_failure_order) {

    override fun convert(helper: BaseViewHolder, item: LadingBuyFailureOrderInfoBean) {
        helper.itemView.findViewById<TextView>(R.id.tv_web_site_name).text = ""+item.siteName
        // The tip text and colour are only set when a status text exists. Otherwise the tip text
        // is cleared.
        if (!item.refund_status_text.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.tv_order_tip).text =
                    "" + item?.refund_status_text
            helper.itemView.findViewById<TextView>(R.id.tv_order_tip).setTextColor(Color.parseColor(item.refund_status_color))
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_order_tip).text = ""
        }
        helper.itemView.findViewById<TextView>(R.id.tv_updata_time).text = item.update_time
        // The card may be recycled, so the previous order's goods views are removed before this
        // order's are added.
        helper.itemView.findViewById<LinearLayout>(R.id.ll_goods).removeAllViews()
        item.product.forEach {
            // Inflated without a parent; the view is attached to ll_goods at the end of this loop
            // pass.
            var binding = LadingBuyViewGoodsBinding.inflate(LayoutInflater.from(context));
            binding.goodName = it.name
            // A missing or non-numeric unitPrice leaves the amount blank. With "##,###,###",
            // 1234567.8 formats as "1,234,568".
            binding.goodPrice = (it.unitPrice?.toDoubleOrNull()?.let { p -> df.format(p) } ?: "")+" "+context.getString(R.string.search_jpy1)
            binding.goodNumber = "x"+it.amount
            // The order number and specification rows of the shared goods layout are not used on
            // this card.
            binding.tvGoodOrderNumber.visibility = View.GONE
            binding.tvGoodsSpecifications.visibility = View.GONE
            if (it.remindDescribe.isNullOrEmpty()) {
                binding.rllNote.visibility = View.GONE
            } else {
                binding.rllNote.visibility = View.VISIBLE
            }
            binding.noteContent = "：" + it.remindDescribe
            binding.vLine.visibility = View.VISIBLE
            // The divider is hidden under the last product so that no line ends the list.
            if (it == item.product[item.product.size - 1]) {
                binding.vLine.visibility = View.GONE
            }
            helper.itemView.findViewById<LinearLayout>(R.id.ll_goods).addView(binding.root)
        }
        helper.itemView.findViewById<TextView>(R.id.tv_goods_number_tip).text = String.format(context.getString(R.string.orders_otal_items), item?.foot?.goods_count)
        helper.itemView.findViewById<TextView>(R.id.tv_apply_order_number).text = context.getString(R.string.lading_buy_orderid) + "：" + item?.foot?.request_id
        if (type == context.getString(R.string.product_cancel)) {
            helper.itemView.findViewById<TextView>(R.id.tv_reason).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.tv_price_tip).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.tv_price).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_reason).text = context.getString(R.string.orders_refund_reason2) + item?.foot?.reason
            helper.itemView.findViewById<TextView>(R.id.tv_price_tip).text = "" + item?.foot?.refund_text
            // df has no fraction digits and groups by three, so a refund_sum of 12345.4 shows as
            // "12,345".
            helper.itemView.findViewById<TextView>(R.id.tv_price).text = "" + df.format(item?.foot?.refund_sum) + " " + context.getString(R.string.product_jpy_cny)
        }
    }
    /**
     * As a property it is built with the adapter, so it is ready before any convert call even
     * though it is declared below it.
     */
    val df = DecimalFormat("##,###,###")
}
