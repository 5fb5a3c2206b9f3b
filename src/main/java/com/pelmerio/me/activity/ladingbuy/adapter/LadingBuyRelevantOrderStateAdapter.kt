/*
 * Shows each order number string in its own row, as the text of rtv_order_number, without any
 * formatting.
 */
package com.pelmerio.me.activity.ladingbuy.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R

class LadingBuyRelevantOrderStateAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_number) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.itemView.findViewById<RadiusTextView>(R.id.rtv_order_number).text = item
    }
}
