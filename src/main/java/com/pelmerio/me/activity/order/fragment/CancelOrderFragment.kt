/*
 * Shows a paged list of cancelled or refunded orders, filtered by the constructor's type, and
 * loads 20 items per request through UserModel.refundList. initView sets up the list and item
 * clicks, turns off pull-to-refresh so only load-more drives paging, then loads the first page.
 * loadData shows either the list or a no-network container, based on isNet(). The shared page
 * counter moves forward only after a successful response.
 */
package com.pelmerio.me.activity.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.http.bean.me.order.CancelOrderBean
import com.pelmerio.app_base.http.bean.me.order.CancelOrderListBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.view.empty.EmptyOrderView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.order.adapter.CancelOrderAdapter
import com.pelmerio.me.databinding.FragmentCancelOrderBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CancelOrderFragment(private val type: String) : BaseMvvmFragment() {
    private var binding: FragmentCancelOrderBinding? = null
    private var adapter: CancelOrderAdapter? = null
    /**
     * Holds the next page to request. Because it is only incremented on success, a failed request
     * leaves it unchanged, and the next load-more asks for the same page again.
     */
    private var page= 1
    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCancelOrderBinding.inflate(inflater, container, false)
        binding!!.fragment = this
        return binding!!.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // loadData reaches the server through this instance with a safe call, so while it is null
        // no request is sent and neither callback runs.
        userModel = UserModel()
    }

    override fun initView() {
        super.initView()
        adapter = CancelOrderAdapter(type)
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).adapter = adapter

        // Opens the cancel-order detail screen, passing the tapped row's service_id and page_type.
        adapter!!.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as CancelOrderBean
            val bundle = Bundle()
            bundle.putString("service_id",bean.service_id)
            bundle.putString("page_type",bean.page_type)
            JumpRoutingUtils.jump(activity!!, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CANCEL_ORDER_DETAIL,bundle)
        }

        // With refresh turned off, the list goes back to page 1 only through the no-network retry,
        // which calls loadData(1).
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadData(page)
        }
        loadData(page)
    }

    fun loadData(pager: Int) {
        if(isNet()){
            // emptyNetworkView may still be attached to the no-network container; it is detached so it can
            // be re-added there later without already having a parent.
            if (emptyNetworkView?.parent is ViewGroup) {
                (emptyNetworkView?.parent as ViewGroup).removeView(emptyNetworkView)
            }
            requireView().findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility = View.GONE
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
            page = pager
            // On success, page 1 replaces the adapter's data and any later page is appended. On
            // failure, load-more is finished with a failed state and page keeps its value.
            userModel?.refundList("1","20",page.toString(),type, {
                val bean = it as CancelOrderListBean
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                if(page == 1){
                    if(bean.result!!.isNotEmpty()){
                        adapter!!.setNewInstance(bean.result.toMutableList())
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                    }else{
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        adapter!!.setEmptyView(EmptyOrderView(activity!!) {
                            val bundle = Bundle()
                            bundle.putInt("index", 0)
                            JumpRoutingUtils.jump(activity!!, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN,bundle)
                        })
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
                }else{
                    // Appending an empty result adds no rows. The empty result instead marks the
                    // end of the list, for example when page 3 comes back with no items.
                    adapter!!.addData(bean.result!!)
                    if(bean.result!!.isEmpty()){
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                    }else{
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                    }
                }
                // Runs after every successful response, even an empty one. For example, loading
                // page 1 sets page to 2, so the next load-more requests page 2.
                page ++
            }){ _, _ ->
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
            }
        }else{
            // A view can have only one parent, so emptyNetworkView is detached from any current
            // parent before it is added. Otherwise addView below would throw.
            if (emptyNetworkView?.parent is ViewGroup) {
                (emptyNetworkView?.parent as ViewGroup).removeView(emptyNetworkView)
            }
            requireView().findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(emptyNetworkView)
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
            requireView().findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility = View.VISIBLE
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.GONE
            // When the network comes back, the retry reloads from page 1 rather than from the
            // stored page.
            setNetworkRefresh { loadData(1) }
        }
    }

}
