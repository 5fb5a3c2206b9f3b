/*
 * Binds each SellerProductBean to an item_shopping_goods row in a cart list. The is_invalid field
 * decides the shape of the row: "1" shows a selectable checkbox, the quantity editor and the
 * price, while any other value shows the icon_not_choose image and the plain quantity text
 * instead. Item fields also drive the divider, the specs label and a condition tag whose text and
 * colors come from a fixed code table.
 */
package com.pelmerio.lib_shopping_cart.shoppingcart.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.shopping_cart.SellerProductBean
import com.pelmerio.app_base.utils.LoadingImgUtil
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_shopping_cart.R
import java.text.DecimalFormat

class GoodsAdapter : BaseQuickAdapter<SellerProductBean, BaseViewHolder>(R.layout.item_shopping_goods) {
    /**
     * One formatter is shared by all rows. Its pattern has no decimal places, so under its default
     * half-even rounding 1999.5 shows "2,000" and 12.5 shows "12".
     */
    val df = DecimalFormat("##,###,###")
    override fun convert(holder: BaseViewHolder, item: SellerProductBean) {
        LoadingImgUtil.loadImg(holder.itemView.context,holder.itemView.findViewById<RadiusImageView>(R.id.rimg_goods_cover),item.product_main_img)
        holder.setText(R.id.tv_goods_name,item.product_title)
            .setText(R.id.tv_goods_price,""+ df.format(item.unit_price.toDouble()))
            .setText(R.id.tv_good_number,item.amount.toString())
        // The check state comes from isSelectedState on the bean, so the adapter only shows the
        // selection and does not change it.
        if (item.is_invalid == "1") {
            holder.setImageResource(
                R.id.img_good_select_state,
                if (!item.isSelectedState) R.drawable.icon_cb_uncheck else R.drawable.icon_cb_selected
            )
        } else {
            holder.setImageResource(R.id.img_good_select_state,R.drawable.icon_not_choose)
        }
        // setGone hides the view when its flag is true, so the divider is hidden when isShowLine
        // is true.
        holder.setGone(R.id.v_line,item.isShowLine)
        holder.setGone(R.id.rtv_specifications, item.product_specs.isNullOrEmpty())
        if (!item.product_specs.isNullOrEmpty()){
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_specifications).text = item.product_specs
        }
        // These four calls switch the two layouts as a pair. With is_invalid "1", the editor and
        // price are shown and tv_goods_number is hidden, and any other value does the reverse.
        holder.setGone(R.id.ll_edit_number, item.is_invalid != "1")
        holder.setGone(R.id.tv_goods_price, item.is_invalid != "1")
        holder.setGone(R.id.tv_goods_price_unit, item.is_invalid != "1")
        holder.setGone(R.id.tv_goods_number, item.is_invalid == "1")
        if (!item.product_condition.isNullOrEmpty()){
            // Visibility is set back explicitly because a recycled row may have been hidden by the
            // else branch.
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility =  View.VISIBLE
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = item.product_condition
            // Known codes replace the raw code with a label: "0" is unknown, "1" is new, "2" is
            // second-hand and "3" is pre-sale. Any other code keeps the raw text and whatever
            // colors the recycled view last had.
            when(item.product_condition){
                "0"->{
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = "不明"
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeColor(ContextCompat.getColor(context,R.color.color_deecff))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(context,R.color.color_537eff))
                }
                "1"->{
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = "全新"
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeColor(ContextCompat.getColor(context,R.color.color_f14f46))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(context,R.color.color_f14f46))
                }
                "2"->{
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = "二手"
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeColor(ContextCompat.getColor(context,R.color.color_8f6b92))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(context,R.color.color_8f6b92))
                }
                "3"->{
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = "预售"
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeColor(ContextCompat.getColor(context,R.color.color_dbf6ef))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(context,R.color.color_469a80))
                }
            }
        }else{
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility =  View.GONE
        }

    }

}
