/*
 * Binds each filter option to one rounded title label and colours its text and background by the
 * option's selected flag, so the list shows which options are chosen.
 */
package com.pelmerio.lib_home.activity.search.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.home.FilterItemOptionBean
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.R

class ChileClassificationAdapter : BaseQuickAdapter<FilterItemOptionBean, BaseViewHolder>(R.layout.search_chile_classification_item) {

    override fun convert(holder: BaseViewHolder, item: FilterItemOptionBean) {
        holder.setText(R.id.tv_classification_title,item.titleName)

       // The label is a RadiusTextView, so its background colour is set through its delegate.
       val classificationLayout =  holder.getView<RadiusTextView>(R.id.tv_classification_title)

        // Both branches set the text and background colour because holders are reused, and a
        // recycled label would otherwise keep the colours of the option it showed before.
        if (item.isSelected) {
            //更改文字颜色
            classificationLayout.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff))
            //更改Bg颜色
            classificationLayout.delegate.setBackgroundColor(ContextCompat.getColor( context,R.color.color_f29f27))
        }else {
            //更改Bg颜色
            classificationLayout.delegate.setBackgroundColor( ContextCompat.getColor( context,R.color.color_f4f5f7))
            //更改文字颜色
            classificationLayout.setTextColor( ContextCompat.getColor( context,R.color.color_666666))
        }
    }

}
