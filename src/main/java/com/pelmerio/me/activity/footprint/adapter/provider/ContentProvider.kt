/*
 * Binds one footprint content row: the cover image, title, site name, formatted price and a check
 * icon. The icon's visibility and checked state come from two flags that are read through the
 * constructor lambdas on every bind.
 */
package com.pelmerio.me.activity.footprint.adapter.provider

import android.widget.ImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.utils.LoadingImgUtil
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.me.R
import com.pelmerio.me.activity.footprint.adapter.provider.bean.ContentNode
import java.text.DecimalFormat

class ContentProvider(state:()->Boolean,editState:()->Boolean) :BaseNodeProvider(){
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.view_footprint_content

    private var getState:()->Boolean = state
    private var getEditState:()->Boolean = editState

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Throws a NullPointerException if the node carries no data.
        val data = (item as ContentNode).data!!
        // Resetting the icon first keeps a recycled holder from showing the previous row's checked
        // image.
        helper.itemView.findViewById<ImageView>(R.id.img_state).setImageResource(R.drawable.icon_cb_uncheck)
        LoadingImgUtil.loadImg(helper.itemView.context, helper.itemView.findViewById<RadiusImageView>(R.id.rimg_goods_cover),data.img_url)
        helper.apply {
            setText(R.id.tv_goods_name,data.goods_title)
            setText(R.id.tv_goods_site,data.site?.display_site_name)
            // Groups every three digits and drops the decimals. For example, 1234567.0 becomes
            // 1,234,567, and 1234.5 rounds half-even to 1,234; the separator follows the default
            // locale.
            val format = DecimalFormat("##,###,###")
            setText(R.id.tv_goods_price,format.format(data.price.toDouble()))
            // Outside edit mode the selection is cleared on the data object itself, so it stays
            // cleared when edit mode comes back.
            if (!getEditState.invoke()){
                data.isChoose=false
            }
            if (getState.invoke()){
                // Passing false here makes the icon visible.
                setGone(R.id.img_state,false)
                if (data.isChoose){
                    helper.itemView.findViewById<ImageView>(R.id.img_state).setImageResource(R.drawable.icon_cb_selected)
                }else{
                    helper.itemView.findViewById<ImageView>(R.id.img_state).setImageResource(R.drawable.icon_cb_uncheck)
                }
            }else{
                setGone(R.id.img_state,true)
            }

        }
    }
}
