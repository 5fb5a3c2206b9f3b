/*
 * Lists messages page by page, with load-more as the only way to fetch data. initView sets up the
 * list and adapter and then calls loadData, and each load-more raises page before calling loadData
 * again. Page 1 replaces the adapter data and stores the first item's create_time, while later
 * pages append or mark that no more data exists. Tapping an item opens MessageDetailActivity with
 * that item's bulletin_id.
 */
package com.pelmerio.lib_home.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmerio.app_base.http.bean.home.MessageCarouselBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.adapter.MessageAdapter
import com.pelmerio.lib_home.databinding.ActivityMessageListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 消息列表
 */
class MessageListActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityMessageListBinding

    private var adapter: MessageAdapter? = null

    /**
     * This 1-based page number is sent with each request. It is only ever incremented, so page 1
     * is requested once per activity instance.
     */
    private var page = 1

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list)
        binding.activity = this
    }


    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun initView() {

        adapter = MessageAdapter()
        findViewById<SwipeRecyclerView>(R.id.rv_message_list).setHasFixedSize(true)
        findViewById<SwipeRecyclerView>(R.id.rv_message_list).isNestedScrollingEnabled = false
        findViewById<SwipeRecyclerView>(R.id.rv_message_list).layoutManager = LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.rv_message_list).adapter = adapter
        // The id goes into a nested Bundle placed under the "data" extra; MessageDetailActivity
        // reads it as "message_id" in getBundle.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val info = adapter.data[position] as MessageCarouselBean
            val bundle = Bundle()
            bundle.putString("message_id", info.bulletin_id)
            val intent = Intent(this@MessageListActivity, MessageDetailActivity::class.java)
            intent.putExtra("data", bundle)
            startActivity(intent)
        }

        // Pull-to-refresh is off, so the list only grows through load-more.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            // Page is raised before loading, and a failed request does not step it back, so the
            // next load-more asks for the page after the failed one.
            page++
            loadData()
        }

        loadData()
    }


    fun loadData() {
        if (isNet()) {
            // "1" and "2" are passed unchanged on every request; only the page argument varies.
            homeModel?.messageCarousel("1", "2", page.toString(), {
                it?.let { its ->
                    if (page == 1) {
                        if (its.isNotEmpty()) {
                            // Stores the create_time of the first item of page 1 under
                            // "three_message_last_time" in the "syledor_user" store.
                            SPUtils.getInstance().init("syledor_user").saveValue("three_message_last_time", its[0].create_time)
                            adapter?.setNewInstance(its as MutableList<MessageCarouselBean>?)
                        }
                    } else {
                        if (its.isNotEmpty()) {
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(true)
                            adapter?.addData(its)
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                // A null result, on any page, ends the load-more as failed.
                if (it == null) {
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
                }

            }, { code, msg ->
                onFail(code, msg)
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
            })
        } else {
            // No request is made without a network, although the load-more listener has already
            // raised page by then.
            Toaster.showCenter("页面跑丢了")
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
        }
    }


}
