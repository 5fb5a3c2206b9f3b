/*
 * Binds each filter option to a row, colouring the whole row layout and its title text by the
 * option's selected flag to mark which options are chosen.
 */
package com.pelmerio.lib_home.activity.search.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.home.FilterItemOptionBean
import com.pelmerio.lib_home.R

class ClassificationAdapter : BaseQuickAdapter<FilterItemOptionBean, BaseViewHolder>(R.layout.search_classification_item) {

    override fun convert(holder: BaseViewHolder, item: FilterItemOptionBean) {

        holder.setText(R.id.tv_classification_title,item.titleName)
        // The background goes on the row layout, not the title, so the highlight covers the full
        // row.
        if ( item.isSelected){
            holder.getView<RelativeLayout>(R.id.ll_classification_layout).setBackgroundColor(ContextCompat.getColor(context,R.color.color_ffffff))
            holder.getView<TextView>(R.id.tv_classification_title).setTextColor(ContextCompat.getColor(context,R.color.color_f29f27))
        }else{
            holder.getView<RelativeLayout>(R.id.ll_classification_layout).setBackgroundColor(ContextCompat.getColor(context,R.color.color_00000000))
            holder.getView<TextView>(R.id.tv_classification_title).setTextColor(ContextCompat.getColor(context,R.color.color_666666))
        }
    }
}
