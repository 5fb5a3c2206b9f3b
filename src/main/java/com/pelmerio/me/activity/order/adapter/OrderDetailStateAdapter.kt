/*
 * Binds each OrderGoodFrontendLogBean to one timeline row showing its time and log text, with
 * status deciding the styling. Statuses "1" and "3" get color_f29f27 text and the icon_cb_selected
 * image. "2" and any other value get grey text and the round_cccccc_6 image. v_line is shown only
 * for "1" and "2". Every branch sets all four properties, so a recycled row never keeps the
 * previous entry's look.
 */
package com.pelmerio.me.activity.order.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.me.order_detail.OrderGoodFrontendLogBean
import com.pelmerio.app_base.utils.TimeUtils
import com.pelmerio.me.R

class OrderDetailStateAdapter :
    BaseQuickAdapter<OrderGoodFrontendLogBean, BaseViewHolder>(R.layout.item_order_detail_state, null) {
    override fun convert(holder: BaseViewHolder, item: OrderGoodFrontendLogBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_state_time)
            .text = TimeUtils.getDateToString(item.created_at.toLong(), "yyyy-MM-dd HH:mm")
        holder.itemView.findViewById<TextView>(R.id.tv_state_msg)
            .text = item.logText
        // Matching is on exact strings, so an unexpected or differently formatted status falls
        // into else and is styled like "2" but without the line.
        when (item.status) {
            "1" -> {
                holder.itemView.findViewById<TextView>(R.id.tv_state_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_f29f27))
                holder.itemView.findViewById<TextView>(R.id.tv_state_msg)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_f29f27))
                holder.itemView.findViewById<ImageView>(R.id.v_1)
                    .setImageResource(R.drawable.icon_cb_selected)
                holder.itemView.findViewById<View>(R.id.v_line)
                    .visibility = View.VISIBLE
            }
            "2" -> {
                // "2" uses two greys: color_999999 for the time and color_666666 for the message.
                holder.itemView.findViewById<TextView>(R.id.tv_state_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                holder.itemView.findViewById<TextView>(R.id.tv_state_msg)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                holder.itemView.findViewById<ImageView>(R.id.v_1)
                    .setImageResource(R.drawable.round_cccccc_6)
                holder.itemView.findViewById<View>(R.id.v_line)
                    .visibility = View.VISIBLE
            }
            "3" -> {
                // "3" keeps the highlighted look of "1" but hides v_line.
                holder.itemView.findViewById<TextView>(R.id.tv_state_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_f29f27))
                holder.itemView.findViewById<TextView>(R.id.tv_state_msg)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_f29f27))
                holder.itemView.findViewById<ImageView>(R.id.v_1)
                    .setImageResource(R.drawable.icon_cb_selected)
                holder.itemView.findViewById<View>(R.id.v_line)
                    .visibility = View.GONE
            }
            else -> {
                // Identical to the "2" branch except that v_line is hidden.
                holder.itemView.findViewById<TextView>(R.id.tv_state_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                holder.itemView.findViewById<TextView>(R.id.tv_state_msg)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                holder.itemView.findViewById<ImageView>(R.id.v_1)
                    .setImageResource(R.drawable.round_cccccc_6)
                holder.itemView.findViewById<View>(R.id.v_line)
                    .visibility = View.GONE
            }
        }
    }
}
