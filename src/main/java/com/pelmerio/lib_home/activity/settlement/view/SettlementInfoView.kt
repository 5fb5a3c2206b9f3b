/*
 * Shows one settlement info row from a StatementsInfoBean: a title, a value coloured by the bean's
 * colour string, and an optional reminder line in the same colour.
 */
package com.pelmerio.lib_home.activity.settlement.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.pelmerio.app_base.http.bean.home.StatementsInfoBean
import com.pelmerio.lib_home.R

/**
 * 结算信息布局
 */
class SettlementInfoView(context: Context) : RelativeLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_settlement_info, this);
    }

    fun setData(bean: StatementsInfoBean) {
        findViewById<TextView>(R.id.tv_info_title).text = bean.title
        findViewById<TextView>(R.id.tv_info_value).text = bean.titleValue
        // valueColour must be non-null and in a form Color.parseColor accepts, such as #RRGGBB;
        // otherwise this line throws.
        findViewById<TextView>(R.id.tv_info_value).setTextColor(Color.parseColor(bean.valueColour!!))
        // Visibility is set on both branches, so a reused view shows or hides the tip according to
        // the latest bean.
        if (bean.remind.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_info_tip).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tv_info_tip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_info_tip).text = bean.remind
            findViewById<TextView>(R.id.tv_info_tip).setTextColor(Color.parseColor(bean.valueColour!!))
        }
    }

}
