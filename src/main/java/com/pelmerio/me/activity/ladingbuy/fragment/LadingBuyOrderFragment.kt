/*
 * Shows one tab of lading-buy orders for the service in typeBean, as a list fetched page by page
 * through userModel. A fetch only goes out once both isCreate and isShow are true. initView
 * connects the adapter's callbacks. Row and goods selection lead to commit, which gathers the
 * chosen ids and asks for a price summary. That summary drives the bottom bar, whose style depends
 * on the first response's bottom button. toPay and payDetail use the stored price info to reach
 * settlement, and EventBus events reload the list, patch an edited item or drop a cancelled row.
 */
package com.pelmerio.me.activity.ladingbuy.fragment

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderListBottomBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderWebBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyTypeBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyWebGoodInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.PreferenceConfigBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.empty.EmptyOrderView
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.me.event.ClearLadingBuyEvent
import com.pelmerio.me.event.RefreshDataEvent
import com.pelmerio.me.event.UpdateLadingBuyOrderEvent
import org.greenrobot.eventbus.Subscribe
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.ladingbuy.adapter.LadingBuyOrderAdapter
import com.pelmerio.me.databinding.LadingBuyFragmentOrderBinding
import kotlinx.android.synthetic.main.lading_buy_fragment_order.*
import java.text.DecimalFormat

/**
 * typeBean.key goes into every list and price request, and typeBean.styleType decides whether load
 * more is allowed; the same bean is handed to the adapter.
 */
class LadingBuyOrderFragment(private var typeBean: LadingBuyTypeBean) : BaseMvvmFragment() {

    private lateinit var binding: LadingBuyFragmentOrderBinding

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to container here; the fragment framework attaches the returned
        // root itself.
        binding = LadingBuyFragmentOrderBinding.inflate(inflater, container, false)
        // The layout's binding variable gets this fragment, so layout expressions can reach its
        // public members.
        binding.fragment = this@LadingBuyOrderFragment
        return binding.root
    }

    /**
     * userModel is later used only through ?., so if it were null every request would be skipped
     * without error.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
        userModel = UserModel()
    }

    private var isShow = false //界面是否可见
    private var isCreate = false //是否加载完毕

    //设置当前界面是否对用户可见
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only the first hint that makes the page visible counts: once isShow is true later hints,
        // including hiding, are ignored. A hint that comes before initView sets isShow but loads
        // nothing, and initView's own loadData then fetches.
        if (!isShow) {
            //不可见的时候
            isShow = isVisibleToUser
            loadData(page)
        }
    }

    /**
     * Taken from the first list response that has a bottom and never reset; commit, toPay and
     * setButton all read it with !!, so they need such a response first.
     */
    private var button: LadingBuyOrderListBottomBean? = null
    override fun initView() {
        super.initView()
        tv_view_details.paint.flags = Paint.UNDERLINE_TEXT_FLAG//下划线
        isCreate = true
        // The listener keeps running on every layout pass until navigationBarHeight is non-zero,
        // then removes itself and sizes the spacer once. The cast requires the spacer's parent to
        // be a LinearLayout.
        v_navigation_bar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (navigationBarHeight != 0) {
                    v_navigation_bar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    //取到底部虚拟按键
                    val params = v_navigation_bar.layoutParams as LinearLayout.LayoutParams
                    params.height = navigationBarHeight
                    v_navigation_bar.layoutParams = params
                }
            }
        })
        adapter = LadingBuyOrderAdapter(typeBean)
        rv_order_list.setHasFixedSize(true)
        // Nested scrolling is off so scroll gestures are left to the surrounding refresh layout.
        rv_order_list.isNestedScrollingEnabled = false
        rv_order_list.layoutManager = LinearLayoutManager(getActivity())
        rv_order_list.adapter = adapter
        // Only these three child views report to the child click listener below; other taps go to
        // the item click listener.
        adapter.addChildClickViewIds(
            R.id.img_order_select_state,
            R.id.tv_web_site_name,
            R.id.tv_web_instructions
        )
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val model = baseQuickAdapter.data[position] as LadingBuyOrderWebBean
            when (view.id) {
                R.id.tv_web_site_name, R.id.tv_web_instructions -> {
                    val bundle = Bundle()
                    bundle.putString("web_instructions_type", model.matchSiteType)
                    bundle.putString("web_instructions_relevant_val", model.matchSiteRelevantVal)
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS,
                        bundle
                    )
                }
                // The row's all-selected flag is toggled first and then drives the rest of the
                // branch.
                R.id.img_order_select_state -> {
                    model.isAllSelectedState = !model.isAllSelectedState
                    val color = view as ImageView
                    // When the first good's showRadio is "1", goods are picked one by one:
                    // toggling the row copies its state to every good and the whole row is
                    // rebound. Otherwise only the row flag and its checkbox icon change. Either
                    // way commit recomputes the selection and price.
                    if (model.product != null && model.product.size > 0 && (model.product[0] as LadingBuyWebGoodInfoBean).showRadio == "1") {
                        for (item in model.product) {
                            item.isSelectedState = model.isAllSelectedState
                        }
                        baseQuickAdapter.notifyItemChanged(position)
                        commit()
                    } else {
                        color.setImageResource(if (model.isAllSelectedState) R.drawable.icon_cb_selected else R.drawable.icon_cb_uncheck)
                        commit()
                    }
                }
            }
        }
        // Rows with showDetails false ignore taps.
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val model = baseQuickAdapter.data[position] as LadingBuyOrderWebBean
            if (model.showDetails) {
                val bundle = Bundle()
                bundle.putString("details_service", typeBean.key)
                bundle.putString("details_id", model.id)
                JumpRoutingUtils.jump(
                    requireActivity(),
                    RoutingConfig.MODEL_ME,
                    RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_DETAIL,
                    bundle
                )
            }
        }
        // The bottom button's key chooses the action for one order; keys not listed here do
        // nothing.
        adapter.setClick { bottomBean, orderWebBean ->
            when (bottomBean.key) {
                "cancelCheck" -> {
                    DialogProvider.instance.showCancelLadingBuyOrderDialog(
                        requireActivity(),
                        getString(R.string.lading_buy_confirm_cancel_review)
                    ) { isPositive ->
                        if (isPositive) {
                            // The position is looked up before removal so notifyItemRemoved gets
                            // the index the row had while still in the list.
                            userModel?.cancelLadingBuyOrder(orderWebBean.id, onSuccess = {
                                val index = adapter.data.lastIndexOf(orderWebBean)
                                adapter.data.remove(orderWebBean)
                                adapter.notifyItemRemoved(index)
                            }, onFail)
                        }
                    }
                }
                "reedit" -> {
                    val bundle = Bundle()
                    bundle.putString("order_id", orderWebBean.id)
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_EDIT_ORDER,
                        bundle
                    )
                }
                "unpaidPaidNowAll", "unpaidPaidRightAway" -> {
                    // Paying a single order sends an empty preference map, and the storage type
                    // comes from the button's paramData, or an empty string when there is none.
                    toSettlement(
                        mapOf(),
                        if (bottomBean.paramData != null) bottomBean.paramData!!.storageType else "",
                        arrayListOf(orderWebBean.id)
                    )
                }
                "cancelRefund" -> {
                    val bundle = Bundle()
                    bundle.putString("order_id", orderWebBean.id)
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_APPLY_REFUND,
                        bundle
                    )
                }
            }
        }
        // success only runs after the server confirms the delete; no failure callback is passed.
        adapter.setDeleteGoodClick { goodId, success ->
            userModel?.deleteLadingBuyWaitSubmitOrder(goodId, onSuccess = {
                success()
            })
        }
        adapter.setCommitClick {
            commit()
        }
        // The loading indicator is hidden on both paths, but the adapter's success callback only
        // runs when the returned detail is non-null.
        adapter.setEditGoodNumberClick { order, count, success ->
            showLoading()
            userModel?.updateLadingBuyWaitSubmitOrderDetail(
                order,
                null,
                null,
                null,
                count,
                null,
                {
                    hiddenLoading()
                    if (it != null) {
                        success(it)
                    }
                },
                { code: Int, errorText: String ->
                    hiddenLoading()
                    Toaster.showCenter(errorText)
                }
            )
        }
        // After an edit inside a row, the row is rebound while it still holds goods and removed
        // once its product list is null or empty.
        adapter.setRefreshDataClick { model ->
            val index = adapter.data.indexOf(model)
            if (adapter.data[index] is LadingBuyOrderWebBean) {
                if (adapter.data[index].product != null && adapter.data[index].product.size > 0) {
                    adapter.notifyItemChanged(index)
                } else {
                    adapter.remove(adapter.data[index])
                }
            } else {
                adapter.notifyItemChanged(index)
            }
        }
        // The adapter's callback is kept in updateSuccess so that onUpdateLadingBuyOrderEvent can
        // hand the edited item back once the edit screen posts it.
        adapter.setEditGoodClick { requestId, successCallback ->
            updateSuccess = successCallback
            val bundle = Bundle()
            bundle.putString("request_order_id", requestId)
            bundle.putString("activity_type", "edit")
            JumpRoutingUtils.jump(
                requireActivity(),
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_LADING_BUY,
                bundle
            )
        }
        // Pull-to-refresh is off; new data only comes from load more or from the events at the
        // end.
        swipe_refresh_layout.setEnableRefresh(false)
        //设置是否启用上拉加载更多
        if (typeBean.styleType != "1") {
            swipe_refresh_layout.setOnLoadMoreListener {
                loadData(page)
            }
        } else {
            swipe_refresh_layout.setEnableLoadMore(false)
        }
        loadData(page)
    }

    /**
     * A single slot holding a no-op by default; each edit click replaces it, so only the most
     * recent edit's row receives the update.
     */
    private var updateSuccess: (info: LadingBuyWaitSubmitOrderDetailBean) -> Unit = {}

    lateinit var adapter: LadingBuyOrderAdapter

    /**
     * The next page to request. After each successful response it moves up by one: the first load
     * asks for 1 and leaves 2, so the next load more asks for 2.
     */
    private var page = 1
    /**
     * Page size sent with every list request.
     */
    private var pageCount = 20
    private fun loadData(pagerNo: Int) {
        // Without a network, the pending load more is finished as failed, so the footer does not
        // keep spinning. A visibility hint that comes before the view does nothing; initView loads
        // again once the view exists.
        if (!isNet()) {
            if (view == null) return
            Toaster.showCenter(getString(R.string.other_page_lost))
            swipe_refresh_layout.finishLoadMore(false)
            return
        }
        // A fetch needs both the view (isCreate) and the page being shown (isShow); whichever
        // comes second triggers the real load.
        if (!isShow || !isCreate) {
            return
        }
        // Setting page from the argument lets loadData(1) restart the list from the first page.
        page = pagerNo
        userModel?.getLadingBuyOrderList(
            typeBean.key, pageCount, page,
            { model ->
                if (button == null && model.bottom != null) {
                    button = model.bottom
                    /**
                     * 设置确认按钮
                     */
                    setButton()
                }
                // The pending load more is closed before the data is applied; the page branches
                // below may close it again with a no-more-data state.
                swipe_refresh_layout.finishLoadMore()
                // A reminder once opened or closed stays hidden.
                if (SPUtils.getInstance().init("pelmerio_user").getBoolean("is_show_lading_buy_remind")) rl_remind_layout.visibility = View.GONE
                // The reminder's click handlers are bound only when a process link came back;
                // opening or closing it stores the flag that hides it on later loads.
                if (!model.shoppingProcessLink.isNullOrEmpty()) {
                    rl_remind_layout.setOnClickListener {
                        SPUtils.getInstance().init("pelmerio_user")
                            .saveValue("is_show_lading_buy_remind", true)
                        val bundle = Bundle()
                        bundle.putString("show_url", model.shoppingProcessLink)
                        JumpRoutingUtils.jump(
                            requireActivity(),
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                        )
                    }
                    img_close_remind.setOnClickListener {
                        rl_remind_layout.visibility = View.GONE
                        SPUtils.getInstance().init("pelmerio_user")
                            .saveValue("is_show_lading_buy_remind", true)
                    }
                }

                // Page 1 replaces the whole list, so a reload after an event drops rows that were
                // already shown.
                if (page == 1) {
                    if (model.result!!.isNotEmpty()) {
                        // The adapter gets the moment the data arrived on the monotonic clock,
                        // which keeps working if the wall clock changes.
                        adapter.setGetDataTime(SystemClock.elapsedRealtime())
                        adapter.setNewInstance(model.result!!)
                        swipe_refresh_layout.finishLoadMore()
                    } else {
                        // An empty first page clears the old rows and turns off load more, so the
                        // empty view below shows.
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    }
                    swipe_refresh_layout.visibility = View.VISIBLE
                } else {
                    // Later pages are appended. Only an empty page marks the end; a short page
                    // such as 7 of 20 still leaves load more on.
                    adapter.addData(model.result!!)
                    if (model.result!!.isEmpty()) {
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    } else {
                        swipe_refresh_layout.finishLoadMore()
                    }
                }
                // The empty view is set again on every response; its button opens the main screen
                // with index 0.
                adapter.setEmptyView(EmptyOrderView(requireActivity()) {
                    val bundle = Bundle()
                    bundle.putInt("index", 0)
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_MAIN,
                        bundle
                    )
                })
                // page advances even after an empty page, which is harmless because load more is
                // already finished with no more data.
                page++
            },
            { _: Int, _: String ->
                swipe_refresh_layout.finishLoadMore(false)
            }
        )
    }

    /**
     * 设置确认按钮
     */
    @SuppressLint("ResourceAsColor")
    private fun setButton() {
        // The "paidNow" key uses the first set of bottom views, and any other key uses the set
        // ending in 1; commit makes the same choice for its layout.
        val rTextView = if (button!!.key == "paidNow") rtv_pay_selected_goods else rtv_pay_selected_goods1
        // Filled buttons get an orange background with white text; other buttons get a 1-wide
        // orange stroke with orange text.
        if (button!!.is_fill_color) {
            rTextView.delegate.backgroundColor =
                ContextCompat.getColor(requireActivity(), R.color.color_f29f27)
            rTextView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_ffffff
                )
            )
        } else {
            rTextView.delegate.strokeWidth = 1
            rTextView.delegate.strokeColor =
                ContextCompat.getColor(requireActivity(), R.color.color_f29f27)
            rTextView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_f29f27
                )
            )
        }
    }

    /**
     * Rebuilt from scratch by each commit.
     */
    private var selectedWebGoodIdList = ArrayList<String>()

    /**
     * Walks every row to collect what is selected. Rows whose first good has showRadio "1" add the
     * ids of their selected goods. Other rows add their own id when the whole row is selected. For
     * example, row A with goods g1 selected and g2 not gives g1, and a selected plain row B gives
     * B, so the list is g1, B.
     */
    private fun commit() {
        selectedWebGoodIdList.clear()
        for (item in adapter.data) {
            if (item.product != null && item.product.size > 0 && (item.product[0] as LadingBuyWebGoodInfoBean).showRadio == "1") {
                for (good in item.product) {
                    if (good.isSelectedState) {
                        selectedWebGoodIdList.add(good.id)
                    }
                }
            } else {
                if (item.isAllSelectedState) {
                    selectedWebGoodIdList.add(item.id)
                }
            }
        }
        val layout =
            if (button!!.key == "paidNow") rl_selected_goods_layout else rl_selected_goods_layout1
        // With at least one id a price summary is requested. With none, or when the request fails,
        // the bottom bar is hidden and orderPriceInfoBean keeps whatever it held before.
        if (selectedWebGoodIdList.size > 0) {
            userModel?.getLadingBuyOrderPriceInfo(selectedWebGoodIdList, typeBean.key, onSuccess = {
                orderPriceInfoBean = it
                orderPriceInfoBean!!.ids = selectedWebGoodIdList
                layout.visibility = View.VISIBLE
                if (button!!.key == "paidNow") {
                    // The "paidNow" bar shows the site count plus JPY and RMB totals; other bars
                    // show the three descriptions from body1 on two lines.
                    tv_selected_number.text =
                        getString(R.string.orders_selected) + " " + it?.body?.siteNum
                    tv_selected_price_jpy.text = "" + df.format(it?.body?.jpyCost?.toDouble())
                    tv_selected_price_rmb.text = "${getString(R.string.other_about)} ${
                        df.format(it?.body?.rmbCost?.toDouble())
                    } ${getString(R.string.product_jpy_cny)}"
                } else {
                    tv_selected_price.text =
                        "${it?.body1?.requestSumDescribe}\n${it?.body1?.siteSumDescribe} ${it?.body1?.productSumDescribe}"
                }
            }, onFail = { _, _ ->
                layout.visibility = View.GONE
            })
        } else {
            layout.visibility = View.GONE
        }
    }

    /**
     * Groups thousands with commas and shows no decimals, so 1234567.8 is shown as 1,234,568.
     */
    val df = DecimalFormat("##,###,###")

    /**
     * Set only by a successful commit. payDetail checks it for null, while toPay and
     * showPreferChoose read it with !!.
     */
    private var orderPriceInfoBean: LadingBuyOrderPriceInfoBean? = null

    /**
     * 去支付
     */
    fun toPay(view: View) {
        this@LadingBuyOrderFragment.fastClickChecked(view)
        // For "paidNow" a preference config is fetched first, and the chooser dialog appears only
        // when it is non-null. Every other key goes straight to settlement with an empty
        // preference map.
        if (button!!.key == "paidNow") {
            userModel?.getPreferenceConfig(orderPriceInfoBean!!.ids,if (button!!.paramData != null) button!!.paramData!!.storageType else "", { needBackDetail ->
                if (needBackDetail != null) {
                    showPreferChoose(needBackDetail)
                }
            }, onFail)
            return
        }
        toSettlement(
            mapOf(),
            if (button!!.paramData != null) button!!.paramData!!.storageType else "",
            orderPriceInfoBean!!.ids
        )
    }

    /**
     * The request the user picks in the dialog becomes the settlement map; the dialog's link opens
     * in the web screen.
     */
    private fun showPreferChoose(preferenceConfig: PreferenceConfigBean) {
        DialogProvider.instance.showPreferChooseDialog(
            requireActivity(),
            preferenceConfig,
            selectClick = { request ->
                toSettlement(
                    request,
                    if (button!!.paramData != null) button!!.paramData!!.storageType else "",
                    orderPriceInfoBean!!.ids
                )
            },
            jump = { url ->
                val bundle = Bundle()
                bundle.putString("show_url", url)
                JumpRoutingUtils.jump(
                    requireActivity(),
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle
                )
            }
        )
    }

    fun payDetail(view: View) {
        this@LadingBuyOrderFragment.fastClickChecked(view)
        // Until commit has fetched a price summary there is nothing to show, so the tap is
        // ignored.
        if (orderPriceInfoBean == null) {
            return
        }
        // The dialog's confirm action runs the same path as the pay button.
        DialogProvider.instance.showLadingBuyPriceDetailDialog(requireActivity(), orderPriceInfoBean!!){
            toPay(view)
        }
    }

    private fun toSettlement(
        map: Map<String, Any>,
        storageType: String,
        request_cart_ids: ArrayList<String>
    ) {
        // The preference map goes to the server as JSON. Only a non-null result opens the
        // settlement screen, which receives the result, the same map, the storage type and the ids
        // so it can repeat the request. No failure callback is passed here.
        userModel?.settlement(
            Gson().toJson(map),
            storageType,
            request_cart_ids,
            { bean ->
                if (bean != null) {
                    val bundle = Bundle()
                    bundle.putString("info_data", Gson().toJson(bean))
                    bundle.putString("info_quest_map", Gson().toJson(map))
                    bundle.putString("info_quest_storage_type", storageType)
                    bundle.putStringArrayList("request_cart_ids", request_cart_ids)
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_SETTLEMENT,
                        bundle
                    )
                }
            }
        )
    }

    override fun onDestroyView() {
        // Taking the adapter off the list makes it cancel its countdown timers.
        rv_order_list.adapter = null
        super.onDestroyView()
    }

    /** An item edited on the form goes back to the row that opened it; other edits reload the list. */
    @Subscribe
    fun onUpdateLadingBuyOrderEvent(event: UpdateLadingBuyOrderEvent) {
        event.bean?.let(updateSuccess) ?: loadData(1)
    }

    /** A request cancelled on its detail screen leaves the list. */
    @Subscribe
    fun onClearLadingBuyEvent(event: ClearLadingBuyEvent) {
        // adapter is lateinit and only set in initView, so an event that arrives before the view
        // exists is ignored instead of throwing.
        if (isCreate) adapter.data.firstOrNull { it.id == event.id }?.let { adapter.remove(it) }
    }

    /** After a payment the list is loaded again. */
    @Subscribe
    fun onRefreshDataEvent(event: RefreshDataEvent) = loadData(1)
}
