/*
 * Shows NameValueBean options as selectable chips whose look follows each bean's isCheck flag.
 * setItemSelected makes the chosen position the only checked option and rebinds the whole list,
 * and convert then reads the flags.
 */
package com.pelmerio.me.activity.order.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.pelmerio.app_base.http.bean.me.NameValueBean
import com.pelmerio.me.R
import com.luck.picture.lib.tools.ScreenUtils

class OrderOptionsAdapter :
    BaseQuickAdapter<NameValueBean, BaseViewHolder>(R.layout.item_order_options, null) {
    override fun convert(holder: BaseViewHolder, item: NameValueBean) {
        if (item.isCheck) {
            holder.itemView.findViewById<SuperTextView>(R.id.options)
                .setStrokeColor(ContextCompat.getColor(context, R.color.color_f29f27));
            holder.itemView.findViewById<SuperTextView>(R.id.options)
                .setTextColor(ContextCompat.getColor(context, R.color.color_f29f27))
            holder.itemView.findViewById<SuperTextView>(R.id.options)
                .setStrokeWidth(ScreenUtils.dip2px(context,1f).toFloat());
            holder.itemView.findViewById<SuperTextView>(R.id.options)
                .setSolid(ContextCompat.getColor(context, R.color.white));
        } else {
            // The unchecked branch leaves the stroke colour alone but sets the stroke width to 0,
            // which hides any border left from a checked bind.
            holder.itemView.findViewById<SuperTextView>(R.id.options)
                .setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            holder.itemView.findViewById<SuperTextView>(R.id.options)
                .setSolid(ContextCompat.getColor(context, R.color.color_eeeeee));
            holder.itemView.findViewById<SuperTextView>(R.id.options)
                .setStrokeWidth(0f);
        }

        holder.itemView.findViewById<SuperTextView>(R.id.options)
            .text = item.name
    }

    /**
     * position must be in 0 until data.size or data[position] throws. Clearing every flag first
     * keeps at most one option checked. notifyDataSetChanged is needed because any row, not just
     * the chosen one, may have changed.
     */
    fun setItemSelected(position: Int) {
        for (i in 0 until data.size) {
            data[i].isCheck = false
        }
        data[position].isCheck = true
        notifyDataSetChanged()
    }
}
