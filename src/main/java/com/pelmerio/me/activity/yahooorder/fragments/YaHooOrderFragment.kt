/*
 * Shows one type of order, chosen by typeBean.key, as a paged list in a RecyclerView inside a
 * SmartRefreshLayout. loadData asks userModel.getYahooLists for a page number plus a cursor taken
 * from the last loaded row, then either replaces or appends rows. Loading starts only after both
 * setUserVisibleHint and initView have set their flags, so whichever of the two runs last triggers
 * the first request. Row taps and row buttons call homeModel or userModel, or route to other
 * screens through JumpRoutingUtils. A successful bid or credit price change reloads page 1.
 */
package com.pelmerio.me.activity.yahooorder.fragments

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.OrderTypeBean
import com.pelmerio.app_base.http.bean.me.YahooOrderAdjustBidInfoBean
import com.pelmerio.app_base.http.bean.me.YahooOrderBean
import com.pelmerio.app_base.http.bean.me.YahooOrderListBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.empty.EmptyOrderView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.order.dialog.AdjustPriceDialog
import com.pelmerio.me.activity.yahooorder.adapter.YaHooOrderAdapter
import com.pelmerio.me.databinding.FragmentYahooOrderBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * typeBean.key selects which list the server returns, and the value "refundCancel" also changes
 * where row taps lead.
 */
class YaHooOrderFragment(private val typeBean: OrderTypeBean) : BaseMvvmFragment() {

    private lateinit var binding: FragmentYahooOrderBinding

    private var adapter: YaHooOrderAdapter? = null
    /**
     * Becomes true once a visible hint arrives and then never changes, so setUserVisibleHint
     * triggers at most one initial load.
     */
    private var isShow = false
    /**
     * Set in initView; loadData does nothing until both this and isShow are true.
     */
    private var isCreate = false
    /**
     * The page number the next loadData call requests; each successful load advances it by one.
     */
    var page = 1

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting binding.fragment lets the layout's data binding expressions refer to this
        // fragment.
        binding = FragmentYahooOrderBinding.inflate(inflater, container, false)
        binding.fragment = this
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Assigns the inherited homeModel and userModel fields, which every request in this
        // fragment goes through.
        homeModel = HomeModel()
        userModel = UserModel()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // An invisible hint still calls loadData, but with isShow false only its network check
        // runs.
        if (!isShow) {
            isShow = isVisibleToUser
            loadData(page)
        }
    }

    override fun onDestroyView() {
        // Taking the adapter off the list makes it cancel its countdown timers.
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).adapter = null
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()

        // Set before the loadData call at the end of this method, so if the fragment is already
        // visible the first page loads from here.
        isCreate = true
        adapter = YaHooOrderAdapter(typeBean)
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        rv.setHasFixedSize(true)
        rv.isNestedScrollingEnabled = false
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = adapter

        // Only these ids report to the child click listener below; taps on any other view fall
        // through to the row click listener.
        adapter?.addChildClickViewIds(R.id.tv_updata_time, R.id.tv_win_price_tip, R.id.rl_good_layout)
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val data = baseQuickAdapter.data[position] as YahooOrderBean
            when (view.id) {
                R.id.tv_updata_time -> {
                    // Hands the order's auction_order_id, converted to text, to ContentUtils.copy.
                    ContentUtils.copy(requireActivity(), "${data.body?.auction_order_id}")
                }
                R.id.rl_good_layout -> {
                    fastClickChecked(view)
                    // In the "refundCancel" list the goods card opens the cancel or refund detail
                    // instead of goods details. is_refund picks the page_type, and data.body must
                    // not be null.
                    if (typeBean.key != "refundCancel") {
                        val bundle = Bundle()
                        bundle.putString("goods_id", data.body?.product_id)
                        bundle.putString("goods_site", "yahooauction")
                        bundle.putString("tag", "order_list")
                        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("service_id", data.body?.auction_order_id.toString())
                        bundle.putString("page_type", if (data.body!!.is_refund) "yahooRefund" else "yahooCancel")
                        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CANCEL_ORDER_DETAIL, bundle)
                    }
                }
                R.id.tv_win_price_tip -> {
                    // The explanatory dialog opens only when the row's line_price exists and has
                    // is_question set.
                    if (data!=null && data.body?.line_price!=null&&data.body!!.line_price!!.is_question){
                        DialogProvider.getInstance().showIYahooTipDialog(
                            requireActivity(),
                            "关于得标价",
                            "<span style='color: #666666'>Q：得标价是不含税价，我需要缴纳消费税吗？</span><br/>" +
                                    "<span style='color: #666666'>A：取决于您得标的商品的出品者。</span><span style='color: #F14F46'>当出品者为Yahoo Store雅虎店铺时，您可能需要缴纳商品价格10％的日本国内消费税</span><span style='color: #666666'>，消费税将会以补款的形式添加（部分雅虎店铺无需缴纳消费税，具体请以实际补款为准）；当出品者为个人卖家时则无需缴纳。</span><br/><br/>" +
                                    "<span style='color: #666666'>Q：为什么得标价与我的出价金额不一样？</span><br/>" +
                                    "<span style='color: #666666'>A：</span><span style='color: #F14F46'>由于最小加价单位拍卖机制的存在，得标价可能会低于您的出价</span><span style='color: #666666'>；在您选用“全款出价”并产生差价的情况下，差价会在确认后退还给您。</span><br/>",
                        ){}
                    }
                }
            }
        }
        // Whole-row taps act only in the "refundCancel" list; every other list ignores them.
        adapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
            val data = baseQuickAdapter.data[position] as YahooOrderBean
            if (typeBean.key == "refundCancel") {
                val bundle = Bundle()
                bundle.putString("service_id", data.body?.auction_order_id.toString())
                bundle.putString("page_type", if (data.body!!.is_refund) "yahooRefund" else "yahooCancel")
                JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CANCEL_ORDER_DETAIL, bundle)
            }
        }

        // The adapter passes the tapped button bean and its row here. Only the four keys below are
        // handled, and any other key does nothing.
        adapter?.click = { btn, data ->
            when (btn.key) {

                //Yahoo立即出价
                "bidNow" -> {
                    // A confirmation dialog must be accepted before the bid request is sent.
                    DialogProvider.getInstance().showIYahooOfferTipDialog(
                        requireActivity(),
                        "是否确认立即出价？"
                    ) {
                        showLoading()
                        userModel?.bidNowYahooOrder(data.body?.auction_order_id.toString(), {
                            hiddenLoading()
                            // The success callback requires a non-null result; only a true status
                            // triggers the reload.
                            if (it!!.status) {
                                // After a successful bid, loading restarts from page 1. The
                                // adapter still holds the old rows at this point; page 1 is sent
                                // with cursor "0".
                                page = 1
                                loadData(page)
                            }
                        }, { code, it ->
                            Toaster.showCenter(it)
                            hiddenLoading()
                        })
                    }
                }

                "paidNow" -> {
                    showLoading()
                    // Requests a settlement for the unpaid order, then passes the whole result as
                    // JSON under "pay_info" to the settlement screen.
                    homeModel?.yaHooUnpaidYahooSettlement("unpaidYahoo", data.body?.auction_order_id.toString(), {
                        hiddenLoading()
                        val bundle = Bundle()
                        bundle.putString("pay_info", Gson().toJson(it))
                        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SETTLEMENT, bundle)
                    }) { _, it ->
                        Toaster.showCenter(it)
                        hiddenLoading()
                    }
                }

                "onePrice" -> {
                    // Needs no network call; it routes with the product id and auction order id
                    // under the keys "good_id" and "auctionOrderId".
                    val bundle = Bundle()
                    bundle.putString("good_id", data.body?.product_id)
                    bundle.putString("auctionOrderId", data.body?.auction_order_id.toString())
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_YA_HOO_AUCTION_RAPID_COMMIT,
                        bundle
                    )
                }

                "adjustBid" -> {
                    // Fetches the current adjust-bid info first. The dialog opens only for a
                    // non-null result, and no failure callback is given.
                    userModel?.getYahooOrderAdjustBidInfo(data.body?.auction_order_id.toString(), {
                        if (it != null) {
                            it.bidPayType
                            adjustBidDialog(requireActivity(), it, data)
                        }
                    })
                }
            }
        }

        // Pull-to-refresh is turned off, so only load-more triggers paging. It reuses page, which
        // the last successful load already advanced.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadData(page)
        }
        loadData(page)
    }

    /**
     * pager overwrites page. Example: after page 1 loads, page is 2, and load-more sends "2" with
     * the last row's update_time. A failure leaves page unchanged, so the next load-more retries
     * the same number.
     */
    fun loadData(pager: Int) {
        // Runs before the visibility gate, so the toast can appear even when this tab would not
        // load.
        if (!isNet()) {
            Toaster.showCenter("页面跑丢了")
            view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMore(false)
            return
        }
        if (isShow && isCreate) {
            page = pager
            // This is the paging cursor sent with the page number. It is "0" for page 1 or while
            // the list is empty; otherwise it is the update_time of the last loaded order. onRefreshData
            // clears the list before loading so that page 1 goes out with "0".
            var id = "0"
            val size = adapter!!.data.size
            // Page 1 always sends "0", even when rows are present, because the check needs page >
            // 1.
            if (size > 0 && page > 1) {
                id = adapter!!.data[size - 1].body?.update_time.toString()
            }
            userModel?.getYahooLists(typeBean.key, page.toString(), id, {
                val bean = it as YahooOrderListBean
                this.requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                // Page 1 replaces the rows. The else branch appends rows, and an empty append
                // marks that there is no more data.
                if (page == 1) {
                    val rOrder = bean.result!!
                    if (rOrder.isNotEmpty()) {
                        // Records when this data arrived, using the monotonic elapsedRealtime
                        // clock, before the new rows reach the adapter.
                        adapter?.getDataTime = SystemClock.elapsedRealtime()
                        adapter?.setNewInstance(rOrder)
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(false)
                    } else {
                        // An empty first page clears the old rows and shows EmptyOrderView, whose
                        // action opens the main screen with index 0.
                        adapter?.data?.clear()
                        adapter?.notifyDataSetChanged()
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        adapter?.setEmptyView(EmptyOrderView(requireActivity()) {
                            val bundle = Bundle()
                            bundle.putInt("index", 0)
                            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)
                        })
                    }
                    // The refresh layout is made visible after every page-1 result, whether it is
                    // empty or not.
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
                } else {
                    val rOrder = bean.result!!
                    adapter?.addData(rOrder)
                    if (rOrder.isEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                    }
                }
                // Runs after every successful load, empty or not, so the next request always asks
                // for the following number.
                page++
            }, onFail = { _, _ ->
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
            })
        }
    }

    /**
     * Opens AdjustPriceDialog with the fetched info. Its ok callback gets a type and a price: type
     * 1 goes to the settlement screen, and any other type changes the price through
     * adjustBidCreditOrder.
     */
    private fun adjustBidDialog(
        activity: Context,
        data: YahooOrderAdjustBidInfoBean,
        check: YahooOrderBean
    ) {

        AdjustPriceDialog(activity).builder()!!.setData(data)!!.setEvent(object : AdjustPriceDialog.SelectorListener {
            override fun ok(type: Long, price: Long) {
                if (type == 1L) {
                    // An extra confirmation is needed when yahooPrice exceeds 100 and the new
                    // price is more than ten times it. Example: with yahooPrice 500, a price of
                    // 6000 (more than 5000) shows the tip first, while 4000 proceeds at once.
                    if (data.yahooPrice > 100 && data.yahooPrice.toDouble() * 10 < price) {
                        DialogProvider.getInstance().showBuyTipDialog(requireActivity()) {
                            // 点击确定
                            yaHooAdjustBidYahooSettlement(check.body?.auction_order_id.toString(), price.toString())
                        }
                    } else {
                        // 立即加价
                        yaHooAdjustBidYahooSettlement(check.body?.auction_order_id.toString(), price.toString())
                    }

                } else {
                    // A local function shared by the confirmed and the direct path, so both send
                    // the same request.
                    fun canDialog() {
                        showLoading()
                        userModel?.adjustBidCreditOrder(check.body?.auction_order_id.toString(), price.toString(), {
                            hiddenLoading()
                            // On success the list reloads from page 1, whose cursor is always "0";
                            // the old rows stay until setNewInstance replaces them.
                            loadData(1)
                        }) { _, it ->
                            Toaster.showCenter(it)
                            hiddenLoading()
                        }
                    }

                    // The same ten-times threshold as the type-1 branch guards the credit path.
                    if (data.yahooPrice > 100 && data.yahooPrice.toDouble() * 10 < price) {
                        DialogProvider.getInstance().showBuyTipDialog(requireActivity()) {
                            // 点击确定
                            canDialog()
                        }
                    } else {
                        // 立即加价
                        canDialog()
                    }
                }
            }

            // Closing the dialog without confirming sends nothing.
            override fun cancel() {
            }

        })!!.show()
    }

    /**
     * Mirrors the "paidNow" flow but sends "adjustBidYahoo" with the new price. The settlement
     * result goes as JSON under "pay_info".
     */
    fun yaHooAdjustBidYahooSettlement(orderId: String, price: String) {
        showLoading()
        homeModel?.yaHooAdjustBidYahooSettlement("adjustBidYahoo", orderId, price, {
            hiddenLoading()
            val bundle = Bundle()
            bundle.putString("pay_info", Gson().toJson(it))
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SETTLEMENT, bundle)
        }) { _, it ->
            Toaster.showCenter(it)
            hiddenLoading()
        }
    }

    fun onRefreshData() {
        // Only the visible fragment refreshes; hidden ones keep their rows and page.
        if (userVisibleHint) {
            page = 1
            // Clears the rows and calls the adapter's own onRefreshData before the reload.
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            adapter?.onRefreshData()
            // The reload runs 20 ms later on the view's queue. If the view is already gone, no
            // load happens.
            view?.postDelayed(
                {
                    loadData(page)
                }, 20
            )
        }
    }

}
