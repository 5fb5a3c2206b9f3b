/*
 * Binds a list of purchase orders, each with its goods, in one of two layouts chosen by the type
 * bean's styleType. With styleType "1", each order row hosts a nested swipeable list of goods that
 * can be selected, edited, re-counted or deleted. Each of those actions reaches the host through
 * an injected callback, and on success the adapter updates the bean in place and fires refreshData
 * and commit. Any other styleType renders a read-only goods list, totals, a pause notice,
 * server-defined action buttons and a cancel countdown. Countdowns are kept per order id across
 * rebinds and all cancelled when the adapter detaches from its RecyclerView.
 */
package com.pelmerio.me.activity.ladingbuy.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.setMargins
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderListBottomBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderWebBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyTypeBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyWebGoodInfoBean
import com.pelmerio.app_base.utils.TimeUtils
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R
import com.pelmerio.me.databinding.LadingBuyViewGoodsBinding
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.text.DecimalFormat
import java.util.HashMap

/**
 * The same styleType test picks the row layout here and the branch in convert, so both always
 * agree; "1" means the wait-submit layout, anything else the order layout.
 */
class LadingBuyOrderAdapter(typeBean: LadingBuyTypeBean) : BaseQuickAdapter<LadingBuyOrderWebBean, BaseViewHolder>(if (typeBean.styleType == "1") R.layout.lading_buy_item_wait_submit else R.layout.lading_buy_item_order) {
    /**
     * An elapsedRealtime stamp set by the host, taken when the list data was fetched; while it is
     * 0 the countdown start values are used without subtracting elapsed time.
     */
    private var getDataTime = 0L
    /**
     * Every callback defaults to a no-op, so binding before the host calls the setters does
     * nothing on tap instead of failing.
     */
    private var click: (LadingBuyOrderListBottomBean, LadingBuyOrderWebBean) -> Unit = { _, _ ->}
    private var commit: () -> Unit = {}
    /**
     * Receives a goods id and a success continuation; the adapter only removes the goods locally
     * when the host calls that continuation.
     */
    private var deleteGood: (String, () -> Unit) -> Unit = { _, _ -> }
    /**
     * Receives a goods id, the requested amount as a string and a continuation that gets the
     * server's updated detail bean.
     */
    private var editGoodNumber: (String, String, (LadingBuyWaitSubmitOrderDetailBean) -> Unit) -> Unit =
        { _, _, _ -> }
    private var refreshData: (LadingBuyOrderWebBean) -> Unit = { }
    private var editGood: (String, (LadingBuyWaitSubmitOrderDetailBean) -> Unit) -> Unit = { _, _ -> }
    /**
     * Groups digits in threes and drops the fraction, e.g. 1234567.8 formats as "1,234,568"; used
     * for both yen and yuan amounts.
     */
    val df = DecimalFormat("##,###,###")
    private lateinit var typeBean: LadingBuyTypeBean

    init {
        this.typeBean = typeBean
    }

    fun setGetDataTime(getDataTime: Long) {
        this.getDataTime = getDataTime
    }

    fun setClick(click: (LadingBuyOrderListBottomBean, LadingBuyOrderWebBean) -> Unit) {
        this.click = click
    }

    fun setCommitClick(commit: () -> Unit) {
        this.commit = commit
    }

    fun setDeleteGoodClick(deleteGood: (String, () -> Unit) -> Unit) {
        this.deleteGood = deleteGood
    }

    fun setEditGoodNumberClick(editGoodNumber: (String, String, (LadingBuyWaitSubmitOrderDetailBean) -> Unit) -> Unit) {
        this.editGoodNumber = editGoodNumber
    }

    fun setRefreshDataClick(refreshData: (LadingBuyOrderWebBean) -> Unit) {
        this.refreshData = refreshData
    }

    fun setEditGoodClick(editGood: (String, (LadingBuyWaitSubmitOrderDetailBean) -> Unit) -> Unit) {
        this.editGood = editGood
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LadingBuyOrderWebBean) {
        // Wait-submit style: order header plus a nested, interactive goods list.
        if (typeBean.styleType == "1"){
            holder.setText(R.id.tv_web_site_name, item.name)
            holder.setImageResource(R.id.img_order_select_state, if (!item.isAllSelectedState) R.drawable.icon_cb_uncheck else R.drawable.icon_cb_selected)

            val tvInstruction =  holder.getView<TextView>(R.id.tv_web_instructions)
            // Color.parseColor throws on a null or malformed string, so statusNameFontColor must
            // be a valid color such as "#RRGGBB".
            tvInstruction.setTextColor(Color.parseColor( item.statusNameFontColor))
            tvInstruction.text = item.statusName
            val rcyView = holder.getView<SwipeRecyclerView>(R.id.rv_lading_buy_order)

            // Clearing the adapter first means the branch below runs on every bind, so the nested
            // adapter, swipe menu and listeners are rebuilt for the order currently bound to this
            // recycled row.
            rcyView.adapter = null
            if (rcyView.adapter == null) {
                val adapter = LadingBuyWaitSubmitOrderAdapter()
                rcyView.setHasFixedSize(true)
                rcyView.isNestedScrollingEnabled = false
                rcyView.layoutManager = LinearLayoutManager(context)

                // Adds a single red delete action to the right swipe menu, only while the nested
                // adapter holds at least one goods item.
                rcyView.setSwipeMenuCreator { _, rightMenu, _ ->
                    if (adapter.data != null){
                        if(adapter.data.isNullOrEmpty() == false && adapter.data.size > 0){
                            val closeItem = SwipeMenuItem(context)
                            closeItem.setBackgroundColorResource(R.color.color_f14f46)
                            closeItem.width = context.resources.getDimensionPixelSize(R.dimen.dp_64)
                            closeItem.height = ViewGroup.LayoutParams.MATCH_PARENT
                            closeItem.text = context.getString(R.string.shopping_cart_delete)
                            closeItem.setTextColorResource(R.color.color_ffffff)
                            rightMenu.addMenuItem(closeItem)
                        }
                    }
                }
                // Swipe delete: closes the menu, asks the host to delete by id, and on success
                // drops the goods from the order, then refreshes the order row and recomputes
                // totals via commit.
                rcyView.setOnItemMenuClickListener { bridge: SwipeMenuBridge, position: Int ->
                    bridge.closeMenu()
                    val bean = adapter.data?.get(position)
                    bean?.id?.apply {
                        deleteGood.invoke(this) {
                            bean?.apply {
                                item.product.remove(this)
                            }
                            refreshData.invoke(item)
                            commit.invoke()
                        }
                    }
                }

                adapter.addChildClickViewIds(R.id.img_order_select_state, R.id.tv_to_edit,
                    R.id.img_add_number, R.id.img_reduction_number)
                // All four child views share this handler; position indexes the nested adapter,
                // whose data is the order's product list.
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    val data = adapter.data[position] as LadingBuyWebGoodInfoBean
                    when(view.id){
                        R.id.img_order_select_state -> {
                            // Deselecting: the all-selected check runs before the toggle, so a
                            // true result means this tap breaks a fully selected order; the order
                            // flag is cleared and the whole order row refreshed. Otherwise only
                            // this goods row is redrawn.
                            if (data.isSelectedState == true) {
                                val listSort = adapter.data.all { (it as LadingBuyWebGoodInfoBean).isSelectedState == true }
                                if (listSort == true){
                                    data.isSelectedState = !data.isSelectedState
                                    item.isAllSelectedState = false
                                    refreshData.invoke(item)
                                }else{
                                    data.isSelectedState = !data.isSelectedState
                                    adapter.notifyItemChanged(position)
                                }
                            }else{
                                // Selecting: the toggle runs before the check, so if this tap
                                // completes the set the order's all-selected flag is set and the
                                // whole row refreshed; e.g. with 3 goods and 2 selected, tapping
                                // the third flips the order checkbox.
                                data.isSelectedState = !data.isSelectedState
                                val listSort = adapter.data.all { (it as LadingBuyWebGoodInfoBean).isSelectedState == true }
                                if (listSort == true){
                                    item.isAllSelectedState = true
                                    refreshData.invoke(item)
                                }else{
                                    adapter.notifyItemChanged(position)
                                }
                            }
                            // Runs after either path so the host recalculates selection-dependent
                            // totals.
                            commit.invoke()
                        }
                        R.id.tv_to_edit -> {
                            // The edit continuation copies every edited field from the returned
                            // detail bean, including a possibly new id; productAmount is asserted
                            // non-null.
                            editGood.invoke(data.id) {
                                data.id = it.id
                                data.name = it.productName
                                data.amount = it.productAmount!!
                                data.specsDescribe = it.productVariation
                                data.remindDescribe = it.productRemark
                                data.unitPrice = it.jpyCost
                                data.unitRMBPrice = it.rmbCost
                                adapter.notifyItemChanged(position)
                                refreshData.invoke(item)
                                commit.invoke()
                            }
                        }
                        R.id.img_add_number -> {
                            // The requested amount is the current amount plus or minus one, but
                            // the stored amount is whatever the server returns, so the displayed
                            // count follows the response rather than the request.
                            editGoodNumber.invoke(data.id, (data.amount + 1).toString()) {
                                data.amount = it.productAmount!!
                                adapter.notifyItemChanged(position)
                                commit.invoke()
                            }
                        }
                        R.id.img_reduction_number -> {
                            editGoodNumber.invoke(data.id, (data.amount - 1).toString()) {
                                data.amount = it.productAmount!!
                                adapter.notifyItemChanged(position)
                                commit.invoke()
                            }
                        }
                    }
                }

                // Long press offers the same delete as the swipe menu, run from the dialog's
                // callback; returning true consumes the long click.
                adapter.setOnItemLongClickListener { adapter1, view, position ->
                    val bean = adapter.data?.get(position)
                    bean?.id?.apply {
                        DialogProvider.getInstance().showDeleteLadingBuyOrderDialog(context) {
                            deleteGood.invoke(this) {
                                bean?.apply {
                                    item.product.remove(this)
                                }
                                refreshData.invoke(item)
                                commit.invoke()
                            }
                        }
                    }
                    true
                }

                rcyView.adapter = adapter
                // Hides the divider under the last goods item only; earlier items keep whatever
                // isShowLine they already hold.
                if (item.product.size > 0){
                    item.product[item.product.size - 1].isShowLine = false
                }
                adapter.setNewInstance(item.product)
            }
        }else{
            // Order style: the checkbox is hidden when showRadio is "0".
            holder.setGone(R.id.img_order_select_state, item.showRadio == "0")
            holder.setText(R.id.tv_updata_time, item.time)
                .setText(R.id.tv_web_site_name, item.name)
            holder.setImageResource(R.id.img_order_select_state, if (!item.isAllSelectedState) R.drawable.icon_cb_uncheck else R.drawable.icon_cb_selected)

            val tvOrderStatueTip =  holder.getView<TextView>(R.id.tv_order_tip)
            tvOrderStatueTip.setTextColor(Color.parseColor(item.statusNameFontColor))
            tvOrderStatueTip.text =  item.statusName
            val linearLayout = holder.getView<LinearLayout>(R.id.ll_goods)

            // Goods views are inflated afresh on every bind after clearing the container, so a
            // recycled row never keeps goods from a previously bound order.
            linearLayout.removeAllViews()
            for (index in 0 until item.product.size) {
                val inflater = LadingBuyViewGoodsBinding.inflate(LayoutInflater.from(context))
                inflater.goodName = item.product[index].name
                // A price that does not parse as a number yields an empty amount, leaving only the
                // currency label.
                inflater.goodPrice = "${item.product[index].unitPrice?.toDoubleOrNull()?.let { df.format(it) } ?: ""} ${context.getString(R.string.search_jpy1)}"
                inflater.goodNumber = "x${item.product[index].amount}"
                inflater.tvGoodOrderNumber.isGone = true
                // Note, specification and reject-reason sections are each shown only when their
                // text is non-empty.
                if (item.product[index].remindDescribe.isNullOrEmpty()){
                    inflater.rllNote.isGone = true
                }else{
                    inflater.rllNote.isGone = false
                }
                if (item.product[index].specsDescribe.isNullOrEmpty()){
                    inflater.tvGoodsSpecifications.isGone = true
                }else{
                    inflater.tvGoodsSpecifications.isGone = false
                }
                if (item.product[index].rejectReason.isNullOrEmpty()){
                    inflater.rllRejectReason.isGone = true
                }else{
                    inflater.rllRejectReason.isGone = false
                }
                inflater.specifications = item.product[index].specsDescribe
                inflater.rejectReason = item.product[index].rejectReason
                // The full-width colon is prefixed even when the remark is empty, but the note
                // section is hidden in that case.
                inflater.noteContent = "：${item.product[index].remindDescribe}"
                inflater.vLine.isVisible = true
                if (!item.product[index].isShowLine){
                    inflater.vLine.isVisible = false
                }
                linearLayout.addView(inflater.root)
            }

            // Both sums must equal the string "0" to hide the price block; any other value,
            // including "0.0", shows it.
            if (item.footer?.sumJpy == "0" && item.footer?.sumRmb == "0"){
                holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).isVisible = false
                holder.itemView.findViewById<LinearLayout>(R.id.ll_price).isVisible = false
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).isVisible = true
                holder.itemView.findViewById<LinearLayout>(R.id.ll_price).isVisible = true

                // A cancelTime of "-1" disables the countdown; the tip then keeps its layout text
                // and styling.
                if (item.footer!!.cancelTime != "-1") {
                    // Convert the remaining seconds to milliseconds, minus the time passed since loading
                    if (getDataTime > 0){
                        // Milliseconds since the data was fetched. The stored cancelTime is read
                        // as seconds, converted to milliseconds and reduced by this; e.g. 600 s
                        // fetched 5,000 ms ago becomes "595000". The result overwrites cancelTime
                        // in place, and a non-positive result is stored as "0".
                        val currentTime = SystemClock.elapsedRealtime() - getDataTime

                        if (item.footer?.cancelTime!!.toLong() * 1000 - currentTime > 0) {
                            item.footer?.apply {
                                this?.cancelTime =
                                    (item.footer?.cancelTime!!.toLong() * 1000 - currentTime).toString()
                            }
                        }else{
                            item.footer?.apply {
                                this?.cancelTime =
                                    "0"
                            }
                        }
                    }

                    holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).text =
                        TimeUtils.getDateToString(0, "mm分ss秒后取消")

                    // One timer per order id: it is created only on the first bind of that id, so
                    // later rebinds reuse the running timer instead of restarting it from
                    // cancelTime.
                    var timer = timerMap.get(item.id)
                    // The tag records which order this recycled TextView currently shows; the
                    // timer checks it before writing.
                    holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).tag = item.id
                    // Always points the order's timer at the most recently bound tip view, so
                    // ticks follow the row as it is recycled.
                    tipViewMap[item.id] = holder.itemView.findViewById(R.id.tv_supplement_tip)
                    if (timer == null) {
                        timer =
                            object : CountDownTimer(item.footer?.cancelTime!!.toLong(), 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    val tipView = tipViewMap[item.id]
                                    // Skips the update when the view has since been rebound to a
                                    // different order, so one order's countdown never overwrites
                                    // another's.
                                    if (tipView != null && tipView.tag == item?.id) {
                                        val data = millisUntilFinished / 1000

                                        // Picks a format by the remaining seconds: under a minute
                                        // seconds only, under an hour minutes and seconds, under a
                                        // day hours too.
                                        val suplementTime = when {
                                            data < 60 -> TimeUtils.getDateToString(data, "s秒后取消")
                                            data < 3600 -> TimeUtils.getDateToString(
                                                data,
                                                "m分s秒后取消"
                                            )
                                            data < 3600 * 24 -> TimeUtils.getDateToString(
                                                data,
                                                "h时m分s秒后取消"
                                            )
                                            else -> "${data / 3600}时${
                                                TimeUtils.getDateToString(
                                                    data,
                                                    "m分s秒后取消"
                                                )
                                            }"
                                        }

                                        tipView.text = suplementTime
                                    }
                                }

                                // On finish the tip shows a zero duration, again only if the view
                                // still belongs to this order.
                                override fun onFinish() {
                                    val tipView = tipViewMap[item.id]
                                    if (tipView != null && tipView.tag == item?.id) tipView.text =
                                        TimeUtils.getDateToString(0, "m分s秒后取消")
                                }
                            }
                        timer.start()
                        timerMap[item.id] = timer
                    }

                    // The countdown icon is sized to its intrinsic minimum bounds, which
                    // setCompoundDrawables requires since it does not measure the drawable itself.
                    val drawable1 = context.getDrawable(R.drawable.icon_countdown)!!
                    drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                    holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                        .setCompoundDrawables(drawable1, null, null, null)
                    holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).textSize = 12f
                    holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                }

                // Both sums are asserted non-null and parsed as doubles; a non-numeric value
                // throws here.
                holder.itemView.findViewById<TextView>(R.id.tv_supplement_number).text =
                    "${df.format(item.footer?.sumJpy!!.toDouble())} ${context.getString(R.string.search_jpy1)}"
                holder.itemView.findViewById<TextView>(R.id.tv_supplement_number_about).text =
                    "(${context.getString(R.string.other_about)} ${df.format(item.footer?.sumRmb!!.toDouble())} ${
                        context.getString(R.string.product_jpy_cny)
                    })"
            }
            // totalAmount is substituted into the localized item-count template.
            holder.itemView.findViewById<TextView>(R.id.tv_goods_number_tip).text =  java.lang.String.format(context.getString(R.string.orders_otal_items), item.footer?.totalAmount)
            // With no bottom actions the button row is hidden; otherwise it is cleared and rebuilt
            // so recycled rows do not accumulate buttons.
            if (item.bottom.isNullOrEmpty()) {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout).visibility =
                    View.GONE
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout).removeAllViews()
                item.bottom?.forEach {
                    addButton(
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout),
                        it,
                        item
                    )
                }
            }

            // The suspended banner is shown only when a pause reason is present.
            if (!item?.pauseReason.isNullOrEmpty()){
                holder.itemView.findViewById<LinearLayout>(R.id.rl_suspended).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_suspended_reason).text =
                    "${item?.pauseReason}"
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.rl_suspended).visibility = View.GONE
            }
        }
    }

    /**
     * Builds one pill-shaped action button inside the given row, styled by the bean's fill flag. A
     * click passes both the button's bean and the owning order to the host's click callback.
     */
    private fun addButton(
        layout: LinearLayout,
        data: LadingBuyOrderListBottomBean,
        bean: LadingBuyOrderWebBean
    ) {
        val radiusTextView = RadiusTextView(context)
        // Added to the layout before its params are set; the LinearLayout.LayoutParams assigned
        // next replace the default params from addView.
        layout.addView(radiusTextView)
        radiusTextView.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                context.resources.getDimensionPixelSize(R.dimen.dp_32)
            ).apply {
                setMargins(context.resources.getDimensionPixelSize(R.dimen.dp_5))
            }
            setPadding(
                context.resources.getDimensionPixelSize(R.dimen.dp_22),
                context.resources.getDimensionPixelSize(R.dimen.dp_5),
                context.resources.getDimensionPixelSize(R.dimen.dp_22),
                context.resources.getDimensionPixelSize(R.dimen.dp_5)
            )
            gravity = Gravity.CENTER
            text = data.text
            textSize = 14F

            // Filled buttons get an orange background with white text; the others get a 1-pixel
            // orange outline with orange text. Both use the same corner radius.
            if (data.is_fill_color) {
                delegate.setRadius(context.resources.getDimensionPixelSize(R.dimen.dp_16))
                delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_f29f27)
                setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            } else {
                delegate.setRadius(context.resources.getDimensionPixelSize(R.dimen.dp_16))
                delegate.strokeWidth = 1
                delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_f29f27))
                setTextColor(ContextCompat.getColor(context, R.color.color_f29f27))
            }

            setOnClickListener {
                click.invoke(data, bean)
            }
        }
    }

    /**
     * Running countdowns keyed by order id; entries are removed only when the adapter detaches.
     */
    private var timerMap = HashMap<String, CountDownTimer>()

    /**
     * The latest tip view bound for each order id, read by that order's timer.
     */
    private val tipViewMap = HashMap<String, TextView>()

    /**
     * Cancels every countdown and drops the view references, so no timer keeps ticking into views
     * of a list that is no longer attached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        timerMap.values.forEach { it.cancel() }
        timerMap.clear()
        tipViewMap.clear()
    }
}
