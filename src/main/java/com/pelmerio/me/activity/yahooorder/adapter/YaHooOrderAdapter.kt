/*
 * Binds order entries to list rows. Each row shows a status header, product and price details, up
 * to two live countdowns and a footer of action buttons built at bind time. Countdowns are
 * CountDownTimer objects stored per auction_order_id; each is created on the first bind of that id
 * and keeps running across rebinds. Every bind points the id's view-map entry at the current row
 * and tags the TextView with the id, and a tick writes only while the mapped view still carries
 * that tag. Timers are cancelled only in onRefreshData and onDetachedFromRecyclerView, and button
 * taps are handed back through click.
 */
package com.pelmerio.me.activity.yahooorder.adapter

import android.graphics.Color
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.OrderTypeBean
import com.pelmerio.app_base.http.bean.me.YahooOrderBean
import com.pelmerio.app_base.http.bean.me.YahooOrderFooterButtonBean
import com.pelmerio.app_base.utils.LoadingImgUtil
import com.pelmerio.app_base.utils.TimeUtils
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R

import java.text.DecimalFormat

/**
 * Rows use item_yahoo_order, and all per-order state lives in the maps below, keyed by
 * auction_order_id. Two rows with the same id therefore share one timer pair.
 */
class YaHooOrderAdapter(private val typeBean: OrderTypeBean) :
    BaseQuickAdapter<YahooOrderBean, BaseViewHolder>(R.layout.item_yahoo_order) {

    /**
     * Receives the tapped footer button and its order. The default does nothing, so taps have no
     * effect until the host assigns a handler.
     */
    var click: (YahooOrderFooterButtonBean, YahooOrderBean) -> Unit = { _, _ -> }

    /**
     * Groups digits by three and shows no fraction digits. For example, 1234567.8 formats as
     * 1,234,568.
     */
    val df = DecimalFormat("##,###,###")

    /**
     * Auction-end timers by order id. An entry means that order's countdown is already running, so
     * it is not recreated on rebind.
     */
    private val endTimerMap = hashMapOf<String, CountDownTimer>()
    /**
     * Cancel-deadline timers by order id. They follow the same one-timer-per-id rule as
     * endTimerMap.
     */
    private val cancelTimerMap = hashMapOf<String, CountDownTimer>()
    /**
     * Holds the tv_goods_tip view most recently bound for each order id. End timers look up their
     * target here on every tick instead of holding a view themselves.
     */
    private val tipViewMap = hashMapOf<String, TextView>()
    /**
     * Holds the tv_order_tip view most recently bound for each order id, read by the cancel timers
     * on each tick.
     */
    private val orderTipViewMap = hashMapOf<String, TextView>()

    /**
     * An elapsedRealtime reading. When it is above zero, each bind turns end_time into remaining
     * milliseconds; at zero, end_time is used unchanged as a millisecond duration.
     */
    var getDataTime = 0L

    /**
     * Runs on every bind, including rebinds of recycled holders, so each view it touches must be
     * set or reset here.
     */
    override fun convert(holder: BaseViewHolder, item: YahooOrderBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_order_tip).text = item.header?.status_text
        // status_text_font_color must be non-null and a string Color.parseColor accepts, otherwise
        // binding throws.
        holder.itemView.findViewById<TextView>(R.id.tv_order_tip).setTextColor(Color.parseColor(item.header?.status_text_font_color!!))
        // Clearing the tag stops a cancel timer from an earlier order bound to this recycled view
        // from writing here, unless this item tags the view again below.
        holder.itemView.findViewById<TextView>(R.id.tv_order_tip).tag = null

        if (!item.header?.cancel_time.isNullOrEmpty() && item.body != null) {
            val body = item.body!!
            // Looked up before the view map is updated, so an order keeps its first timer across
            // rebinds.
            val runningTimer = cancelTimerMap[body.auction_order_id]
            holder.itemView.findViewById<TextView>(R.id.tv_order_tip).tag = body.auction_order_id
            // Re-points the running timer at whichever view bound this order last.
            orderTipViewMap[body.auction_order_id] = holder.itemView.findViewById(R.id.tv_order_tip)
            // cancel_time is read as seconds and multiplied by 1000 for the timer. For example,
            // "90" gives a 90,000 ms countdown that ticks each second.
            if (runningTimer == null) {
                // Counts down the remaining time before the order is cancelled
                val timer = object : CountDownTimer(item.header?.cancel_time!!.toLong() * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val tipView = orderTipViewMap[body.auction_order_id]
                        // The tag check skips views that have since been rebound to another order,
                        // even though the map still holds them.
                        if (tipView != null && tipView.tag == body.auction_order_id) {
                            val time = millisUntilFinished / 1000

                            // Picks the pattern by remaining seconds: under a minute, under an
                            // hour, or under a day. At a day or more, hours are computed here as
                            // time/3600 (90,061 s gives 25), and only minutes and seconds go
                            // through TimeUtils.
                            val tipText = when {
                                time < 60 -> TimeUtils.getDateToString(time, item.header?.status_text + " 剩余s秒")

                                time < 60 * 60 -> TimeUtils.getDateToString(time, item.header?.status_text + " 剩余m分s秒")

                                time < 24 * 60 * 60 -> TimeUtils.getDateToString(time, item.header?.status_text + " 剩余h时m分s秒")

                                else -> item.header?.status_text + " 剩余${time / (60 * 60)}时" + TimeUtils.getDateToString(time, "m分s秒后")
                            }
                            tipView.text = tipText
                        }
                    }

                    override fun onFinish() {
                        val tipView = orderTipViewMap[body.auction_order_id]
                        if (tipView != null && tipView.tag == body.auction_order_id) {
                            // Leaves the header showing a zero remaining time once the deadline
                            // passes.
                            tipView.text = TimeUtils.getDateToString(0, item.header?.status_text + " 剩余m分s秒")
                        }
                    }

                }
                timer.start()
                cancelTimerMap[body.auction_order_id] = timer
            }
        }

        if (item.body != null) {
            val body = item.body!!
            // The order id is shown after a localized label prefix.
            holder.itemView.findViewById<TextView>(R.id.tv_updata_time).text = context.getString(R.string.other3_orderid) + body.auction_order_id
            LoadingImgUtil.loadImg(context, holder.itemView.findViewById<RadiusImageView>(R.id.rimg_goods_cover), body.product_main_img)
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_goods_buy_type).delegate.backgroundColor = Color.parseColor(body.tag_text_bg_color)
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_goods_buy_type).text = body.tag_text
            holder.itemView.findViewById<TextView>(R.id.tv_goods_name).text = body.product_title
            if (!body.remarks.isNullOrEmpty()) {
                holder.itemView.findViewById<RadiusLinearLayout>(R.id.rll_note_layout).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_note).text = body.remarks
            } else {
                holder.itemView.findViewById<RadiusLinearLayout>(R.id.rll_note_layout).visibility = View.GONE
            }

            // A shown line_price replaces the auction price block entirely. Each branch sets both
            // layouts' visibility so recycled rows stay consistent.
            if (body.line_price?.is_show == true) {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_win_price_layout).visibility = View.VISIBLE
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_auction_price_layout).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_win_price_tip).text = body.line_price?.desc
                val dra = if (body.line_price?.is_question == true) {
                    context.resources.getDrawable(R.drawable.icon_yahoo_order_tip)
                } else {
                    null
                }
                // setCompoundDrawables needs bounds, so they are set to the drawable's minimum
                // size. A null drawable clears any icon left from a previous row.
                if (dra != null) {
                    dra.setBounds(0, 0, dra.minimumWidth, dra.minimumHeight)
                }
                holder.itemView.findViewById<TextView>(R.id.tv_win_price_tip).setCompoundDrawables(dra, null, null, null)
                // line_price.price must be non-null and numeric. For example, "15000" becomes
                // "15,000" followed by unit.
                holder.itemView.findViewById<TextView>(R.id.tv_win_price).text = df.format(body.line_price!!.price!!.toDouble()) + body.line_price?.unit
                holder.itemView.findViewById<TextView>(R.id.tv_win_price).setTextColor(Color.parseColor(body.line_price?.font_color))
            } else {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_win_price_layout).visibility = View.GONE
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_auction_price_layout).visibility = View.VISIBLE
                // With a current price other than the string "-1" and no bid_price, the row shows
                // the current price and the user's bid. Otherwise the user's bid moves to the
                // first slot and bid_price fills the second under the winning-bid label.
                if ((body.current_price_jpy!! != "-1") && body.bid_price.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.tv_current_price).text = "￥" + df.format(body.current_price_jpy!!.toDouble())
                    holder.itemView.findViewById<TextView>(R.id.tv_current_price_tip).text = context.getString(R.string.other3_current_price) + " (" + context.getString(R.string.search_jpy1) + ")"

                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price).text = "￥" + df.format(body.my_price_jpy!!.toDouble())
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price_tip).text = context.getString(R.string.other3_my_bid) + " (" + context.getString(R.string.search_jpy1) + ")"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_current_price).text = "￥" + df.format(body.my_price_jpy!!.toDouble())
                    holder.itemView.findViewById<TextView>(R.id.tv_current_price_tip).text = context.getString(R.string.other3_my_bid) + " (" + context.getString(R.string.search_jpy1) + ")"
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price).text = body.bid_price
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price_tip).text = context.getString(R.string.other3_winning_bid)
                    val bidTipDrawable = context.resources.getDrawable(R.drawable.icon_yahoo_order_bid_tip)
                    bidTipDrawable.setBounds(0, 0, bidTipDrawable.minimumWidth, bidTipDrawable.minimumHeight)
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price_tip).setCompoundDrawables(bidTipDrawable, null, null, null)
                    // Tapping the winning-bid label opens an HTML dialog about that price. The
                    // trailing lambda is the dialog's callback and is empty.
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price_tip).setOnClickListener {
                        DialogProvider.getInstance().showIYahooTipDialog(context, "关于得标价", "<span style='color: #666666'>Q：得标价是不含税价，我需要缴纳消费税吗？</span><br/>" +
                                "<span style='color: #666666'>A：取决于您得标的商品的出品者。</span><span style='color: #F14F46'>当出品者为Yahoo Store雅虎店铺时，您可能需要缴纳商品价格10％的日本国内消费税</span><span style='color: #666666'>，消费税将会以补款的形式添加（部分雅虎店铺无需缴纳消费税，具体请以实际补款为准）；当出品者为个人卖家时则无需缴纳。</span><br/><br/>" +
                                "<span style='color: #666666'>Q：为什么得标价与我的出价金额不一样？</span><br/><span style='color: #666666'>A：</span><span style='color: #F14F46'>由于最小加价单位拍卖机制的存在，得标价可能会低于您的出价</span><span style='color: #666666'>；在您选用“全款出价”并产生差价的情况下，差价会在确认后退还给您。</span><br/>") {}
                    }
                }
            }
            // Read before end_time is rewritten below. Null means this order has no end countdown
            // yet.
            val runningTimer = endTimerMap[body.auction_order_id]
            holder.itemView.findViewById<TextView>(R.id.tv_goods_tip).tag = body.auction_order_id
            // Tagging and mapping follow the same scheme as the cancel countdown above.
            tipViewMap[body.auction_order_id] = holder.itemView.findViewById(R.id.tv_goods_tip)

            // Turns the end timestamp into the remaining milliseconds, allowing for the time passed since the data was loaded
            if (getDataTime > 0) {
                val subTime = SystemClock.elapsedRealtime() - getDataTime
                // Example: end_time 10,000 s is 10,000,000 ms. With 2,000 ms since load and a
                // current time of 9,000,000 ms, end_time becomes 998,000. After this, end_time
                // holds a duration, not the original value.
                if ((body.end_time.toLong() * 1000) - subTime - System.currentTimeMillis() > 0) {
                    val total = body.end_time.toLong() * 1000
                    body.end_time = (total - subTime - System.currentTimeMillis()).toString()
                } else {
                    // A past deadline becomes "0", so a new timer finishes at once and the tip
                    // stays empty.
                    body.end_time = "0"
                }
            }

            // Cleared so a recycled row shows no earlier order's countdown. If this order's timer
            // is already running, its next tick fills the text in.
            holder.itemView.findViewById<TextView>(R.id.tv_goods_tip).text = ""
            if (runningTimer == null) {
                // end_time is taken as milliseconds here, whichever form it had on arrival.
                val timer = object : CountDownTimer(body.end_time.toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val tipView = tipViewMap[body.auction_order_id]
                        // The same tag check as the cancel timer keeps rebound views untouched.
                        if (tipView != null && tipView.tag == body.auction_order_id) {
                            val time = millisUntilFinished / 1000

                            val tipText = when {
                                // For example, 45 s renders the end-time text with 45 in red.
                                time < 60 -> "距结束<span style='color: #ff6a5b'>${time}</span>秒"

                                // For example, 125 s splits into 2 minutes and 5 seconds.
                                time < 60 * 60 -> "距结束<span style='color: #ff6a5b'>${time / 60}</span>分<span style='color: #ff6a5b'>${time % 60}</span>秒"

                                // Hours are time/3600, then minutes and seconds come from the
                                // remainder: 3,725 s gives 1, 2, 5. The else branch builds
                                // identical text, so hours go past 24, and 90,061 s gives 25, 1,
                                // 1.
                                time < 24 * 60 * 60 -> "距结束<span style='color: #ff6a5b'>${time / (60 * 60)}</span>时<span style='color: #ff6a5b'>${(time - time / (60 * 60) * (60 * 60)) / (60)}</span>分<span style='color: #ff6a5b'>${(time - time / (60 * 60) * (60 * 60)) % (60)}</span>秒"

                                else -> "距结束<span style='color: #ff6a5b'>${time / (60 * 60)}</span>时<span style='color: #ff6a5b'>${(time - time / (60 * 60) * (60 * 60)) / (60)}</span>分<span style='color: #ff6a5b'>${(time - time / (60 * 60) * (60 * 60)) % (60)}</span>秒"
                            }
                            // Html.fromHtml turns the span styles into coloured numbers within one
                            // TextView.
                            tipView.text = Html.fromHtml(tipText)
                        }
                    }

                    override fun onFinish() {
                        val tipView = tipViewMap[body.auction_order_id]
                        if (tipView != null && tipView.tag == body.auction_order_id) {
                            // Clears the end-time text once the auction countdown reaches zero.
                            tipView.text = ""
                        }
                    }

                }
                timer.start()
                // Stored so later binds of this id reuse this timer instead of starting another.
                endTimerMap[body.auction_order_id] = timer
            }

        }

        if (item.footer != null) {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_layout).visibility = View.VISIBLE
            val footer = item.footer!!
            // Hidden first because a recycled row may still show a previous order's cancel text.
            holder.itemView.findViewById<TextView>(R.id.tv_goods_cancel_order).visibility = View.GONE
            if (footer.order_cancel != null) {
                if (footer.order_cancel!!.is_show) {
                    holder.itemView.findViewById<TextView>(R.id.tv_goods_cancel_order).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_goods_cancel_order).text = footer.order_cancel!!.text
                } else if (footer.buttons.size == 0) {
                    holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_layout).visibility = View.GONE
                }
            }

            // Clearing first stops buttons from a recycled row from piling up next to this order's
            // buttons.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout).removeAllViews()
            // footer.buttons must be non-null, and one button is added per entry in list order.
            for (data in footer.buttons!!) {
                addButton(holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout), data, item)
            }
        } else {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_layout).visibility = View.GONE
        }
    }

    /**
     * Creates one footer button sized in code and appends it to layout. It is called once per
     * button on each bind, after the layout has been emptied.
     */
    private fun addButton(layout: LinearLayout, data: YahooOrderFooterButtonBean, bean: YahooOrderBean) {
        val textView = RadiusTextView(context)
        layout.addView(textView)
        // Height is fixed at dp_32 and width wraps the text, with dp_5 horizontal margins between
        // buttons.
        val set = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, context.resources.getDimensionPixelSize(R.dimen.dp_32))
        set.setMargins(context.resources.getDimensionPixelSize(R.dimen.dp_5), 0, context.resources.getDimensionPixelSize(R.dimen.dp_5), 0)
        textView.setLayoutParams(set)
        textView.setPadding(context.resources.getDimensionPixelSize(R.dimen.dp_22), context.resources.getDimensionPixelSize(R.dimen.dp_5), context.resources.getDimensionPixelSize(R.dimen.dp_22), context.resources.getDimensionPixelSize(R.dimen.dp_5))
        textView.gravity = Gravity.CENTER
        textView.text = data.text
        textView.textSize = 14f
        // Only filled buttons get rounded corners, a background colour and white text. Others keep
        // RadiusTextView's defaults.
        if (data.is_fill_color) {
            textView.delegate.radius = context.resources.getDimensionPixelSize(R.dimen.dp_16)
            textView.delegate.backgroundColor = Color.parseColor(data.bg_color)
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
        }

        // Captures this bind's button data and order, so the callback reports the order the button
        // was built for.
        textView.setOnClickListener {
            click.invoke(data, bean)
        }
    }

    /**
     * Cancels and forgets every countdown, so the next binds create fresh timers from whatever
     * data is then set.
     */
    fun onRefreshData() {
        for ((_, value) in endTimerMap) {
            value.cancel()
        }
        for ((_, value) in cancelTimerMap) {
            value.cancel()
        }
        endTimerMap.clear()
        cancelTimerMap.clear()
    }

    /**
     * Stops all countdowns once the adapter leaves its RecyclerView, so no timer goes on writing
     * to rows that are gone.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        (endTimerMap.values + cancelTimerMap.values).forEach { it.cancel() }
        endTimerMap.clear()
        cancelTimerMap.clear()
    }
}
