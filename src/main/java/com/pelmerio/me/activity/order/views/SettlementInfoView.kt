/*
 * Fills one fee row with a title, a value coloured from the bean, and an optional reminder.
 * isRemind and remindType choose whether the reminder is coloured text or a fixed image. The
 * divider is hidden on every call.
 */
package com.pelmerio.me.activity.order.views

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelmerio.app_base.http.bean.me.order_detail.OrderFeeInfoBean
import com.pelmerio.me.R

/**
 * 订单结算信息
 */
class SettlementInfoView(context: Context) : RelativeLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_settlement_info_view,this)
    }

    /**
     * 设置数据
     */
    fun setData(bean: OrderFeeInfoBean) {
        findViewById<TextView>(R.id.tv_info_title).text = bean.title
        findViewById<TextView>(R.id.tv_info_value).text = bean.titleValue
        // titleValueColour must be non-null and in a form Color.parseColor accepts, such as
        // "#333333"; otherwise this line throws, and remindColour below has the same requirement.
        findViewById<TextView>(R.id.tv_info_value).setTextColor(Color.parseColor(bean.titleValueColour!!))

        //是否有提示
        if (bean.isRemind == "1") {
            //提示
            findViewById<TextView>(R.id.tv_info_tip).visibility = View.VISIBLE
            if (bean.remindType ==  "text") {
                findViewById<TextView>(R.id.tv_info_tip).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_info_tip).visibility = View.GONE
                findViewById<TextView>(R.id.tv_info_tip).text = bean.remindTitle
                findViewById<TextView>(R.id.tv_info_tip).setTextColor(Color.parseColor(bean.remindColour!!))
            }else if (bean.remindType == "image") {
                findViewById<TextView>(R.id.tv_info_tip).visibility = View.GONE
                findViewById<ImageView>(R.id.img_info_tip).visibility = View.VISIBLE
            }
        }else{
            //无
            findViewById<TextView>(R.id.tv_info_tip).visibility = View.GONE
            findViewById<ImageView>(R.id.img_info_tip).visibility = View.GONE
        }

        findViewById<View>(R.id.v_line).visibility = View.GONE
    }
}
