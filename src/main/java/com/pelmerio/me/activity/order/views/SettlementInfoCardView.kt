/*
 * Renders one settlement card: the bean's title goes in the header, each entry of bean.data
 * becomes a SettlementInfoView row appended to ll_settlement_info_layout, and the reminder line is
 * shown only when remindTitle is neither null nor empty.
 */
package com.pelmerio.me.activity.order.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelmerio.app_base.http.bean.me.order_detail.OrderDetailInfoBean
import com.pelmerio.me.R

/**
 * 结算信息 卡片
 */
class SettlementInfoCardView(context: Context) : RelativeLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.card_view_settlement_info,this)
    }

    /**
     * 设置数据
     */
    fun setData(bean: OrderDetailInfoBean) {
        findViewById<TextView>(R.id.tv_title).text = bean.title

        // Rows are appended to whatever the layout already holds, so a second setData call on the
        // same card adds a second set of rows.
        bean.data.forEach {
            val view = SettlementInfoView(context)
            view.setData(it)
            findViewById<LinearLayout>(R.id.ll_settlement_info_layout).addView(view)
        }
        if (bean.remindTitle == null || bean.remindTitle == "") {
            findViewById<TextView>(R.id.tv_2_title).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tv_2_title).text = bean.remindTitle
            findViewById<TextView>(R.id.tv_2_title).visibility = View.VISIBLE
        }
    }

}
