/*
 * Settlement info card that adds one SettlementInfoView per fee row and then always appends a
 * coupon row last. The coupon row's value TextView is handed to onCouponClick, so the caller can
 * change that text in place.
 */
package com.pelmerio.me.activity.parcel.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelmerio.app_base.http.bean.me.package_settlement.DetailedInfoBean
import com.pelmerio.app_base.http.bean.me.package_settlement.DetailedInfoDataBean
import com.pelmerio.me.R

/**
 * 结算信息 卡片: the fee rows and, last, the coupon row whose value view is handed to the click.
 */
class SettlementInfoCardView(context: Context) : RelativeLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.card_view_settlement_info, this)
        findViewById<TextView>(R.id.tv_2_title).visibility = View.GONE
    }

    fun setData(bean: DetailedInfoBean, couponCount: String, onCouponClick: (TextView) -> Unit) {
        findViewById<TextView>(R.id.tv_title).text = bean.title
        val layout = findViewById<LinearLayout>(R.id.ll_settlement_info_layout)
        // A null data list adds no fee rows; the coupon row is still added. Each setData call
        // appends rows again.
        bean.data?.forEach {
            val view = SettlementInfoView(context)
            view.setData(it)
            layout.addView(view)
        }
        val couponView = SettlementInfoView(context)
        // couponCount is a String and is inserted as-is into the other_have_coupons_available
        // template.
        couponView.setData(DetailedInfoDataBean(title = context.getString(R.string.coupons),
            titleValue = String.format(context.getString(R.string.other_have_coupons_available), couponCount), valueColour = "#CF8047"))
        val value = couponView.findViewById<TextView>(R.id.tv_info_value)
        // The value view is looked up once, so every tap passes the same TextView of this row.
        couponView.setOnClickListener { onCouponClick(value) }
        layout.addView(couponView)
    }
}
