/*
 * Shows one tab's goods in a two-column staggered grid, fetched from HomeModel twenty at a time
 * with load-more paging. loadData ignores calls until both isCreate (set in initView) and isShow
 * (set from the visibility hint) hold, so the first load happens on whichever arrives second. The
 * page counter is shared: loadData sets it, a successful reply advances it, and load-more reuses
 * it. Scrolling pauses Glide image requests, and tapping an item opens goods details.
 */
package com.pelmerio.lib_home.homefragment.chilefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.pelmerio.app_base.http.bean.home.GoodBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.FragmentHomeGoodsBinding
import com.pelmerio.lib_home.homefragment.chilefragment.adapter.GoodsAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * tabId selects which tab's goods are requested on every getGoods call.
 */
class GoodsFragment(private var tabId: Long) :
    BaseMvvmFragment() {

    private var isShow = false
    private var isCreate = false
    /**
     * Next page to request; it starts at 1 and is advanced only after a successful reply, so a
     * failed page is requested again on the next load-more.
     */
    private var page = 1
    /**
     * True after a drag or settle, so resumeRequests runs only when requests were actually paused.
     */
    private var IsScrolling = false
    private var adapter: GoodsAdapter? = null
    private lateinit var dataBind: FragmentHomeGoodsBinding

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentHomeGoodsBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    /**
     * Until isShow turns true, each hint calls loadData. A false hint is dropped by loadData's
     * isShow check, and a true hint before initView is dropped by its isCreate check, leaving
     * initView to load.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isShow) {
            isShow = isVisibleToUser
            loadData(page)
        }
    }

    override fun initView() {
        super.initView()
        isCreate = true
        adapter = GoodsAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val bundle = Bundle()
            // adapter.data is cast to ArrayList<GoodBean> to read the tapped item's ids.
            bundle.putString("goods_id", (adapter.data as ArrayList<GoodBean>)[position].goods_id)
            bundle.putString("goods_site", (adapter.data as ArrayList<GoodBean>)[position].goods_site)
            bundle.putString("tag", "home_good_list")
            JumpRoutingUtils.jump(activity!!, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (IsScrolling) {
                            Glide.with(this@GoodsFragment).resumeRequests()
                        }
                        IsScrolling = false
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        IsScrolling = true
                        Glide.with(this@GoodsFragment).pauseRequests()
                    }
                }
            }
        })
        // Pull-to-refresh is off; only load-more fetches, always using the current page.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadData(page)
        }
        loadData(page)
    }

    /**
     * Without network it toasts and ends any pending load-more as failed. Example: the first call
     * loads page 1 behind a loading indicator, success sets page to 2, and the next load-more
     * requests page 2 with size 20.
     */
    fun loadData(pager: Int) {
        if (isNet()) {
            if (isShow && isCreate) {
                page = pager
                if (page == 1) {
                    showLoading()
                }
                homeModel?.getGoods(page, 20, tabId, {
                    // On page 1 the list is replaced, or cleared and marked as having no more data
                    // when empty, and the refresh layout is made visible. Later pages are
                    // appended.
                    it as List<GoodBean>
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                    if (page == 1) {
                        hiddenLoading()
                        if (it.isNotEmpty()) {
                            adapter!!.setNewInstance(it as ArrayList<GoodBean>)
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                        } else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
                    } else {
                        adapter!!.addData(it)
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                    }
                    page += 1
                }, { _, _ ->
                    hiddenLoading()
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
                })
            }
        } else {
            Toaster.showCenter("页面跑丢了")
            view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMore(false)
        }
    }
}
