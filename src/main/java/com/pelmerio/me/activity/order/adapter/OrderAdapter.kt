/*
 * Binds each order row of a RecyclerView list: a selection checkbox, status and time text, the
 * goods list with their total weight, a cancel countdown, a payment tip, and footer buttons that
 * report clicks through the callback set by setClick. The countdown uses three pieces of shared
 * state, all keyed by order id: getDataTime, timerMap (one running timer per order) and tipViewMap
 * (the tip view last bound for that order). Views are recycled, so each timer writes only into a
 * view whose tag still holds its order id. setGetDataTime must be called before rows bind.
 * Detaching from the RecyclerView cancels every timer.
 */
package com.pelmerio.me.activity.order.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.me.OrderTypeBean
import com.pelmerio.app_base.http.bean.me.order.OrderBean
import com.pelmerio.app_base.http.bean.me.order.OrderFooterButtonBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.utils.TimeUtils
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.order.views.OrderGoodsView

import java.text.DecimalFormat
import java.util.HashMap

class OrderAdapter(typeBean: OrderTypeBean) :
    BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order_wait_payment) {
    /**
     * Compared with SystemClock.elapsedRealtime() in convert, so it must be on that clock; 0 or
     * less turns off the elapsed-time adjustment of cancel_time.
     */
    private var getDataTime: Long = 0
    /**
     * Starts as a no-op; the button listeners read this field when clicked, so setting it later
     * still reaches buttons already built.
     */
    private var click: ((OrderFooterButtonBean, OrderBean) -> Unit) = { _, _ -> }
    private lateinit var typeBean: OrderTypeBean
    /**
     * Groups digits in threes and has no fraction digits, so 1234567.0 formats as "1,234,567" and
     * fractions are rounded away.
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Keeps one CountDownTimer per order id across rebinds. A finished timer is never removed, so
     * that id gets no new timer until detach clears the map.
     */
    private val timerMap = HashMap<String, CountDownTimer>()
    /**
     * Holds the tip TextView most recently bound for each order id; timers look up their target
     * here instead of holding a view.
     */
    private val tipViewMap = HashMap<String, TextView>()

    init {
        this.typeBean = typeBean
    }

    fun setGetDataTime(getDataTime: Long) {
        this.getDataTime = getDataTime
    }

    fun setClick(click: (OrderFooterButtonBean, OrderBean) -> Unit) {
        this.click = click
    }

    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        // "0" hides the checkbox, "1" shows the chosen state, "2" shows it disabled; any other
        // value, or a null header, leaves the image as the recycled view had it.
        when (item.header?.show_radio) {
            "0" -> {
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state)
                    .setImageResource(R.drawable.icon_cb_uncheck)
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).visibility =
                    View.GONE
            }
            "1" -> {
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state)
                    .setImageResource(if (item.isChoose) R.drawable.icon_cb_selected else R.drawable.icon_cb_uncheck)
            }
            "2" -> {
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state)
                    .setImageResource(R.drawable.icon_cb_disable)
            }
        }
        //设置状态文字颜色
        if (!item.header?.status_name_font_color.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tv_order_tip)
                .setTextColor(Color.parseColor(item.header?.status_name_font_color))
        }

        // show_time must be non-null and numeric, or !! or toLong throws.
        holder.itemView.findViewById<TextView>(R.id.tv_updata_time).text =
            TimeUtils.getDateToString(item.header?.show_time!!.toLong(), "yyyy-MM-dd HH:mm")
        // Summed over the goods below and used later for the weight label.
        var weight = 0
        if (item.body != null) {
            // Clears goods left from the order this recycled row showed before.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_goods).removeAllViews()
            item.body?.forEach { goods ->
                weight += goods.weight.toInt()
                val view = OrderGoodsView(context)
                view.setData(goods)
                holder.itemView.findViewById<LinearLayout>(R.id.ll_goods).addView(view)
                // When is_id_for_detail is true the goods views get no click listener.
                if (!item.is_id_for_detail) {
                    view.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("service", typeBean.key)
                        bundle.putString("itemId", goods.item_id)
                        // The lambda captures the var itself, so a click sends the full total
                        // after the loop, not the partial sum at the time the listener was set.
                        bundle.putInt("totalWeight", weight)
                        bundle.putString("totalAmount", item.footer?.total_amount)
                        JumpRoutingUtils.jump(
                            context,
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_ORDER_DETAIL,
                            bundle
                        )
                    }
                }
            }
        }
        // A null storage_str also differs from "", so it takes this branch. tv_remaining_day is
        // hidden in both branches.
        if (item.footer?.storage_str != "") { //设置剩余日期
            holder.itemView.findViewById<TextView>(R.id.tv_remaining_day).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_order_tip).text =
                item.footer?.storage_str
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_remaining_day).visibility = View.GONE
        }
        // "-1" means no countdown. footer and cancel_time must be non-null here.
        if (item.footer?.cancel_time!! != "-1") { //需要显示倒计时
            if (getDataTime > 0) {
                // Converts cancel_time from seconds to the milliseconds still left, written back
                // into the item. Example: cancel_time "120" and 5000 ms since fetch give 120000 -
                // 5000 = 115000, so it becomes "115000"; a negative result becomes "0".
                val downTime = SystemClock.elapsedRealtime() - getDataTime
                if (item.footer?.cancel_time!!.toLong() * 1000 - downTime > 0) {
                    item.footer?.cancel_time =
                        (item.footer?.cancel_time!!.toLong() * 1000 - downTime).toString()
                } else {
                    item.footer?.cancel_time = "0"
                }
            }

            // An existing timer for this id is reused, so rebinding the row never starts a second
            // one.
            val countDownTimer = timerMap[item.id]

            // The tag and map entry are refreshed on every bind, so the running timer moves to the
            // newest view. When a view is rebound to another order its tag changes, and the old
            // order's timer skips it.
            holder.itemView.findViewById<TextView>(R.id.tv_order_tip).tag = item.id
            tipViewMap[item.id] = holder.itemView.findViewById(R.id.tv_order_tip)
            if (countDownTimer == null) {
                // Ticks once per 1000 ms. The init block starts the timer and caches it so the
                // next bind finds it.
                object : CountDownTimer(item.footer?.cancel_time!!.toLong(), 1000) {
                    //缓存一下，防止重复创建定时器
                    init {
                        start()
                        timerMap[item.id] = this
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Skips the update when the view last bound for this order now shows a
                        // different order. Without the check, an old timer would overwrite another
                        // row's text.
                        val tipView = tipViewMap[item.id]
                        if (tipView != null && tipView.tag ==
                            item.id
                        ) {
                            // Seconds left pick the pattern. Example: 3725 s falls in the h时m分s秒
                            // branch. At a day or more the hours are computed as s / 3600, so
                            // 90000 s shows 25 hours.
                            val s = millisUntilFinished / 1000
                            val date = if (s < 60) {
                                TimeUtils.getDateToString(s, "剩余时间s秒")
                            } else if (s < 3600) {
                                TimeUtils.getDateToString(s, "剩余时间m分s秒")
                            } else if (s < 3600 * 24) {
                                TimeUtils.getDateToString(s, "剩余时间h时m分s秒")
                            } else {
                                "剩余时间" + s / 3600 + "时" + TimeUtils.getDateToString(
                                    s,
                                    "m分s秒"
                                )
                            }
                            // With storage text the tip reads storage, time and status in that
                            // order; otherwise it reads time and status.
                            if (item.footer?.storage_str != "") { //设置剩余日期
                                tipView.text =
                                    item.footer?.storage_str + " " + date + " " + item.header?.status_name
                            } else {
                                tipView.text =
                                    date + " " + item.header?.status_name
                            }
                        }
                    }

                    /**
                     * Writes a zero-time text in the same layout as onTick, with the same tag
                     * check.
                     */
                    override fun onFinish() {
                        val tipView = tipViewMap[item.id]
                        if (tipView == null || tipView.tag != item.id) return
                        if (item.footer?.storage_str != "") { //设置剩余日期
                            tipView.text =
                                item.footer?.storage_str + " " + TimeUtils.getDateToString(
                                    0,
                                    "剩余时间m分s秒"
                                ) + " " + item.header?.status_name
                        } else {
                            tipView.text =
                                TimeUtils.getDateToString(0, "剩余时间m分s秒") + " " + item.header?.status_name
                        }
                    }
                }
            }

            // Hidden here, but the notice check below can show it again.
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).visibility =
                View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).visibility =
                View.GONE
            if (item.footer?.storage_str != "") { //设置剩余日期
                holder.itemView.findViewById<TextView>(R.id.tv_order_tip).text =
                    item.footer?.storage_str + " " + item.header?.status_name
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_order_tip).text =
                    item.header?.status_name
            }
        }

        // notice_str must be non-null, or !! throws. Line breaks are removed so the notice stays
        // on one line.
        if (item.footer?.notice_str!! != "") {
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).text =
                item.footer?.notice_str?.replace("\n", "")
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).textSize = 12f
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                .setTextColor(ContextCompat.getColor(context, R.color.color_cf8047))
        }

        val rl = holder.itemView.findViewById<RelativeLayout>(R.id.rl_tip_info_layout)
        // The tip block is hidden only when there is no yen or yuan sum, no countdown and no notice. These
        // fields must be non-null, or !! throws.
        if (item.footer?.sum_jpy!! == "0" && item.footer?.sum_rmb!! == "0"
            && item.footer?.cancel_time!! == "-1" && item.footer?.notice_str!! == ""
        ) {
            rl.visibility = View.GONE
        } else {
            rl.visibility = View.VISIBLE
            /** 日元总合 */
            val waitString = context.getString(R.string.orders_awaiting_payment) + " "

            if (item.footer?.sum_jpy?.isEmpty() == true) item.footer?.sum_jpy = "0"
            // Example: sum_jpy "12345" gives "12,345 " followed by the yen label and a space.
            val yrb = df.format(item.footer?.sum_jpy?.toDouble()) +
                    " " + context.getString(R.string.search_jpy1) + " "

            /**人民币 */
            if (item.footer?.sum_rmb?.isEmpty() == true) item.footer?.sum_rmb = "0"
            // The text is the awaiting prefix, then the yen part, then the approximate yuan amount
            // in parentheses. The span offsets below depend on this order.
            val rmb = waitString + yrb + "(" + context.getString(R.string.other_about) +
                    "" + df.format(item.footer?.sum_rmb!!.toDouble()) +
                    " " + context.getString(R.string.product_jpy_cny) + ")"

            val stringBuilder = SpannableString(rmb)

            // Gray over the prefix; the next two spans enlarge the yen part by a third and make it
            // bold, covering exactly yrb's characters.
            stringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_666666)),
                0,
                0 + waitString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
                RelativeSizeSpan(1.33333333334f),
                waitString.length + 0,
                waitString.length + 0 + yrb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                waitString.length + 0,
                waitString.length + 0 + yrb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The "all" tab hides the tip; the rest of the row is bound below as on the other tabs.
            if (typeBean.key == "all") {
                holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).visibility =
                    View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_supplement_number).visibility =
                    View.GONE
            } else {
                // Only tabs other than "all" get the styled payment text.
                holder.itemView.findViewById<TextView>(R.id.tv_supplement_number).text =
                    stringBuilder
            }
        }

        // The count comes from total_amount through a format string resource.
        holder.itemView.findViewById<TextView>(R.id.tv_goods_number_tip).text =
            String.format(
                context.getString(R.string.orders_otal_items),
                item.footer?.total_amount
            )

        // INVISIBLE rather than GONE keeps the label's space in the layout when no weight is
        // known.
        if (weight > 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_goods_weight).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_goods_weight).text =
                String.format(context.getString(R.string.orders_weight_item), weight)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_goods_weight).visibility =
                View.INVISIBLE
        }

        // Buttons are rebuilt on every bind, so old ones are cleared first to avoid duplicates.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout).removeAllViews()

        item.footer?.buttons?.forEach { button ->
            addButton(
                holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout),
                button,
                item
            )
        }
    }

    /**
     * Builds one rounded button per footer entry with fixed height, margins and padding, styled as
     * filled or outlined, and adds it to the row.
     */
    private fun addButton(
        layout: LinearLayout,
        data: OrderFooterButtonBean,
        bean: OrderBean
    ) {
        val tv = RadiusTextView(context)
        layout.addView(tv)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            context.resources.getDimensionPixelSize(
                R.dimen.dp_32
            )
        )
        params.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_5)
        )
        tv.layoutParams = params
        tv.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dp_22),
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_22),
            context.resources.getDimensionPixelSize(R.dimen.dp_5)
        )
        tv.gravity = Gravity.CENTER
        tv.text = data.text
        tv.textSize = 14f
        // Filled buttons are orange with white text; the rest have an orange outline of stroke
        // width 1 with orange text. Both use the same corner radius.
        if (data.is_fill_color) {
            tv.delegate.radius =
                context.resources.getDimensionPixelSize(R.dimen.dp_16)
            tv.delegate.backgroundColor = ContextCompat.getColor(
                context,
                R.color.color_f29f27
            )
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
        } else {
            tv.delegate.radius =
                context.resources.getDimensionPixelSize(R.dimen.dp_16)
            tv.delegate.strokeWidth = 1
            tv.delegate.strokeColor = ContextCompat.getColor(
                context,
                R.color.color_f29f27
            )
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_f29f27))
        }
        // Sends both the button data and its order, so the caller can tell which action was
        // pressed for which order.
        tv.setOnClickListener {
            click(data, bean)
        }
    }

    /**
     * Cancels and drops every timer and view reference, so no timer writes into views after
     * detach; binding again afterwards starts fresh timers.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        timerMap.values.forEach { it.cancel() }
        timerMap.clear()
        tipViewMap.clear()
    }
}
