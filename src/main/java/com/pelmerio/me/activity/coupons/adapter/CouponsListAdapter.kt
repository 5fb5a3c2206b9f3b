/*
 * Binds each CouponBean to an item_coupons row: convert copies the coupon's text fields into the
 * row, then picks the state icon, header background and amount colours from validityStatus and,
 * for statuses "0" and "1", also from couponTypeName. It joins the coupon's confine entries into
 * one details text and wires a toggle that shows or hides that text. setShowState is the one place
 * that changes the details visibility and swaps the arrow drawable, so convert resets it to
 * collapsed on every bind before the click listener can expand it.
 */
package com.pelmerio.me.activity.coupons.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.me.CouponBean
import com.pelmerio.me.R

/**
 * The null list argument leaves the adapter with no rows until data is handed to it.
 */
class CouponsListAdapter :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupons, null) {

    /**
     * Called on every bind with a holder that may be recycled from another coupon, so a view that
     * no branch below sets keeps the value from the coupon bound before.
     */
    override fun convert(holder: BaseViewHolder, item: CouponBean) {

        holder.setText(R.id.tv_coupons_title, item.name)
            .setText(R.id.tv_coupons_aging, item.validityDescribe)
            .setText(R.id.tv_coupon_header, item.couponTypeName)
            .setText(R.id.tv_coupon_minus_amount, item.couponMinusAmount)
            .setText(R.id.tv_coupon_currency, item.couponCurrencyDescribe)
            .setText(R.id.tv_coupon_condition, item.couponConditionDescribe)



        // validityStatus is compared as a string; a value other than "0", "1", "2" or "3" matches
        // no branch and leaves icon, header background and colours as they were.
        when (item.validityStatus) {
            "0" -> {
                holder.getView<ImageView>(R.id.img_state_logo)
                    .setImageResource(R.drawable.icon_coupons_item_logo)
                // Only the three literal couponTypeName values below are styled; each sets its own
                // header background and gives the amount, currency and condition texts one shared
                // colour.
                when (item.couponTypeName) {
                    "商品劵" -> {
                        holder.getView<TextView>(R.id.tv_header_state)
                            .setBackgroundResource(R.drawable.icon_coupons_item_state)
                        holder.getView<TextView>(R.id.tv_coupon_minus_amount)
                            .setTextColor(Color.parseColor("#F29F27"))
                        holder.getView<TextView>(R.id.tv_coupon_currency)
                            .setTextColor(Color.parseColor("#F29F27"))
                        holder.getView<TextView>(R.id.tv_coupon_condition)
                            .setTextColor(Color.parseColor("#F29F27"))
                    }
                    "包裹券" -> {
                        holder.getView<TextView>(R.id.tv_header_state)
                            .setBackgroundResource(R.drawable.icon_coupons_item_state_2)
                        holder.getView<TextView>(R.id.tv_coupon_minus_amount)
                            .setTextColor(Color.parseColor("#8F6B92"))
                        holder.getView<TextView>(R.id.tv_coupon_currency)
                            .setTextColor(Color.parseColor("#8F6B92"))
                        holder.getView<TextView>(R.id.tv_coupon_condition)
                            .setTextColor(Color.parseColor("#8F6B92"))
                    }
                    "通用券" -> {
                        holder.getView<TextView>(R.id.tv_header_state)
                            .setBackgroundResource(R.drawable.icon_coupons_item_state_3)
                        holder.getView<TextView>(R.id.tv_coupon_minus_amount)
                            .setTextColor(Color.parseColor("#ABAE6C"))
                        holder.getView<TextView>(R.id.tv_coupon_currency)
                            .setTextColor(Color.parseColor("#ABAE6C"))
                        holder.getView<TextView>(R.id.tv_coupon_condition)
                            .setTextColor(Color.parseColor("#ABAE6C"))
                    }
                }

            }
            "2" -> {
                // Statuses "2" and "3" get identical styling: the state_f icon, the state_4 header
                // and grey text, whatever couponTypeName is.
                holder.getView<ImageView>(R.id.img_state_logo)
                    .setImageResource(R.drawable.icon_coupons_item_state_f)
                holder.getView<TextView>(R.id.tv_header_state)
                    .setBackgroundResource(R.drawable.icon_coupons_item_state_4)

                holder.getView<TextView>(R.id.tv_coupon_minus_amount)
                    .setTextColor(Color.parseColor("#BBBBBB"))
                holder.getView<TextView>(R.id.tv_coupon_currency)
                    .setTextColor(Color.parseColor("#BBBBBB"))
                holder.getView<TextView>(R.id.tv_coupon_condition)
                    .setTextColor(Color.parseColor("#BBBBBB"))
            }
            "3" -> {
                // Same styling as status "2".
                holder.getView<ImageView>(R.id.img_state_logo)
                    .setImageResource(R.drawable.icon_coupons_item_state_f)
                holder.getView<TextView>(R.id.tv_header_state)
                    .setBackgroundResource(R.drawable.icon_coupons_item_state_4)

                holder.getView<TextView>(R.id.tv_coupon_minus_amount)
                    .setTextColor(Color.parseColor("#BBBBBB"))
                holder.getView<TextView>(R.id.tv_coupon_currency)
                    .setTextColor(Color.parseColor("#BBBBBB"))
                holder.getView<TextView>(R.id.tv_coupon_condition)
                    .setTextColor(Color.parseColor("#BBBBBB"))
            }
            "1" -> {
                // Only status "1" shows the overdue reminder.
                holder.getView<TextView>(R.id.tv_coupons_overdue_remind).setVisibility(View.VISIBLE)
                holder.getView<ImageView>(R.id.img_state_logo)
                    .setImageResource(R.drawable.icon_coupons_item_logo)
                // Same per-type styling as status "0"; status "1" differs only in the reminder
                // made visible above.
                when (item.couponTypeName) {
                    "商品劵" -> {
                        holder.getView<TextView>(R.id.tv_header_state)
                            .setBackgroundResource(R.drawable.icon_coupons_item_state)
                        holder.getView<TextView>(R.id.tv_coupon_minus_amount)
                            .setTextColor(Color.parseColor("#F29F27"))
                        holder.getView<TextView>(R.id.tv_coupon_currency)
                            .setTextColor(Color.parseColor("#F29F27"))
                        holder.getView<TextView>(R.id.tv_coupon_condition)
                            .setTextColor(Color.parseColor("#F29F27"))
                    }
                    "包裹券" -> {
                        holder.getView<TextView>(R.id.tv_header_state)
                            .setBackgroundResource(R.drawable.icon_coupons_item_state_2)
                        holder.getView<TextView>(R.id.tv_coupon_minus_amount)
                            .setTextColor(Color.parseColor("#8F6B92"))
                        holder.getView<TextView>(R.id.tv_coupon_currency)
                            .setTextColor(Color.parseColor("#8F6B92"))
                        holder.getView<TextView>(R.id.tv_coupon_condition)
                            .setTextColor(Color.parseColor("#8F6B92"))
                    }
                    "通用券" -> {
                        holder.getView<TextView>(R.id.tv_header_state)
                            .setBackgroundResource(R.drawable.icon_coupons_item_state_3)
                        holder.getView<TextView>(R.id.tv_coupon_minus_amount)
                            .setTextColor(Color.parseColor("#ABAE6C"))
                        holder.getView<TextView>(R.id.tv_coupon_currency)
                            .setTextColor(Color.parseColor("#ABAE6C"))
                        holder.getView<TextView>(R.id.tv_coupon_condition)
                            .setTextColor(Color.parseColor("#ABAE6C"))
                    }
                }

            }
        }

        // Each confine entry adds its name, then its describe with nothing between, then a
        // newline; for example entries (A, x) and (B, y) give "Ax\nBy\n". An empty confine list
        // leaves the details text empty.
        var confine = ""
        for (i in item.confine) {
            confine = confine + i.name + i.describe + "\n"
        }
        holder.setText(R.id.tv_coupons_details, confine)

        //初始化默认值
        setShowState(holder, false)
        // Set on every bind, so a recycled row that showed the reminder for a status "1" coupon
        // hides it for any other status.
        holder.getView<TextView>(R.id.tv_coupons_overdue_remind).setVisibility(if (item.validityStatus == "1") View.VISIBLE else View.GONE)


        // The listener is replaced on each bind and reads the details view's visibility at click
        // time, so it toggles with no state kept in the adapter or the bean; an expanded row
        // collapses again when rebound, because setShowState(false) runs first.
        holder.getView<TextView>(R.id.tv_coupons_show_details).setOnClickListener {
            if (holder.getView<TextView>(R.id.tv_coupons_details).visibility == View.GONE) {
                setShowState(holder, true)
            } else {
                setShowState(holder, false)
            }

        }
    }


    /**
     * Applies one state: true shows tv_coupons_details with the up arrow, false hides it with the
     * down arrow, the arrow being the right compound drawable of the toggle text.
     */
    private fun setShowState(holder: BaseViewHolder, state: Boolean) {
        // The !! throws if the adapter's context is null at call time.
        var drawable = context!!.resources.getDrawable(R.drawable.icon_down_show)
        if (!state) {
            drawable = context!!.resources.getDrawable(R.drawable.icon_down_show)
            holder.setGone(R.id.tv_coupons_details, true)

        } else {
            drawable = context!!.resources.getDrawable(R.drawable.icon_up_show)
            holder.setGone(R.id.tv_coupons_details, false)

        }
        // setCompoundDrawables uses the bounds as given, so they are set to the drawable's minimum
        // size; without this the arrow would have empty bounds and not be drawn.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        holder.getView<TextView>(R.id.tv_coupons_show_details)
            .setCompoundDrawables(null, null, drawable, null)
    }


}
