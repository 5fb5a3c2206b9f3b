/*
 * Shows one tab of the user's order list, picked by typeBean.key, and handles the actions on its
 * rows. initView builds one of three layouts (the "unDelivery_unDelivery" tab with select-all, the
 * "all" tab with search and three drop-down filters, or a plain tab) and wires the adapter's
 * clicks. loadData and requestAllOrder fetch pages; page 1 replaces the list, later pages append,
 * and page then advances. selectedList, each row's isChoose and the bottom bar drawn by
 * setSelectedGoods change together, and toNext turns the selection into payment or delivery.
 * EventBus events drop a cleared row or reload after a refund.
 */
package com.pelmerio.me.activity.order.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.tools.ScreenUtils
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.NameValueBean
import com.pelmerio.app_base.http.bean.me.OrderTypeBean
import com.pelmerio.app_base.http.bean.me.PaginationBean
import com.pelmerio.app_base.http.bean.me.order.OrderBean
import com.pelmerio.app_base.http.bean.me.order.OrderButtonBean
import com.pelmerio.app_base.http.bean.me.order.OrderListBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.empty.EmptyOrderView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.order.adapter.OrderAdapter
import com.pelmerio.me.activity.order.adapter.OrderOptionsAdapter
import com.pelmerio.me.databinding.FragmentOrderBinding
import com.pelmerio.me.event.ApplyRefundEvent
import com.pelmerio.me.event.ClearOrderEvent
import com.sss.simpleDropMenu.bean.TabMenuBean
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.fragment_order.*
import org.greenrobot.eventbus.Subscribe

/**
 * typeBean is the tab descriptor: its key chooses the layout, the request path and the detail
 * service, and its params_query holds the filter options for the "all" tab.
 */
class OrderFragment(private val typeBean: OrderTypeBean) : BaseMvvmFragment() {
    /**
     * Set to true in initView; refresh and loadData do nothing until the views exist.
     */
    private var isCreate = false
    /**
     * Latches to true the first time the tab becomes visible and is never reset, so later hides
     * still count as shown for loadData.
     */
    private var isShow = false
    /**
     * Created in initView; the request callbacks use it with !!, so they rely on initView having
     * run first.
     */
    var adapter: OrderAdapter? = null
    private var pagination: PaginationBean? = null
    /**
     * The rows the user has chosen. Every change here is paired with the row's isChoose flag and a
     * setSelectedGoods call so the bottom bar matches.
     */
    var selectedList = ArrayList<OrderBean>()
    /**
     * The next page to request. Both success handlers increment it, and failures leave it
     * unchanged so the next load-more asks for the same page again.
     */
    var page = 1
    /**
     * Cursor sent with tab requests: the id of the last loaded row, or "0" when the list is empty.
     */
    private var lastId = 0.toString()
    private lateinit var binding: FragmentOrderBinding
    /**
     * Passed as the parent-visible flag from setUserVisibleHint; nothing in this class changes it
     * from true.
     */
    private var isParentShow = true
    /**
     * Bottom-bar descriptor, taken from the first response whose bottom is non-null. Its key
     * ("paidNowAll" or "deliveryAll") picks the footer text and what toNext does; until it is set,
     * setSelectedGoods and toNext do nothing.
     */
    private var button: OrderButtonBean? = null
    /**
     * Filter state for the "all" tab. startTime and endTime are split from the chosen time option,
     * and the platform and status values go straight into getAllLists.
     */
    private var timeOption = NameValueBean()
    private var startTime = ""
    private var endTime = ""
    private var platformOption = NameValueBean()
    private var statusOption = NameValueBean()

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stores this fragment in the binding as fragment so the layout's bindings can reach it.
        binding = FragmentOrderBinding.inflate(inflater, container, false)
        binding.fragment = this
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Each fragment gets its own HomeModel and UserModel; settlement goes through the home
        // model and the list requests through the user model.
        setHomeModel(HomeModel())
        setUserModel(UserModel())
    }

    /**
     * The tab holder reports visibility here. It is the path that loads a tab that was not visible
     * when initView ran, because loadData skips work until isShow is true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isShow) {
            isShow = isVisibleToUser
        }
        refresh(isParentShow, isVisibleToUser)
    }

    /**
     * Reloads from scratch only when parent and tab are visible, the views exist and the tab has
     * been shown at least once. It clears the rows and the selection before loading, so a reload
     * never keeps old choices.
     */
    fun refresh(isParentShow: Boolean, isUserShow: Boolean) {
        if (!(isParentShow && isUserShow && isCreate && this.isShow)) {
            return
        }
        page = 1
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        selectedList.clear()
        // Redraws the bottom bar for the now-empty selection before the new page arrives.
        setSelectedGoods()
        loadData(page)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // Marked before any listener is attached, so loadData calls made from this method are not
        // skipped for lack of isCreate.
        isCreate = true
        //如果是未发货状态，显示选择所有状态
        if (typeBean.key == "unDelivery_unDelivery") {
            DecimalFormat("##,###,###")
            val text = getString(R.string.other_selected)
            val selected = String.format(text, "0")
            val spannable = SpannableString("0 日元\n$selected")
            spannable.setSpan(
                RelativeSizeSpan(1.3333334F), 0, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(BOLD), 0, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // In this tab the count text is hidden and select-all is shown instead; the bar stays
            // visible even with nothing chosen.
            tv_selected_number.visibility = View.GONE
            cb_select_all.visibility = View.VISIBLE
            rl_selected_goods_layout.visibility = View.VISIBLE
            // Attached only in this branch, the one tab that shows the select-all checkbox.
            setCheckedChangeListener()
            tv_selected_price_tip.text = getString(R.string.other2_total_val)
            tv_selected_price_tip.setTextColor(getColor(requireActivity(), R.color.color_666666))
            rtv_pay_selected_goods.text = getString(R.string.other2_ship)
        } else {
            if (typeBean.key == "all") {
                edit_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(
                        v: TextView?,
                        actionId: Int,
                        event: KeyEvent?
                    ): Boolean {
                        // Only the search key runs a search: it closes any open filter menu and
                        // reloads page 1 with the current text and filters.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            if (dropDownMenu.isMenuOpen()) {
                                dropDownMenu.closeAllMenu()
                            }
                            requestAllOrder(true)
                        }
                        // Returning false leaves the editor action unconsumed, so the keyboard's
                        // default handling still runs.
                        return false
                    }
                })
                // Adds 75dp top padding to the list container only in the "all" tab, the one tab
                // that shows the search field and drop-down menu.
                swipe_refresh_layout.setPadding(
                    0,
                    ScreenUtils.dip2px(activity, 75F),
                    0,
                    0
                )
                dropDownMenu.visibility = View.VISIBLE
                edit_search.visibility = View.VISIBLE
                // The tab order here (time, platform, status) must match the order of the views
                // added to items below, since the click handlers rename tabs by index 0, 1 and 2.
                val menuTabs = ArrayList<TabMenuBean>()
                val tabMenu = TabMenuBean("全部时间", true)
                menuTabs.add(tabMenu)
                val tabMenu2 = TabMenuBean("全部平台", true)
                menuTabs.add(tabMenu2)
                val tabMenu3 = TabMenuBean("全部状态", true)
                menuTabs.add(tabMenu3)
                val items = ArrayList<View>()
                //下拉时间菜单
                val timeView = activity?.let { RecyclerView(it) }
                timeView?.setBackgroundColor(Color.WHITE)
                activity?.let {
                    timeView?.setPadding(
                        0,
                        ScreenUtils.dip2px(it, 10f),
                        0,
                        ScreenUtils.dip2px(it, 10f)
                    )
                }
                val timeOptionsAdapter = OrderOptionsAdapter()
                // Options are laid out three per row.
                timeView?.layoutManager = activity?.let { GridLayoutManager(it, 3) }
                timeView?.adapter = timeOptionsAdapter
                // The adapter is filled from params_query.time, so a clicked position indexes the
                // same list below.
                timeOptionsAdapter.setList(typeBean.params_query?.time)
                timeOptionsAdapter.setOnItemClickListener { _, _, position ->
                    timeOption = typeBean.params_query?.time?.get(position)!!
                    // A non-empty value must hold a "~"; the part before it becomes startTime and
                    // the part after it endTime. For "a~b", startTime is "a" and endTime is "b".
                    // An empty value clears both, so no time range is sent.
                    if (timeOption.value != "") {
                        val timesList = timeOption.value.split("~")
                        startTime = timesList[0]
                        endTime = timesList[1]
                    } else {
                        startTime = ""
                        endTime = ""
                    }
                    if (dropDownMenu.isMenuOpen()) {
                        dropDownMenu.closeAllMenu()
                    }
                    // The tab title shows the chosen option's name, and the grid marks the same
                    // position as selected before page 1 is requested again.
                    dropDownMenu.setMenuTabText(0, timeOption.name)
                    timeOptionsAdapter.setItemSelected(position)
                    requestAllOrder(true)
                }
                //下拉平台菜单
                val platformView = activity?.let { RecyclerView(it) }
                platformView?.setBackgroundColor(Color.WHITE)
                activity?.let {
                    platformView?.setPadding(
                        0,
                        ScreenUtils.dip2px(it, 10f),
                        0,
                        ScreenUtils.dip2px(it, 10f)
                    )
                }
                val platformOptionsAdapter = OrderOptionsAdapter()
                platformView?.layoutManager = activity?.let { GridLayoutManager(it, 3) }
                platformView?.adapter = platformOptionsAdapter
                platformOptionsAdapter.setList(typeBean.params_query?.site)
                platformOptionsAdapter.setOnItemClickListener { _, _, i ->
                    platformOption = typeBean.params_query?.site?.get(i)!!
                    if (dropDownMenu.isMenuOpen()) {
                        dropDownMenu.closeAllMenu()
                    }
                    dropDownMenu.setMenuTabText(1, platformOption.name)
                    platformOptionsAdapter.setItemSelected(i)
                    requestAllOrder(true)
                }
                //下拉状态菜单
                val statusView = activity?.let { RecyclerView(it) }
                statusView?.setBackgroundColor(Color.WHITE)
                activity?.let {
                    statusView?.setPadding(
                        0,
                        ScreenUtils.dip2px(it, 10f),
                        0,
                        ScreenUtils.dip2px(it, 10f)
                    )
                }
                val statusOptionsAdapter = OrderOptionsAdapter()
                statusView?.layoutManager = activity?.let { GridLayoutManager(it, 3) }
                statusView?.adapter = statusOptionsAdapter
                statusOptionsAdapter.setList(typeBean.params_query?.item_status)
                statusOptionsAdapter.setOnItemClickListener { _, _, i ->
                    statusOption = typeBean.params_query?.item_status?.get(i)!!
                    if (dropDownMenu.isMenuOpen()) {
                        dropDownMenu.closeAllMenu()
                    }
                    dropDownMenu.setMenuTabText(2, statusOption.name)
                    statusOptionsAdapter.setItemSelected(i)
                    requestAllOrder(true)
                }

                timeView?.let { items.add(it) }
                platformView?.let { items.add(it) }
                statusView?.let { items.add(it) }
                // Views are added only when they were created, so the menu gets one content view
                // per created filter grid.
                dropDownMenu.setDropDownMenu(menuTabs, items, null)
            } else {
                tv_selected_number.visibility = View.VISIBLE
                cb_select_all.visibility = View.GONE
                tv_selected_price_tip.text = getString(R.string.orders_total)
                tv_selected_price_tip.setTextColor(getColor(requireActivity(), R.color.color_999999))
                rtv_pay_selected_goods.text = getString(R.string.other_go_to_payment)
            }
        }
        // The adapter takes the tab descriptor too, and every tab shares the click wiring below.
        adapter = OrderAdapter(typeBean)
        rv_order_list.setHasFixedSize(true)
        // The list does not take part in nested scrolling.
        rv_order_list.isNestedScrollingEnabled = false
        rv_order_list.layoutManager = LinearLayoutManager(activity)
        rv_order_list.adapter = adapter
        adapter?.run {
            addChildClickViewIds(R.id.img_order_select_state)
            // Only the checkbox icon is a registered child view, so the id check inside is the one
            // case handled.
            setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val bean: OrderBean = adapter.data[position] as OrderBean
                if (view.id == R.id.img_order_select_state) {
                    val imageView = view as ImageView
                    // Rows whose header.show_radio is "2" ignore taps on the checkbox. Otherwise
                    // the tap toggles bean.isChoose, the icon and membership in selectedList
                    // together, so the three stay in step.
                    if (bean.header?.show_radio != "2") {
                        if (selectedList.contains(bean)) {
                            bean.isChoose = false
                            imageView.setImageResource(R.drawable.icon_cb_uncheck)
                            selectedList.remove(bean)
                        } else {
                            bean.isChoose = true
                            imageView.setImageResource(R.drawable.icon_cb_selected)
                            selectedList.add(bean)
                        }
                        setSelectedGoods()
                    }
                }
            }
            // Rows open their detail screen only when is_id_for_detail is set. The service extra
            // is the row's own header.detail_service in the "all" tab and the tab key otherwise,
            // with the row id as itemId.
            setOnItemClickListener { adapter, _, position ->
                val bean: OrderBean = adapter.data[position] as OrderBean
                if (bean.is_id_for_detail) {
                    val bundle = Bundle()
                    bundle.putString(
                        "service",
                        if (typeBean.key == "all") bean.header?.detail_service else typeBean.key
                    )
                    bundle.putString("itemId", bean.id)
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_ORDER_DETAIL,
                        bundle
                    )
                }
            }
            // Each row button has a key, and the branch sends the row to a screen, a dialog or
            // settlement. Dialog callbacks receive this fragment and the row so they can act on it
            // after confirmation.
            setClick { it, bean ->
                when (it.key) {
                    //去发货
                    "dlv_pdfg_paidNow" -> {
                        // Row-level delivery passes no item ids and the row id as shipId; toNext
                        // does the opposite.
                        toDelivery("", bean.id)
                    }

                    //申请退款
                    "applyRefund" -> {
                        val bundle = Bundle()
                        bundle.putString("itemId", bean.id)
                        JumpRoutingUtils.jump(
                            requireActivity(),
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_REFUND_APPLICATION,
                            bundle
                        )
                    }
                    //取消订单
                    "cancelOrder" -> {
                        DialogProvider.getInstance().showCancelOrderDialog(
                            requireActivity(),
                            CancelOrderItemCallback(this@OrderFragment, bean)
                        )
                    }
                    //去发货
                    "dlv_pdfg_choiceLogisitcs" -> {
                        toDelivery("", bean.id)
                    }
                    //补缴费用
                    "fillMoney" -> {
                        // When the row has its own detail id it is settled alone. Otherwise the
                        // item_id of each body entry is joined with commas: body items 11, 12 and
                        // 13 give "11,12,13". Index 1 is passed here; the "paidNow" branch below
                        // passes 0.
                        if (bean.is_id_for_detail) {
                            settlement(bean.id, 1)
                        } else {
                            var ids = ""
                            // A row with no body sends nothing to settlement.
                            bean.body?.let { bodyData ->
                                for (bodyBean in bodyData) {
                                    ids += bodyBean.item_id
                                    if (bodyData.indexOf(bodyBean) < bodyData.size - 1) {
                                        ids += ","
                                    }
                                }
                                settlement(ids, 1)
                            }
                        }
                    }
                    //去支付
                    "paidNow" -> {
                        if (bean.is_id_for_detail) {
                            settlement(bean.id, 0)
                        } else {
                            var ids = ""
                            bean.body?.let { bodyData ->
                                for (bodyBean in bodyData) {
                                    ids += bodyBean.item_id
                                    if (bodyData.indexOf(bodyBean) < bodyData.size - 1) {
                                        ids += ","
                                    }
                                }
                                settlement(ids, 0)
                            }
                        }
                    }
                    //取消包裹
                    "cancelPackage" -> {
                        DialogProvider.getInstance().showCancelPackageDialog(
                            requireActivity(),
                            CancelPackageCallback(this@OrderFragment, bean)
                        )
                    }
                    //待发货取消包裹
                    "dlv_pdfg_cancelPackage" -> {
                        DialogProvider.getInstance().showCancelPackageDialog(
                            requireActivity(),
                            CancelPackageAlternateCallback(this@OrderFragment, bean)
                        )
                    }
                    //待发货补缴费用
                    "dlv_pdfg_fillMoney" -> {
                        val bundle = Bundle()
                        // The row id is passed as shipId, not itemId, for this settlement screen.
                        bundle.putString("shipId", bean.id)
                        JumpRoutingUtils.jump(
                            requireActivity(),
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_PACKAGE_SETTLEMENT,
                            bundle
                        )
                    }
                    //确认收货
                    "confirmOrder" -> {
                        // The dialog shows the button's own click_confirm_content text.
                        DialogProvider.getInstance().showConfirmOrderDialog(
                            requireActivity(),
                            it.click_confirm_content,
                            ConfirmItemCallback(this@OrderFragment, bean)
                        )
                    }
                }
            }
        }
        // Pull-to-refresh is off; only load-more pages in, and it calls loadData with page already
        // advanced by the last success.
        swipe_refresh_layout.setEnableRefresh(false)
        swipe_refresh_layout.setOnLoadMoreListener {
            loadData(page)
        }
        // Does nothing for a tab that has not been shown yet; that tab loads on its first
        // setUserVisibleHint instead.
        loadData(page)
    }

    /**
     * Requests page pager and stores it in page. With no network it only shows a message and ends
     * the load-more as failed. The "all" tab goes through requestAllOrder; other tabs call
     * getLists with the tab key, page, cursor and limit.
     */
    fun loadData(pager: Int) {
        if (!isNet()) {
            Toaster.showCenter(getString(R.string.other_page_lost))
            swipe_refresh_layout.finishLoadMore(false)
        } else if (isShow && isCreate) {
            page = pager
            // For example, if three rows are loaded, lastId is the third row's id; with none it is
            // "0".
            lastId = if (adapter!!.data.size > 0) adapter!!.data[adapter!!.data.size - 1].id else "0"
            // When select-all is visible and checked the request asks for "10000" rows, so a
            // single page can bring every row to be chosen; otherwise the page size is "20".
            val limit = if (cb_select_all.visibility == View.VISIBLE && cb_select_all.isChecked) "10000" else "20"
            // Shown here for both paths and hidden in the success and failure callbacks.
            showLoading()
            //所有地方的订单
            if (typeBean.key == "all") {
                // Passes false so the current page is kept.
                requestAllOrder(false)
            } else {
                getUserModel()?.getLists(typeBean.key, page.toString(), lastId, limit,
                    { bean: OrderListBean ->
                        hiddenLoading()
                        pagination = bean.pagination
                        // The bottom-bar descriptor is taken once and kept for later pages.
                        if (button == null) {
                            button = bean.bottom
                        }
                        swipe_refresh_layout.finishLoadMore()
                        // Page 1 replaces the list rather than appending, and clears the
                        // no-more-data state left by an earlier empty page.
                        if (page == 1) {
                            if (bean.result!!.size > 0) {
                                // Stamps the fetch time with the monotonic clock before the new
                                // rows are handed over, so the adapter measures from this
                                // response.
                                adapter!!.setGetDataTime(SystemClock.elapsedRealtime())
                                adapter!!.setNewInstance(bean.result as ArrayList<OrderBean>)
                                swipe_refresh_layout.setNoMoreData(false)
                                // With select-all on, every freshly loaded row is chosen except
                                // rows whose header.show_radio is "2", the same rule the checkbox
                                // tap follows. The contains check prevents duplicates in
                                // selectedList.
                                if (cb_select_all.visibility == View.VISIBLE && cb_select_all.isChecked) {
                                    for (any in adapter!!.data) {
                                        if (any.header?.show_radio == "2") continue
                                        any.isChoose = true
                                        if (!selectedList.contains(any)) {
                                            selectedList.add(any)
                                        }
                                    }
                                    setSelectedGoods()
                                    adapter!!.notifyDataSetChanged()
                                }
                                swipe_refresh_layout.finishLoadMore()
                            } else {
                                // An empty first page clears the rows, stops further load-more and
                                // shows the empty-order view, whose callback holds this fragment.
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                                adapter!!.setEmptyView(
                                    EmptyOrderView(
                                        requireActivity(),
                                        JumpToMainLoadCallback(this)
                                    )
                                )
                            }
                            swipe_refresh_layout.visibility = View.VISIBLE
                        } else {
                            // Later pages append; an empty page marks the end so load-more stops.
                            adapter!!.addData(bean.result!!)
                            if (bean.result!!.isEmpty()) {
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            } else {
                                swipe_refresh_layout.finishLoadMore()
                            }
                        }
                        // Runs for both branches, so after page 1 succeeds the next load-more asks
                        // for page 2.
                        page++
                    },
                    { _: Int, _: String ->
                        hiddenLoading()
                        // On failure the load-more is closed as failed and page is not advanced.
                        swipe_refresh_layout.finishLoadMore(false)
                    })
            }
        }
    }

    /**
     * Fetches the "all" tab with the search text, platform and status values, time range and a
     * page size of "20". isRefresh resets page to 1 so the handler replaces the list, as the
     * filter and search actions need; it does not clear selectedList. The success and failure
     * handling matches loadData's tab path, minus the select-all step.
     */
    private fun requestAllOrder(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        getUserModel()?.getAllLists(edit_search.text.toString(),
            page.toString(),
            platformOption.value,
            statusOption.value,
            startTime,
            endTime,
            "20",
            { bean: OrderListBean ->
                hiddenLoading()
                pagination = bean.pagination
                if (button == null) {
                    button = bean.bottom
                }
                swipe_refresh_layout.finishLoadMore()
                if (page == 1) {
                    if (bean.result!!.size > 0) {
                        adapter!!.setGetDataTime(SystemClock.elapsedRealtime())
                        adapter!!.setNewInstance(bean.result as ArrayList<OrderBean>)
                        swipe_refresh_layout.setNoMoreData(false)
                        swipe_refresh_layout.finishLoadMore()
                    } else {
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                        // The empty view here uses a different callback than loadData's empty
                        // page.
                        adapter!!.setEmptyView(
                            EmptyOrderView(
                                requireActivity(),
                                JumpToMainRequestCallback(this)
                            )
                        )
                    }
                    swipe_refresh_layout.visibility = View.VISIBLE
                } else {
                    adapter!!.addData(bean.result!!)
                    if (bean.result!!.isEmpty()) {
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    } else {
                        swipe_refresh_layout.finishLoadMore()
                    }
                }
                page++
            },
            { _: Int, _: String ->
                hiddenLoading()
                swipe_refresh_layout.finishLoadMore(false)
            }, "1")
    }

    @SuppressLint("SetTextI18n")
    fun setSelectedGoods() {
        if (button != null) {
            if (selectedList.size > 0) {
                rl_selected_goods_layout.visibility = View.VISIBLE
            } else {
                if (typeBean.key == "unDelivery_unDelivery") {
                    rl_selected_goods_layout.visibility = View.VISIBLE
                } else {
                    rl_selected_goods_layout.visibility = View.GONE
                }
            }
            // The selected count is written into the other_selected format string, for example "2"
            // for two rows.
            tv_selected_number.text =
                String.format(getString(R.string.other_selected), selectedList.size.toString())
            if (typeBean.key == "unDelivery_unDelivery") {
                tv_selected_price_tip.text = getString(R.string.other2_total_val)
                tv_selected_price_tip.setTextColor(getColor(requireActivity(), R.color.color_666666))
            } else {
                tv_selected_price_tip.text = getString(R.string.shopping_cart_total)
                tv_selected_price_tip.setTextColor(
                    getColor(
                        requireActivity(),
                        R.color.color_999999
                    )
                )
            }
            // Totals are shown only for the two known button keys; any other key leaves the price
            // views as they were.
            if (button!!.key == "paidNowAll" || button!!.key == "deliveryAll") {
                tv_selected_price_tip.visibility = View.VISIBLE
                tv_selected_price.visibility = View.VISIBLE
                var allTotalPriceJpy = 0.0
                var allTotalPrice = 0.0
                // Every selected row must have a footer whose sum_rmb and sum_jpy parse as
                // numbers; they are summed as doubles.
                for (bean in selectedList) {
                    allTotalPrice += bean.footer?.sum_rmb!!.toDouble()
                    allTotalPriceJpy += bean.footer?.sum_jpy!!.toDouble()
                }
                // The pattern groups by thousands with no decimals, so a yen total of 4700 prints
                // as "4,700".
                val myFormat = DecimalFormat("##,###,###")
                val totalPrice = myFormat.format(allTotalPriceJpy)
                //日元价格加空格加单位加换行
                var text = totalPrice + " " + getString(R.string.search_jpy1) + "\n"
                // priceLength covers the yen amount, its unit and the newline, so the larger size
                // and bold style apply only to that first line and not to the approximate RMB line
                // after it.
                val priceLength = text.length
                text += "( " + getString(R.string.other_about) + myFormat.format(
                    allTotalPrice
                ) + getString(
                    R.string.product_jpy_cny
                ) + " )"

                val spannable = SpannableString(text)
                spannable.setSpan(
                    RelativeSizeSpan(1.3333334F), 0, priceLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(BOLD), 0, priceLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_selected_price.text = spannable
                // The button label follows the button key.
                when (button!!.key) {
                    "paidNowAll" -> {
                        rtv_pay_selected_goods.text = getString(R.string.other_go_to_payment)
                    }

                    "deliveryAll" -> {
                        rtv_pay_selected_goods.text = getString(R.string.other2_request_ship)
                        // In the "unDelivery_unDelivery" tab the price text is rebuilt from the
                        // goods-only yen total (sum_goods_jpy) with the selected count on the
                        // second line, replacing the text set above.
                        if (typeBean.key == "unDelivery_unDelivery") {
                            tv_selected_price_tip.visibility = View.VISIBLE
                            tv_selected_price.visibility = View.VISIBLE
                            var allWeight = 0.0
                            var allTotalPriceRmb = 0.0
                            var allGoodsPriceJpy = 0.0
                            for (bean in selectedList) {
                                allWeight += bean.footer?.total_weight!!.toInt()
                                allTotalPriceRmb += bean.footer?.sum_rmb!!.toDouble()
                                allGoodsPriceJpy += bean.footer?.sum_goods_jpy!!.toDouble()
                            }
                            val goodsPrice = DecimalFormat("##,###,###").format(allGoodsPriceJpy)
                            //日元价格加空格加单位加换行
                            var goodsText = goodsPrice + " " + getString(R.string.search_jpy1) + "\n"
                            // As above, the span covers only the first line with the goods total.
                            val goodsPriceLength = goodsText.length
                            goodsText += "( " + String.format(
                                getString(R.string.other_selected),
                                selectedList.size.toString()
                            ) + ")"

                            val goodsSpannable = SpannableString(goodsText)
                            goodsSpannable.setSpan(
                                RelativeSizeSpan(1.3333334F), 0, goodsPriceLength,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            goodsSpannable.setSpan(
                                StyleSpan(BOLD), 0, goodsPriceLength,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tv_selected_price.text = goodsSpannable
                        }
                    }
                }
            }
        }
    }

    /**
     * Bound as the bottom button's action. With button set it needs at least one chosen row, joins
     * their ids and either settles them or opens delivery.
     */
    fun toNext() {
        if (button != null) {
            if (selectedList.size == 0) {
                Toaster.showCenter(getString(R.string.other2_select_one_item))
            } else {
                var isMoFang = false
                var itemIds: String = ""
                // Ids are joined with commas in selection order: rows "a" then "b" give "a,b".
                for (bean in selectedList) {
                    if (itemIds != "") {
                        itemIds += ","
                    }
                    itemIds += bean.id

                    // Any body entry with a non-zero pool_id in any selected row sets the flag.
                    // The break only ends the scan of that row's body; the outer loop still adds
                    // every id. Every selected row must have a non-null body.
                    for (body in bean.body!!) {
                        if (body.pool_id != 0) {
                            isMoFang = true
                            break
                        }
                    }
                }
                when (button!!.key) {
                    "paidNowAll" -> {
                        // Bulk payment passes index 1 to settlement.
                        settlement(itemIds, 1)
                    }

                    "deliveryAll" -> {
                        // Rows with a pool item block bulk delivery with a message instead of
                        // opening the delivery screen.
                        if (isMoFang) {
                            Toaster.showCenter(getString(R.string.cannot_delivery_cz_pool))
                        } else {
                            toDelivery(itemIds, "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the parcel-info screen. One of the two extras carries the data: toNext fills itemIds
     * with shipId empty, and row buttons leave itemIds empty with the row id as shipId.
     */
    private fun toDelivery(ids: String, shipId: String) {
        val bundle = Bundle()
        bundle.putString("itemIds", ids)
        bundle.putString("shipId", shipId)
        JumpRoutingUtils.jump(
            requireActivity(),
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_PARCEL_INFO,
            bundle
        )
    }

    /**
     * Starts settlement through the home model with "unpaid" and the ids. The callback keeps ids,
     * childIndex and this fragment for the response.
     */
    private fun settlement(ids: String, childIndex: Int) {
        getHomeModel()?.settlement(
            "unpaid",
            null,
            ids,
            SettlementCallback(
                ids,
                childIndex,
                this@OrderFragment
            )
        )
    }

    override fun onDestroyView() {
        // Taking the adapter off the list makes it cancel its countdown timers.
        rv_order_list.adapter = null
        super.onDestroyView()
    }

    /**
     * Removes the row whose id matches the event's itemId. The loop does not stop early, so with
     * repeated ids the last match is removed. The row leaves selectedList and the bar is redrawn
     * before the adapter drops it.
     */
    @Subscribe
    fun onClearOrderEvent(clearOrderEvent: ClearOrderEvent) {
        adapter?.let {
            var clearBean: OrderBean? = null
            for (bean: OrderBean in it.data) {
                if (bean.id == clearOrderEvent.itemId) {
                    clearBean = bean
                }
            }
            if (clearBean != null) {
                if (selectedList.contains(clearBean)) {
                    selectedList.remove(clearBean)
                    setSelectedGoods()
                }
                it.remove(clearBean)
            }
        }
    }

    /**
     * After a refund, the list restarts from page 1. As in refresh, the selection is cleared.
     */
    @Subscribe
    fun onApplyRefundEvent(applyRefundEvent: ApplyRefundEvent) {
        page = 1
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        selectedList.clear()
        setSelectedGoods()
        // Like refresh, the load only happens if the tab has been shown and its views exist, since
        // loadData checks both.
        loadData(page)
    }

    /**
     * Toggling select-all works in place only when pagination says the current page is the last
     * one (also when no pagination has arrived, as both sides are then null). Otherwise the list
     * restarts at page 1, and loadData's "10000" limit plus its page-1 step choose the reloaded
     * rows.
     */
    private fun setCheckedChangeListener() {
        cb_select_all.setOnCheckedChangeListener { _, isChecked ->
            if (pagination?.current_page == pagination?.last_page) {
                for (any in adapter!!.data) {
                    // Rows with show_radio "2" are skipped, matching the checkbox tap rule.
                    if (any.header?.show_radio == "2") continue
                    any.isChoose = isChecked
                    if (isChecked && !selectedList.contains(any)) {
                        selectedList.add(any)
                    }
                }
                // Unchecking sets isChoose false on each eligible row in the loop and then empties
                // the whole selection.
                if (!isChecked) {
                    selectedList.clear()
                }
                setSelectedGoods()
                adapter?.notifyDataSetChanged()
            } else {
                // With more pages on the server, both checking and unchecking reload page 1 with
                // an empty selection; the checked state alone decides the request's limit.
                page = 1
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
                selectedList.clear()
                setSelectedGoods()
                loadData(page)
            }
        }
    }

    /**
     * Removes the select-all listener so later changes to the checkbox no longer change the
     * selection.
     */
    private fun clearCheckedChangeListener() {
        cb_select_all.setOnCheckedChangeListener(null)
    }

}
