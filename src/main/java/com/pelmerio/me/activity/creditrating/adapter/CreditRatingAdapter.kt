/*
 * Binds each credit-info bean to one credit_rating_item row, filling in the price, the max and
 * limit key/value pairs, and the action button's text and colour, then picks a background card
 * from the bean's name.
 */
package com.pelmerio.me.activity.creditrating.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.me.CreditBodyOtherCreditInfoBean
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R

class CreditRatingAdapter : BaseQuickAdapter<CreditBodyOtherCreditInfoBean, BaseViewHolder>(
    R.layout.credit_rating_item){
    override fun convert(holder: BaseViewHolder, item: CreditBodyOtherCreditInfoBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = item.priceRmb.toString()
        // If list or max is null, toString on the null result shows the literal text "null"; the
        // value on the next line behaves the same way.
        holder.itemView.findViewById<TextView>(R.id.tv_number_tip).text = item.list?.max?.key.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_number).text = item.list?.max?.value.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_max_price_tip).text = item.list?.limit?.key + "日元"
        holder.itemView.findViewById<TextView>(R.id.tv_max_price).text = item.list?.limit?.value + "日元"
        holder.itemView.findViewById<RadiusTextView>(R.id.rtv_to_pay).text = item.actionButtonText.toString()
        // The colour string goes through Color.parseColor, so it must be in a form that call
        // accepts, such as #RRGGBB or #AARRGGBB, or it throws IllegalArgumentException.
        holder.itemView.findViewById<RadiusTextView>(R.id.rtv_to_pay).setTextColor(Color.parseColor(item.actionButtonTextColor))

        // Only S, A, B and C set an image; any other name leaves img_bg as it already was in this
        // holder.
        when(item.name){
            "S" ->{
                holder.itemView.findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.icon_rating_card_s)
            }
            "A" ->{
                holder.itemView.findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.icon_rating_card_a)
            }
            "B" ->{
                holder.itemView.findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.icon_rating_card_b)
            }
            "C" ->{
                holder.itemView.findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.icon_rating_card_c)
            }
        }
    }
}
