/*
 * Draws a timeline of order log entries. Each row shows the entry time formatted as "yyyy-MM-dd
 * HH:mm", the log text, and a style picked by status. Statuses "1" and "3" use the color_f29f27
 * text colour and the icon_time_line dot, while "2" and any other value use grey text and the
 * round_cccccc_6 dot. The connecting line v_line is shown for "1" and "2" and hidden for "3" and
 * for all other values. Every branch sets all four properties, so a recycled row carries no style
 * over from its previous entry.
 */
package com.pelmerio.me.activity.ladingbuy.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.me.order_detail.OrderGoodFrontendLogBean
import com.pelmerio.app_base.utils.TimeUtils
import com.pelmerio.me.R

class LadingBuyOrderStateAdapter : BaseQuickAdapter<OrderGoodFrontendLogBean, BaseViewHolder>(R.layout.lading_buy_item_order_state) {

    /**
     * Status codes are strings, so the when below matches exact text: "01" or " 1" fall to the
     * else branch.
     */
    companion object {
        private const val STATUS_1 = "1"
        private const val STATUS_2 = "2"
        private const val STATUS_3 = "3"

    }

    override fun convert(helper: BaseViewHolder, item: OrderGoodFrontendLogBean) {
        helper.itemView.findViewById<TextView>(R.id.tv_state_time).text =
            TimeUtils.getDateToString(item.created_at.toLong(), "yyyy-MM-dd HH:mm")
        helper.itemView.findViewById<TextView>(R.id.tv_state_msg).text = item.logText

        when (item.status) {
            STATUS_1 -> {
                helper.itemView.findViewById<TextView>(R.id.tv_state_time).setTextColor(ContextCompat.getColor(context, R.color.color_f29f27))
                helper.itemView.findViewById<TextView>(R.id.tv_state_msg).setTextColor(ContextCompat.getColor(context, R.color.color_f29f27))
                helper.itemView.findViewById<ImageView>(R.id.v_1).setImageResource(R.drawable.icon_time_line)
                helper.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            }
            STATUS_2 -> {
                helper.itemView.findViewById<TextView>(R.id.tv_state_time).setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                helper.itemView.findViewById<TextView>(R.id.tv_state_msg).setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                helper.itemView.findViewById<ImageView>(R.id.v_1).setImageResource(R.drawable.round_cccccc_6)
                helper.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            }
            STATUS_3 -> {
                helper.itemView.findViewById<TextView>(R.id.tv_state_time).setTextColor(ContextCompat.getColor(context, R.color.color_f29f27))
                helper.itemView.findViewById<TextView>(R.id.tv_state_msg).setTextColor(ContextCompat.getColor(context, R.color.color_f29f27))
                helper.itemView.findViewById<ImageView>(R.id.v_1).setImageResource(R.drawable.icon_time_line)
                // Same colours and dot as "1"; the only difference is the hidden line.
                helper.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
            }
            else -> {
                helper.itemView.findViewById<TextView>(R.id.tv_state_time).setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                helper.itemView.findViewById<TextView>(R.id.tv_state_msg).setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                helper.itemView.findViewById<ImageView>(R.id.v_1).setImageResource(R.drawable.round_cccccc_6)
                helper.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
            }
        }
    }
}
