/*
 * Shows an order's status title, a vertical timeline of status entries, and an optional number
 * with a copy button. The constructor inflates the card and wires the RecyclerView to one adapter.
 * setData then decides how many entries to show and writes a status code onto each entry before
 * passing the list to that adapter. Timelines longer than four entries first show four, and a tap
 * on the expand control replaces them with the full list.
 */
package com.pelmerio.me.activity.order.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.http.bean.me.order_detail.OrderDetailStatusInfoBean
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R
import com.pelmerio.me.activity.order.adapter.OrderDetailStateAdapter

/**
 * 订单状态; 时间轴
 */
class OrderStateCardView : FrameLayout {

    /**
     * lateinit is filled by initTimeLine, which the constructor calls, so setData can use it on
     * any constructed instance.
     */
    private lateinit var stateAdapter: OrderDetailStateAdapter

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.card_view_order_state, this, true)
        initTimeLine()
    }

    /**
     * 初始化时间轴入口
     */
    fun initTimeLine() {
        stateAdapter = OrderDetailStateAdapter()
        val rvTimeLine = findViewById<RecyclerView>(R.id.rv_time_line)
        // A fixed size lets adapter updates skip relayout of the RecyclerView itself. With nested
        // scrolling off, the list does not take part in nested scrolling with an enclosing scroll
        // parent.
        rvTimeLine.setHasFixedSize(true)
        rvTimeLine.isNestedScrollingEnabled = false
        rvTimeLine.layoutManager = LinearLayoutManager(context)
        rvTimeLine.adapter = stateAdapter
    }


    /**
     * 设置参数
     */
    fun setData(bean: OrderDetailStatusInfoBean, showNumber: Boolean) {
        // Empties whatever an earlier setData left in the adapter before the new entries are
        // chosen.
        stateAdapter.data.clear()
        stateAdapter.notifyDataSetChanged()
        val size = bean.data.size
        // For more than four entries, a preview of the first four is shown. For six entries the
        // preview gets codes "1","2","2","4". After the tap, all six get "1","2","2","2","2","4".
        if (size > 4) {
            findViewById<RadiusTextView>(R.id.rtv_show).setOnClickListener {
                findViewById<RelativeLayout>(R.id.rl_show).visibility = View.GONE
                stateAdapter.data.clear()
                stateAdapter.notifyDataSetChanged()
                for (data in bean.data) {
                    data.status = "2"
                }
                // The preview items are the same objects as bean.data. This loop therefore also
                // resets item 3 from "4" back to "2" before the first and last entries get "1" and
                // "4".
                bean.data[0].status = "1"
                bean.data[bean.data.size - 1].status = "4"
                stateAdapter.setNewInstance(bean.data)
            }
            val list = arrayListOf(
                bean.data[0],
                bean.data[1],
                bean.data[2],
                bean.data[3]
            )
            for (data in list) {
                data.status = "2"
            }
            list[0].status = "1"
            list[3].status = "4"
            stateAdapter.setNewInstance(list)
        } else {
            findViewById<RelativeLayout>(R.id.rl_show).visibility = View.GONE
            // Codes by size: one entry gets "3", two get "1","4", three or more get "1", then
            // "2"s, then "4". With no entries, an empty list reaches the adapter.
            if (bean.data.size == 1) {
                bean.data[0].status = "3"
            } else if (bean.data.size == 2) {
                bean.data[0].status = "1"
                bean.data[1].status = "4"
            } else {
                if (bean.data.size > 2) {
                    for (data in bean.data) {
                        data.status = "2"
                    }
                    bean.data[0].status = "1"
                    bean.data[bean.data.size - 1].status = "4"
                }
            }
            stateAdapter.setNewInstance(bean.data)
        }
        findViewById<TextView>(R.id.tv_title).text = bean.title
        if (showNumber) {
            // The label shows the title and value joined, but the copy button copies only
            // rightTitleValue. Both views stay hidden when showNumber is false or the joined text
            // is empty.
            val sequence = bean.rightTitle + bean.rightTitleValue
            if (sequence.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_goods_number).visibility = VISIBLE
                findViewById<TextView>(R.id.tv_copy_goods_number).visibility = VISIBLE
                findViewById<TextView>(R.id.tv_goods_number).text = sequence
                findViewById<TextView>(R.id.tv_copy_goods_number).setOnClickListener {
                    ContentUtils.copy(context, bean.rightTitleValue)
                }
            } else {
                findViewById<TextView>(R.id.tv_goods_number).visibility = GONE
                findViewById<TextView>(R.id.tv_copy_goods_number).visibility = GONE
            }
        } else {
            findViewById<TextView>(R.id.tv_goods_number).visibility = GONE
            findViewById<TextView>(R.id.tv_copy_goods_number).visibility = GONE
        }
    }
}
