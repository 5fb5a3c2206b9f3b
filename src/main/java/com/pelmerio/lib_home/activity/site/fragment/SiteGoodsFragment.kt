/*
 * Shows one site tab's goods as a paged two-column grid. initView and the first visibility
 * callback each set a flag, and loadData only searches once both are set and the network is up, so
 * the first page loads in whichever of the two runs second. Page 1 replaces the list, later pages
 * append, and scrolling to the bottom fetches the next page.
 */
package com.pelmerio.lib_home.activity.site.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.app_base.http.bean.home.SearchGoodBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_ui_base.good_item.adapter.GoodAdapter
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.FragmentSiteGoodsBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * site and tabId are sent unchanged with every search request this fragment makes.
 */
class SiteGoodsFragment(private var site: String, private var tabId: String) : BaseMvvmFragment() {
    private lateinit var dataBind: FragmentSiteGoodsBinding
    private var adapter: GoodAdapter? = null
    /**
     * Next page to request; it starts at 1 and only a successful response moves it forward, so a
     * failed load retries the same page.
     */
    private var page: Int = 1
    /**
     * Both flags are only ever set to true, and loadData needs both before it searches.
     */
    private var isCreate = false
    private var isShow = false
    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = FragmentSiteGoodsBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Gives each fragment its own HomeModel, which loadData uses for the search.
        homeModel = HomeModel()
    }

    // Loads the first page once the fragment becomes visible for the first time
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Until isShow becomes true, each hint call tries a load, and that load sends nothing
        // before initView has run.
        if (!isShow) {
            isShow = isVisibleToUser
            loadData(page)
        }
    }

    override fun initView() {
        super.initView()
        isCreate = true
        adapter = GoodAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).adapter = adapter
        // Opening goods details passes the tapped item's id and source plus a fixed tag, after
        // fastClickChecked runs on the tapped view.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val bundle = Bundle()
            bundle.putString("goods_id", (adapter.data as ArrayList<SearchGoodBean>)[position].id)
            bundle.putString("goods_site", (adapter.data as ArrayList<SearchGoodBean>)[position].source)
            bundle.putString("tag", "site_good_list")
            JumpRoutingUtils.jump(activity!!, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
        }
        // Only load-more triggers paging, and it passes the current page, which by then is one
        // past the last page received.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadData(page)
        }
        // Covers the case where the visibility hint arrived before the view existed.
        loadData(page)
    }

    /**
     * Records pager as the current page and shows the loading indicator only for page 1. Both the
     * refresh and the load-more states are ended whether the search succeeds or fails.
     */
    fun loadData(pager: Int) {
        if (isNet()) {
            if (isShow && isCreate) {
                page = pager
                if (page == 1) {
                    showLoading()
                }
                // Requests 20 items per page.
                homeModel?.search(site, 20, page, tabId, {
                    val bean = it as SearchContentBean
                    hiddenLoading()
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                    // On page 1, a non-empty list replaces the adapter data, while an empty list
                    // switches to the no-goods empty view and shows a toast. A null list only
                    // shows a toast and leaves the refresh layout's visibility as it was.
                    if (page == 1) {
                        if (bean.list != null) {
                            if (bean.list!!.isNotEmpty()) {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                adapter!!.setNewInstance(bean.list!! as ArrayList<SearchGoodBean>)
                            } else {
                                adapter!!.setEmptyView(LayoutInflater.from(activity!!).inflate(com.pelmerio.lib_home.R.layout.view_no_goods, null))
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                Toaster.showCenter("没有搜索结果")
                            }
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
                        } else {
                            Toaster.showCenter("没有搜索结果")
                        }
                    } else {
                        // A null list on page 2 onward adds nothing.
                        bean.list?.let { adapter!!.addData(it) }
                        // When hasNext is false, the layout stops offering further load-more.
                        if (!bean.hasNext) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        }
                    }
                    // For example, after page 1 succeeds, page becomes 2 and the next load-more
                    // asks for page 2; this also happens when page 1 came back empty.
                    page++
                }, { _, msg ->
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
                    hiddenLoading()
                    Toaster.show(msg)
                })
            }
        } else {
            // Without a network no request is sent, whatever the flags say; the view may not exist
            // yet, so the layout lookups are null-checked.
            Toaster.showCenter("页面跑丢了")
            view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishRefresh(false)
            view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMore(false)
        }
    }


    override fun onPause() {
        super.onPause()
        // Dismisses a loading indicator that is still showing for a page-1 request when the
        // fragment pauses or loses its view.
        hiddenLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hiddenLoading()
    }
}
