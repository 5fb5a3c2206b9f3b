/*
 * Lists the comments for one goods item. initView reads the seller id, goods id and site from the
 * intent's "data" bundle, then sets up the RecyclerView with a linear layout and the comments
 * adapter. initData passes those ids, with a fixed "0" argument, to HomeModel.comment and loads
 * the returned list into the adapter, so it relies on initView having filled the ids first.
 */
package com.pelmerio.lib_home.activity.details

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.http.bean.home.GoodsCommentBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.details.view.adapter.GoodsCommentsAdapter
import com.pelmerio.lib_home.databinding.ActivityGoodsCommentsBinding

class GoodsCommentsActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityGoodsCommentsBinding
    private lateinit var adapter: GoodsCommentsAdapter
    private var sellerId: String = ""
    private var goodsId: String = ""
    private var site: String = ""
    override fun bindingLayout() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_goods_comments) as ActivityGoodsCommentsBinding
        homeModel = HomeModel()
        binding.activity = this
    }

    override fun initView() {
        // The !! makes the screen throw if it is started without a "data" bundle, while missing
        // keys inside that bundle only fall back to empty strings.
        val bundle = intent.getBundleExtra("data")!!
        sellerId = bundle.getString("sellerId", "")
        goodsId = bundle.getString("goodsId", "")
        site = bundle.getString("site", "")

        adapter = GoodsCommentsAdapter()
        findViewById<RecyclerView>(R.id.rv_comment_list).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_comment_list).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_comment_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_comment_list).adapter = adapter
    }

    override fun initData() {
        super.initData()
        homeModel?.comment(sellerId, goodsId, site, "0", {
            // setNewInstance swaps the cast list in as the adapter's whole data set, so each
            // response replaces the list rather than appending to it.
            adapter.setNewInstance(it as ArrayList<GoodsCommentBean>)
        })
    }

}
