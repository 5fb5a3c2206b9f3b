/*
 * Binds each CancelOrderBean to one list row: a header with status text, status colour and time, a
 * content area filled with product views, and a footer with refund, item count, service number and
 * reason. The type given at construction picks one of two footer layouts for every row. Product
 * views are inflated fresh on each bind. Every visibility the row can change is set again on each
 * bind, so a recycled row never keeps the previous item's state.
 */
package com.pelmerio.me.activity.order.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.me.order.CancelOrderBean
import com.pelmerio.app_base.utils.TimeUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ViewCancelOrderGoodBinding

import java.text.DecimalFormat

/**
 * Only the exact value "cancel" selects the cancellation footer; any other string gets the refund
 * footer.
 */
class CancelOrderAdapter(private var type: String) :
    BaseQuickAdapter<CancelOrderBean, BaseViewHolder>(R.layout.item_cancel_order, null) {
    /**
     * Groups whole numbers in threes with no decimals, so 1234567.6 formats as "1,234,568".
     */
    val df = DecimalFormat("##,###,###")
    override fun convert(holder: BaseViewHolder, item: CancelOrderBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_state_msg)
            .text = item.header?.status_text
        holder.itemView.findViewById<TextView>(R.id.tv_state_msg)
            .setTextColor(Color.parseColor(item.header?.status_text_colour))
        holder.itemView.findViewById<TextView>(R.id.tv_create_time)
            .text = TimeUtils.getDateToString(item.header?.update_time!!.toLong(), "yyyy-MM-dd HH:mm")

        // Clearing first is required because rows are recycled; without it the product views of
        // earlier items would pile up above the new ones.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_content).removeAllViews()
        // An "item" row shows one product from itembody, and a "ship" row shows one view per
        // shipbody entry. Any other data_type, or an empty shipbody, leaves the content area
        // empty.
        if (item.data_type == "item") {
            var binding: ViewCancelOrderGoodBinding =
                ViewCancelOrderGoodBinding.inflate(LayoutInflater.from(context))

            Glide.with(context).load(item.itembody?.product_img).into(binding.rimgGoodsCover)
            binding.tvGoodsName.text = item.itembody?.product_name
            binding.tvGoodsSite.text = item.itembody?.site
            binding.tvGoodsPrice.text =
                "${df.format(item.itembody?.unitPriceJpy!!.toDouble())} ${context.getString(R.string.search_jpy1)}"
            holder.itemView.findViewById<LinearLayout>(R.id.ll_content).addView(binding.root)
        } else if (item.data_type == "ship") {
            if (item.shipbody.isNotEmpty()) {
                for (it in item.shipbody) {
                    var binding: ViewCancelOrderGoodBinding =
                        ViewCancelOrderGoodBinding.inflate(LayoutInflater.from(context))
                    Glide.with(context).load(it.product_img).into(binding.rimgGoodsCover)
                    binding.tvGoodsName.text = it.product_name
                    binding.tvGoodsSite.text = it.site
                    binding.tvGoodsPrice.text =
                        "${df.format(it.unitPriceJpy!!.toDouble())} ${context.getString(R.string.search_jpy1)}"
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_content).addView(binding.root)
                }
            }
        }

        // Both refund views are made visible first, so a row recycled from the hidden case shows
        // again when a branch below fills it.
        holder.itemView.findViewById<TextView>(R.id.tv_cancel_state_tip)
            .visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.tv_price)
            .visibility = View.VISIBLE
        // Statuses "1" and "4" put different labels on the same amount. Any other status, or an
        // exactly empty refund_amount_rmb, hides both views.
        if (item.status == "1" && item.footer?.refund_amount_rmb != "") {
            holder.itemView.findViewById<TextView>(R.id.tv_cancel_state_tip)
                .text = context.getString(R.string.other3_tobe_refunded)
            holder.itemView.findViewById<TextView>(R.id.tv_price)
                .text = item.footer?.refund_amount_rmb
        } else if (item.status == "4" && item.footer?.refund_amount_rmb != "") {
            holder.itemView.findViewById<TextView>(R.id.tv_cancel_state_tip)
                .text = context.getString(R.string.other3_refunded)
            holder.itemView.findViewById<TextView>(R.id.tv_price)
                .text = item.footer?.refund_amount_rmb
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_cancel_state_tip)
                .visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_price)
                .visibility = View.GONE
        }
        // The string resource is a format pattern that receives product_count as its only
        // argument.
        holder.itemView.findViewById<TextView>(R.id.tv_goods_number)
            .text = String.format(context.getString(R.string.orders_otal_items), item.footer?.product_count)
        holder.itemView.findViewById<TextView>(R.id.tv_cancel_order_number)
            .text = "${item.footer?.service_title}:${item.footer?.service_id}"

        // The modes differ in the price block's visibility and in the label before the reason;
        // only the cancellation label gets a separator character appended.
        if (type == "cancel") {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_price)
                .visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_why)
                .text = "${context.getString(R.string.other3_cancellation_reason)}\uff1a${item.footer?.reason}"
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_price)
                .visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_why)
                .text = "${context.getString(R.string.orders_refund_reason2)}${item.footer?.reason}"
        }

        // Runs after the reason text is set so a null or empty reason hides the row in either
        // mode; a non-empty reason shows it again on a recycled row.
        if (item.footer?.reason.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tv_why)
                .visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_why)
                .visibility = View.VISIBLE
        }
    }
}
