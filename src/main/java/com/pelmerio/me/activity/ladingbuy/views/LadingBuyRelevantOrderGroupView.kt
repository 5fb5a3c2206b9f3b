/*
 * Shows a titled grid of related order numbers, three per row, where tapping a number copies it.
 * The constructor inflates the layout and, through initTradingNumber, attaches the adapter and its
 * click handling. setData then replaces the numbers and sets the title. The secondary title shows
 * only when remindTitle is neither null nor empty.
 */
package com.pelmerio.me.activity.ladingbuy.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.http.bean.me.order_detail.OrderTradeInfoBean
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.ladingbuy.adapter.LadingBuyRelevantOrderStateAdapter

class LadingBuyRelevantOrderGroupView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    private var numberAdapter: LadingBuyRelevantOrderStateAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.lading_buy_view_relevant_order_group, this, true)
        initTradingNumber()
    }

    /**
     * Must run before setData, because setData reaches numberAdapter through !! and would throw if
     * it were still null.
     */
    fun initTradingNumber() {
        numberAdapter = LadingBuyRelevantOrderStateAdapter()
        findViewById<RecyclerView>(R.id.rv_order_number)!!.setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_order_number)!!.isNestedScrollingEnabled=false
        findViewById<RecyclerView>(R.id.rv_order_number)!!.layoutManager =GridLayoutManager(this.context,3)
        findViewById<RecyclerView>(R.id.rv_order_number)!!.adapter = numberAdapter

        // Registers rtv_order_number for child clicks; without this the listener below is not
        // called for it.
        numberAdapter!!.addChildClickViewIds(R.id.rtv_order_number)
        numberAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item= adapter.data[position] as String
            when(view.id){
                R.id.rtv_order_number->{ContentUtils.copy(this.context,item)}
            }
        }

    }

    fun setData(bean: OrderTradeInfoBean){
        // Empties the old list before the new data is set.
        numberAdapter!!.data.clear()
        numberAdapter!!.notifyDataSetChanged()
        numberAdapter!!.setNewInstance(bean.data)
        findViewById<TextView>(R.id.tv_title)!!.setText(bean.title)
        // A null or empty remindTitle hides tv_2_title, so no blank line is left in the layout.
        if (bean.remindTitle!=null&&bean.remindTitle!=""){
            findViewById<TextView>(R.id.tv_2_title)!!.setText(bean.remindTitle)
            findViewById<TextView>(R.id.tv_2_title)!!.visibility=View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_2_title)!!.visibility=View.GONE
        }
    }

}
