/*
 * Renders each refund reason as a list row whose icon and text colour follow the item's check
 * flag, with the reason name as its text.
 */
package com.pelmerio.app_base.dialog.choosewhy.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.R
import com.pelmerio.app_base.http.bean.me.refund.RefundReasonBean

/**
 * Every row is inflated from the one item layout passed to the base adapter.
 */
class WhyListAdapter : BaseQuickAdapter<RefundReasonBean, BaseViewHolder>(R.layout.dialig_item_choose_why) {

    override fun convert(holder: BaseViewHolder, item: RefundReasonBean) {
        // Both branches set the icon and the colour, so a recycled row never keeps the look of the
        // item it showed before.
        if (item.isCheck) {
            //设置是选中状态
            holder.getView<ImageView>(R.id.img_why_state).setImageResource(R.drawable.icon_selected)
            holder.getView<TextView>(R.id.tv_why_str).setTextColor(Color.parseColor("#cf8047"))
        } else {
            //设置不是选中状态
            holder.getView<ImageView>(R.id.img_why_state).setImageResource(R.drawable.icon_off_selected)
            holder.getView<TextView>(R.id.tv_why_str).setTextColor(Color.parseColor("#666666"))
        }
        //原因名称
        holder.setText(R.id.tv_why_str, item.name)
    }


}
