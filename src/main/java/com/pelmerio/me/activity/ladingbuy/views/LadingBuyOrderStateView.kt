/*
 * Shows an order's status timeline in a RecyclerView, along with a title and an order number that
 * can be copied. The constructor inflates the layout and builds the adapter through initTimeLine,
 * and setData then fills it. setData gives each log entry a status code by its position and writes
 * it into the bean's own entries. When there are more than four entries, only the first four
 * appear until the rl_show row is tapped, which then shows them all.
 */
package com.pelmerio.me.activity.ladingbuy.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.http.bean.me.order_detail.OrderDetailStatusInfoBean
import com.pelmerio.app_base.http.bean.me.order_detail.OrderGoodFrontendLogBean
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.ladingbuy.adapter.LadingBuyOrderStateAdapter

class LadingBuyOrderStateView @JvmOverloads constructor(
    context: Context) : FrameLayout(context) {

    private var stateAdapter: LadingBuyOrderStateAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.lading_buy_view_order_state, this, true)
        initTimeLine()
    }


    /**
     * Must run before setData, because setData reaches stateAdapter through !! and would throw if
     * it were still null.
     */
    fun initTimeLine() {
        stateAdapter = LadingBuyOrderStateAdapter()
        findViewById<RecyclerView>(R.id.rv_time_line)!!.setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_time_line)!!.isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_time_line)!!.layoutManager =
            LinearLayoutManager(this.context)
        findViewById<RecyclerView>(R.id.rv_time_line)!!.adapter = stateAdapter

    }

    fun setData(bean: OrderDetailStatusInfoBean) {
        // Empties the list first, so entries from an earlier call never stay on screen.
        stateAdapter!!.data.clear()
        stateAdapter!!.notifyDataSetChanged()

        // Example: with 6 entries the view first shows four, with statuses 1,2,2,4. Tapping
        // rl_show hides the row and shows all six as 1,2,2,2,2,4.
        if (bean.data!!.size > 4) {
            //显示收起

            findViewById<RelativeLayout>(R.id.rl_show)!!.setOnClickListener {

                findViewById<RelativeLayout>(R.id.rl_show)!!.visibility = View.GONE
                stateAdapter!!.data.clear()
                stateAdapter!!.notifyDataSetChanged()

                for (i in 0 until bean.data!!.size) {
                    bean.data!![i].status = "2"
                }
                // The first entry is set after the loop so that it overrides the "2" the loop gave
                // it.
                bean.data!![0].status = "1"
                bean.data!![bean.data!!.size - 1].status = "4"
                stateAdapter!!.setNewInstance(bean.data)
            }

            val firstFourLogs: ArrayList<OrderGoodFrontendLogBean> =
                arrayListOf(bean.data!![0], bean.data!![1], bean.data!![2], bean.data!![3])
            for (i in 0 until firstFourLogs.size) {
                firstFourLogs[i].status = "2"
            }
            //待发货”“已发货”“已发货”“已签收
            firstFourLogs[0].status = "1"
            firstFourLogs[3].status = "4"
            stateAdapter!!.setNewInstance(firstFourLogs)
        } else {
            // Example: 1 entry gets status 3, and 2 entries get 1,4. With 0 entries no branch runs
            // and the adapter gets an empty list.
            findViewById<RelativeLayout>(R.id.rl_show)!!.visibility = View.GONE

            if (bean.data!!.size == 1) {
                bean.data!![0].status = "3"
            }
            // 如果只有2个数据
            else if (bean.data!!.size == 2) {
                bean.data!![0].status = "1"
                bean.data!![1].status = "4"
            }
            //如果有3个或更多数据
            else if (bean.data!!.size > 2) {
                for (i in 0 until bean.data!!.size) {
                    bean.data!![i].status = "2"
                }
                bean.data!![0].status = "1"
                bean.data!![bean.data!!.size - 1].status = "4"
            }

            stateAdapter!!.setNewInstance(bean.data)
        }
        findViewById<TextView>(R.id.tv_title)!!.setText(bean.title)

        // Shows label and value joined by a colon.
        findViewById<TextView>(R.id.tv_copy_order_number)!!.setText(bean.rightTitle + ":" + bean.rightTitleValue)
        findViewById<TextView>(R.id.tv_copy)!!.setOnClickListener {
            // Copies only rightTitleValue, without the label.
            ContentUtils.copy(context, bean.rightTitleValue)

        }

    }

}
