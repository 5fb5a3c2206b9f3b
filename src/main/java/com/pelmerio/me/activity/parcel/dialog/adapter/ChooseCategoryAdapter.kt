/*
 * Binds each CategoryBean row by putting its name in the text view and using isChoose to pick the
 * text colour and whether the selected-state image is shown.
 */
package com.pelmerio.me.activity.parcel.dialog.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.me.CategoryBean
import com.pelmerio.me.R

class ChooseCategoryAdapter : BaseQuickAdapter<CategoryBean, BaseViewHolder>(
R.layout.item_choose_category) {
    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        holder.getView<TextView>(R.id.tv_category_name).let {
            it.text = item.name
            // Both branches set the colour and the visibility, because recycled holders would
            // otherwise keep the state of an earlier row.
            if (item.isChoose){
                it.setTextColor(ContextCompat.getColor(context, R.color.color_cf8047))
                holder.setGone(R.id.img_selected_state, false)
            }else{
                it.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                holder.setGone(R.id.img_selected_state, true)
            }
        }
    }

}
