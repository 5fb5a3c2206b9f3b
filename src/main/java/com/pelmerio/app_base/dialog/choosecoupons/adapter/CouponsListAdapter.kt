/*
 * Binds one CouponBean to a coupon row. It sets the check icon from isCheck, fills six text
 * fields, colours the mark background and four texts from the bean's colour strings, and shows a
 * status label for some validityStatus values. BaseQuickAdapter calls convert for each visible row
 * and reuses holders, so every piece of view state is set on each call.
 */
package com.pelmerio.app_base.dialog.choosecoupons.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.R
import com.pelmerio.app_base.http.bean.me.CouponBean
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout

class CouponsListAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.dialig_item_choose_coupons) {

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // Both branches set the icon because a reused holder may still show the previous bean's
        // state.
        if (item.isCheck) {
            holder.getView<ImageView>(R.id.img_coupon_check_state).setImageResource(R.drawable.icon_cb_selected)
        } else {
            holder.getView<ImageView>(R.id.img_coupon_check_state).setImageResource(R.drawable.icon_cb_uncheck)
        }

        holder.setText(R.id.tv_coupons_title, item.name)
            ?.setText(R.id.tv_coupons_aging, item.validityDescribe)
            ?.setText(R.id.tv_coupon_header, item.couponTypeName)
            ?.setText(R.id.tv_coupon_minus_amount, item.couponMinusAmount)
            ?.setText(R.id.tv_coupon_currency, item.couponCurrencyDescribe)
            ?.setText(R.id.tv_coupon_condition, item.couponConditionDescribe)

        val couponsMarkBg: RadiusLinearLayout = holder.getView(R.id.rl_coupons_mark)
        // bgColor and textColor must be strings Color.parseColor accepts, such as "#FF8800"; any
        // other value throws IllegalArgumentException and aborts binding of the row.
        couponsMarkBg.delegate.backgroundColor = Color.parseColor(item.bgColor)

        val couponHeaderTv: TextView = holder.getView(R.id.tv_coupon_header)
        couponHeaderTv.setTextColor(Color.parseColor(item.textColor))

        val couponMinusTv: TextView = holder.getView(R.id.tv_coupon_minus_amount)
        couponMinusTv.setTextColor(Color.parseColor(item.textColor))

        val couponCurrencyTv: TextView = holder.getView(R.id.tv_coupon_currency)
        couponCurrencyTv.setTextColor(Color.parseColor(item.textColor))

        val couponConditionTv: TextView = holder.getView(R.id.tv_coupon_condition)
        couponConditionTv.setTextColor(Color.parseColor(item.textColor))

        var confine = ""
        for (bean in item.confine) {
            confine += "${bean.name}: ${bean.describe}\n"
        }

        // The label is hidden and cleared first, so a reused row keeps no label when the new
        // status is "0", "1" or unknown.
        holder.getView<ImageView>(R.id.img_coupons_state).visibility = View.GONE
        holder.getView<ImageView>(R.id.img_coupons_state).setImageDrawable(null)

        // Only "2" and "3" make the label visible, with the using and overdue icons respectively;
        // every other value keeps it hidden.
        when (item.validityStatus) {
            "0" -> {
            }
            "1" -> {
            }
            "2" -> {
                holder.getView<ImageView>(R.id.img_coupons_state).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.img_coupons_state).setImageResource(R.drawable.icon_label_using)
            }
            "3" -> {
                holder.getView<ImageView>(R.id.img_coupons_state).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.img_coupons_state).setImageResource(R.drawable.icon_label_overdue)
            }
            else -> {
            }
        }
    }
}
