/*
 * Shows a paged list of failed lading-buy orders of one type, fetched through UserModel into a
 * RecyclerView inside a SmartRefreshLayout that loads more but never pulls to refresh. The page
 * field is shared by the load-more listener and loadData: each successful response advances it, so
 * the next load-more asks for the following page, while a failed one leaves it so the same page is
 * retried. Without a network, the list is swapped for an empty-network view whose retry starts
 * again from page 1. Rows open a detail screen, and the site name opens that site's instructions.
 */
package com.pelmerio.me.activity.ladingbuy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderListBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.view.empty.EmptyOrderView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.ladingbuy.adapter.LadingBuyFailureOrderAdapter
import com.pelmerio.me.databinding.LadingBuyFragmentFailureOrderBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class LadingBuyFailureOrderFragment constructor(private val type: String): BaseMvvmFragment() {

    private lateinit var binding: LadingBuyFragmentFailureOrderBinding
    /**
     * Next page to request; starts at 1 and is only moved by loadData.
     */
    private var page: Int = 1
    private lateinit var adapter: LadingBuyFailureOrderAdapter

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LadingBuyFragmentFailureOrderBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // loadData sends its request through this userModel via ?., so while it is null no request
        // goes out and load-more is never finished.
        setUserModel(UserModel())
    }

    override fun initView() {
        super.initView()
        adapter = LadingBuyFailureOrderAdapter(type)
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).setLayoutManager(LinearLayoutManager(activity))
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).setAdapter(adapter)

        // A row opens its detail: a refund by its refund_id, a cancellation by its request_id.
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position]
            val bundle = Bundle()
            bundle.putString("failure_type", type)
            // type is compared with the localized orders_refund string, so it must be passed as
            // exactly that text; any other type is treated as a cancellation, and a null foot puts
            // a null id in the bundle.
            bundle.putString("failure_id", if (type == getString(R.string.orders_refund)) info.refund_id else info.foot?.request_id)
            JumpRoutingUtils.jump(
                requireActivity(), RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_LADING_BUY_FAILURE_ORDER_DETAIL, bundle
            )
        }
        // Only views registered here reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.tv_web_site_name)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val info: LadingBuyFailureOrderInfoBean = adapter.data[position] as LadingBuyFailureOrderInfoBean
            when (view.id) {
                R.id.tv_web_site_name -> {
                    val bundle = Bundle()
                    bundle.putString("web_instructions_type", info.matchSiteType)
                    bundle.putString("web_instructions_relevant_val", info.matchSiteRelevantVal)
                    JumpRoutingUtils.jump(
                        requireActivity(), RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS, bundle
                    )
                }
            }
        }

        // Pull-to-refresh is off, so after the first load page 1 is requested again only by the
        // network retry at the end of loadData.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadData(page)
        }

        loadData(page)
    }

    fun loadData(pager: Int) {
        val net: Boolean = isNet()
        if (net) {
            if (emptyNetworkView?.parent is ViewGroup) {
                (emptyNetworkView?.parent as ViewGroup).removeView(emptyNetworkView)
            }
            requireView().findViewById<RelativeLayout>(R.id.rl_empty_network_layout).setVisibility(View.GONE)
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setVisibility(View.VISIBLE)

            // Stored before the request because the success callback reads page, not pager.
            page = pager
            userModel?.getLadingBuyFailureOrderList(
                type, page.toString(),
                {
                    val bean = it as LadingBuyFailureOrderListBean
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                    // Page 1 replaces the list; an empty first page clears the rows, stops
                    // load-more and shows an EmptyOrderView whose button opens the main screen
                    // with index 0.
                    if (page == 1) {
                        if (bean.result!!.isNotEmpty()) {
                            adapter.setNewInstance(bean.result)
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                        } else {
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                            adapter.setEmptyView(
                                EmptyOrderView(activity!!) {
                                    val bundle = Bundle()
                                    bundle.putInt("index", 0)
                                    JumpRoutingUtils.jump(
                                        activity!!, RoutingConfig.MODEL_APP,
                                        RoutingConfig.APP.ACTIVITY_MAIN, bundle
                                    )
                                }
                            )
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setVisibility(View.VISIBLE)
                    } else {
                        // Later pages append; an empty page marks the end, so load-more is stopped
                        // with no more data.
                        adapter.addData(bean.result!!)
                        if (bean.result!!.isEmpty()) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                        }
                    }
                    // Runs for every successful response: after initView's loadData(1) page is 2,
                    // and the next load-more requests page 2 and leaves 3.
                    page++
                },
                { _, _ ->
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
                }
            )
        } else {
            // emptyNetworkView is detached from any current parent before it is added. A view that already
            // has a parent cannot be added again.
            if (emptyNetworkView?.parent is ViewGroup) {
                (emptyNetworkView?.parent as ViewGroup).removeView(emptyNetworkView)
            }
            requireView().findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(emptyNetworkView)
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
            requireView().findViewById<RelativeLayout>(R.id.rl_empty_network_layout).setVisibility(View.VISIBLE)
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setVisibility(View.GONE)
            // Retry passes 1, so a restored connection reloads the first page and replaces
            // whatever rows were shown.
            setNetworkRefresh {
                loadData(1)
            }
        }
    }
}
