/*
 * Shows each string of its list, unchanged, as the text of one RadiusTextView row, with no click
 * handling or state of its own.
 */
package com.pelmerio.me.activity.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R

class OrderNumberAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_number, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.findViewById<RadiusTextView>(R.id.rtv_order_number)
            .text = item
    }
}
