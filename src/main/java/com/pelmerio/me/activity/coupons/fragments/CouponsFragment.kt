/*
 * Shows one coupon category's list with load-more paging, fetching pages through
 * UserModel.getCouponLists and feeding them into CouponsListAdapter. Loading is gated by two
 * flags: isCreate is set once initView has built the list, isShow once the fragment is reported
 * visible, and loadData returns early until both hold, so the first fetch comes from whichever of
 * initView or setUserVisibleHint happens last. page holds the page to request next; refresh
 * restarts it at 1 and each successful callback advances it.
 */
package com.pelmerio.me.activity.coupons.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmerio.app_base.http.bean.me.CouponBean
import com.pelmerio.app_base.http.bean.me.CouponTypeBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.me.R
import com.pelmerio.me.activity.coupons.adapter.CouponsListAdapter
import com.pelmerio.me.databinding.FragmentCouponsBinding
import kotlinx.android.synthetic.main.fragment_coupons.*

class CouponsFragment(private var type: CouponTypeBean) : BaseMvvmFragment() {


    private var isCreate: Boolean = false
    private var isShow: Boolean = false
    private var page: Int = 1
    private var adapter: CouponsListAdapter? = null
    private var binding: FragmentCouponsBinding? = null


    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponsBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    // Acts only until a true hint has been seen; once isShow is true, later hints no longer
    // trigger loads.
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
        adapter = CouponsListAdapter()
        rv_coupons.setHasFixedSize(true)
        rv_coupons.isNestedScrollingEnabled = false
        rv_coupons.layoutManager = LinearLayoutManager(activity)
        rv_coupons.adapter = adapter
        swipe_refresh_layout.setEnableRefresh(false)
        // Load-more requests the current page, which the previous callback already advanced past
        // the last page received.
        swipe_refresh_layout.setOnLoadMoreListener { loadData(page) }
        loadData(page)
    }

    fun refresh(){
        page = 1
        loadData(page)
    }

    fun loadData(pager: Int) {

        // The offline check comes before the visibility guard. A toast can therefore appear even
        // for a fragment that is not shown yet, once it has its view; a visibility hint that comes
        // before the view does nothing, and initView loads again once the view exists.
        if (!isNet()) {
            if (view == null) return
            Toaster.showCenter(getString(R.string.other_page_lost))
            swipe_refresh_layout.finishLoadMore(false)
            return
        }
        // 防止没有显示试图就刷新数据
        if (!isShow || !isCreate) return
        // Records the requested page so the callback can tell a first page from a later one.
        page = pager
        getUserModel()?.getCouponLists(type.key, "1", "20", "$page", { bean ->
            if (bean != null) {
                swipe_refresh_layout.finishLoadMore()
                // Page 1 replaces the rows, later pages append; for example after refresh a
                // non-empty reply replaces the list and page becomes 2, then the next load-more
                // asks for 2 and appends.
                if (page == 1) {
                    if (bean.result!!.isNotEmpty()) {
                        // The cast needs bean.result to be an ArrayList at runtime, else it throws
                        // ClassCastException.
                        adapter!!.setNewInstance(bean.result!! as ArrayList<CouponBean>)
                        swipe_refresh_layout.finishLoadMore()
                    } else {
                        //数据为空时使用设配器的
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    }
                    swipe_refresh_layout.visibility = View.VISIBLE
                } else {
                    adapter!!.addData(bean.result!!)
                    // An empty later page ends load-more with the no-more-data state.
                    if (bean.result!!.isEmpty()) {
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    } else {
                        swipe_refresh_layout.finishLoadMore()
                    }
                }

            }
            // Runs even when bean is null, so page advances on every success callback.
            page++
        }, { code, msg ->
            swipe_refresh_layout.finishLoadMore(false)
            Toaster.showCenter(msg)
        })
    }
}
