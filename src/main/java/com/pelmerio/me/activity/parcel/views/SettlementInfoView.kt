/*
 * Inflates a one-row info layout and fills it from a settlement detail bean: a title, a coloured
 * value, and an optional reminder line shown in the same colour.
 */
package com.pelmerio.me.activity.parcel.views

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelmerio.app_base.http.bean.me.package_settlement.DetailedInfoDataBean
import com.pelmerio.me.R

class SettlementInfoView(context: Context) : RelativeLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_settlement_info_view, this)
    }

    fun setData(bean: DetailedInfoDataBean){
        findViewById<TextView>(R.id.tv_info_title).text = bean.title
        findViewById<TextView>(R.id.tv_info_value).text = bean.titleValue
        // valueColour must be non-null and a colour string that Color.parseColor accepts, such as
        // "#FF0000"; otherwise this call throws.
        findViewById<TextView>(R.id.tv_info_value).setTextColor(Color.parseColor(bean.valueColour!!))
        // A null or empty remind sets the tip to GONE so it takes no space; otherwise the tip
        // shows remind in the value's colour.
        if (bean.remind.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_info_tip).visibility = View.GONE
        }else {
            findViewById<TextView>(R.id.tv_info_tip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_info_tip).text = bean.remind
            findViewById<TextView>(R.id.tv_info_tip).setTextColor(Color.parseColor(bean.valueColour!!))
        }
        findViewById<View>(R.id.v_line).visibility = View.GONE
        if (bean.is_remind == "1"){

        }
    }
}
