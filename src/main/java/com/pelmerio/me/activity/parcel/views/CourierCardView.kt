/*
 * Shows one logistics option with its name, fee and delivery-time tip, and switches between a
 * selected and an unselected look. setSelectedState changes only appearance and stores nothing.
 * The caller must set false on the previous card and true on the new one to keep a single card
 * highlighted.
 */
package com.pelmerio.me.activity.parcel.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelmerio.app_base.http.bean.me.package_settlement.LogisticsDataBean
import com.pelmerio.app_base.view.radiu.RadiusRelativeLayout
import com.pelmerio.me.R

class CourierCardView : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_courier, this)
    }

    fun setData(data: LogisticsDataBean) {
        findViewById<TextView>(R.id.tv_courier_title).text = data.name
        // The RMB fee is followed directly by the unit string with no separator.
        findViewById<TextView>(R.id.tv_courier_price).text =
            "${data.total_fee_rmb}${context.getString(R.string.product_jpy_cny)}"
        findViewById<TextView>(R.id.tv_courier_tip).text = data.time_tip
    }

    fun setSelectedState(state: Boolean) {
        // Selected cards get the darker title colour, the color_f29f27 stroke and a stroke width
        // of 2.
        if (state) {
            findViewById<TextView>(R.id.tv_courier_title).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_333333
                )
            )
            findViewById<RadiusRelativeLayout>(R.id.rrl_courier_layout).delegate.setStrokeColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_f29f27
                )
            )
            findViewById<RadiusRelativeLayout>(R.id.rrl_courier_layout).delegate.setStrokeWidth(2)
        } else {
            // Unselected cards return to the lighter title colour, the color_eeeeee stroke and a
            // stroke width of 1.
            findViewById<TextView>(R.id.tv_courier_title).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_666666
                )
            )
            findViewById<RadiusRelativeLayout>(R.id.rrl_courier_layout).delegate.setStrokeColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_eeeeee
                )
            )
            findViewById<RadiusRelativeLayout>(R.id.rrl_courier_layout).delegate.setStrokeWidth(1)
        }
    }
}
