/*
 * Lists specification options as rounded text chips and highlights the one whose index equals the
 * stored key. setSelectedKey only stores the key, and convert reads it on each bind, so rows
 * already on screen keep their old style until the caller notifies the adapter.
 */
package com.pelmerio.lib_home.activity.details.view.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.home.VariationsDimensionsBean
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.R

class GoodSpecificationsAdapter : BaseQuickAdapter<VariationsDimensionsBean, BaseViewHolder>(R.layout.item_good_specifications) {
    /**
     * Compared by string equality with each item's index, so at most the items sharing that exact
     * index are highlighted.
     */
    private var key: String = ""

    override fun convert(holder: BaseViewHolder, item: VariationsDimensionsBean) {
        holder.itemView.findViewById<RadiusTextView>(R.id.rtv_specification).text = item.displayString
        // Selected chips get a one-unit color_f29f27 stroke, a transparent background and
        // color_f29f27 text. Other chips get a zero-width transparent stroke, a color_f4f5f7
        // background and color_666666 text.
        holder.itemView.findViewById<RadiusTextView>(R.id.rtv_specification).delegate.setStrokeColor(ContextCompat.getColor(context, if (key == item.index) R.color.color_f29f27 else R.color.color_00000000))
        holder.itemView.findViewById<RadiusTextView>(R.id.rtv_specification).delegate.setBackgroundColor(ContextCompat.getColor(context, if (key == item.index) R.color.color_00000000 else R.color.color_f4f5f7))
        holder.itemView.findViewById<RadiusTextView>(R.id.rtv_specification).delegate.setStrokeWidth(if (key == item.index) 1 else 0)
        holder.itemView.findViewById<RadiusTextView>(R.id.rtv_specification).setTextColor(ContextCompat.getColor(context, if (key == item.index) R.color.color_f29f27 else R.color.color_666666))
    }

    fun setSelectedKey(key: String) {
        this.key = key
    }
}
