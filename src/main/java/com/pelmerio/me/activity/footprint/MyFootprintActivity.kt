/*
 * Shows the user's browsing history as a two-level list, with day title rows and the viewed goods
 * under each, loaded 30 at a time through homeModel into FootprintAdapter. initView wires the
 * swipe-to-remove menu, row and checkbox taps, pull-to-refresh and load-more, then loads page 1.
 * page, editState and selectedList are shared by these callbacks. toEdit switches row taps from
 * opening goods details to collecting ids in selectedList, which deleteFootprint sends for
 * removal; clearFootprint removes the whole history. Bulk delete and clear both reset page to 1
 * and reload.
 */
package com.pelmerio.me.activity.footprint

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.home.FootprintBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.footprint.adapter.FootprintAdapter
import com.pelmerio.me.activity.footprint.adapter.provider.bean.ContentNode
import com.pelmerio.me.activity.footprint.adapter.provider.bean.TitleNode
import com.pelmerio.me.databinding.ActivityFootprintBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.pelmerio.app_base.model.HomeModel

class MyFootprintActivity : BaseMvvmActivity() {

    private var list: ArrayList<BaseNode> = ArrayList()
    /**
     * Created in initView, and the callbacks and setList dereference it with !!, so initView must
     * run before any of them.
     */
    var adapter: FootprintAdapter? = null
    /**
     * 1-based page index: refresh sets it to 1 and load-more increments it; loadData replaces the
     * list on page 1 and appends on any other page.
     */
    var page = 1
    private lateinit var binding: ActivityFootprintBinding
    /**
     * Toggled only by toEdit; while true, a row tap toggles selection instead of opening details.
     */
    var editState = false
    /**
     * Ids of checked rows, kept in step with each bean's isChoose flag; toEdit clears it on every
     * toggle.
     */
    var selectedList: ArrayList<Number> = ArrayList()
    /**
     * Binds this activity into the layout's activity variable so the layout can reach its public
     * members.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_footprint)
        homeModel = HomeModel()
        binding.activity = this
    }

    override fun initView() {
        adapter = FootprintAdapter()
        findViewById<SwipeRecyclerView>(R.id.rv_footprint_list).setHasFixedSize(true)
        findViewById<SwipeRecyclerView>(R.id.rv_footprint_list).isNestedScrollingEnabled = false
        findViewById<SwipeRecyclerView>(R.id.rv_footprint_list).layoutManager =
            LinearLayoutManager(this)
        // Adds one right-side remove item, and only for ContentNode rows, so day title rows get no
        // swipe menu.
        val mSwipeMenuCreator =
            SwipeMenuCreator { leftMenu, rightMenu, position ->
                if (adapter?.data != null && adapter!!.data.size > 0) {
                    if (adapter!!.data[position] is ContentNode) {
                        val data = adapter!!.data[position] as ContentNode
                        val deleteItem = SwipeMenuItem(this)
                        deleteItem.setBackgroundColorResource(R.color.color_f14f46)
                        deleteItem.setWidth(resources.getDimensionPixelSize(R.dimen.dp_64))
                        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        deleteItem.text = getString(R.string.other3_remove)
                        deleteItem.setTextColorResource(R.color.color_ffffff)
                        rightMenu.addMenuItem(deleteItem)
                    }
                }
            }
        findViewById<SwipeRecyclerView>(R.id.rv_footprint_list).setSwipeMenuCreator(mSwipeMenuCreator)
        //侧滑菜单的点击回调
        val mItemMenuClickListener =
            OnItemMenuClickListener { bridge, adapterPosition ->
                bridge.closeMenu()
                // Deletes one entry on the server and, on success, removes that row from its day
                // group locally instead of reloading the page.
                if (adapter?.data?.get(adapterPosition) is ContentNode) {
                    val data = adapter?.data?.get(adapterPosition) as ContentNode
                    // findParentNode returns the flat index of the owning TitleNode, which
                    // nodeRemoveData needs as the parent.
                    val parent = adapter?.data?.get(adapter!!.findParentNode(data)) as TitleNode
                    // A one-element list, because historyDestory takes a list of ids like the bulk
                    // delete does.
                    val list = ArrayList<Number>()
                    list.add(data.data!!.id)
                    homeModel?.historyDestory(list, onSuccess = {
                        adapter!!.nodeRemoveData(parent, data)
                        adapter!!.notifyDataSetChanged()
                    })
                }
            }
        findViewById<SwipeRecyclerView>(R.id.rv_footprint_list).setOnItemMenuClickListener(
            mItemMenuClickListener
        )
        findViewById<SwipeRecyclerView>(R.id.rv_footprint_list).adapter = adapter

        // Title rows fall through the when and do nothing on tap.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val obj = adapter.data[position]
            when (obj) {
                is ContentNode -> {
                    val bean = obj.data
                    if (editState) {
                        if (selectedList.contains(bean!!.id)) {
                            selectedList.remove(bean.id)
                            bean.isChoose = false
                            adapter.notifyItemChanged(position)
                        } else {
                            selectedList.add(bean.id)
                            bean.isChoose = true
                            adapter.notifyItemChanged(position)
                        }
                        // The tip shows the label followed by the count, e.g. two checked rows
                        // give the label plus " 2".
                        findViewById<TextView>(R.id.tv_selectted_tip).text =
                            getString(R.string.orders_selected) + " " + selectedList.size
                    } else {
                        fastClickChecked(view)
                        // Details need the goods site name; without a site, only a toast is shown.
                        if (null != bean!!.site) {
                            val bundle = Bundle()
                            bundle.putString("goods_id", bean.goods_id)
                            bundle.putString("goods_site", bean.site!!.name)
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                                bundle
                            )
                        } else {
                            Toaster.showCenter(getString(R.string.other2_can_not_view_details))
                        }
                    }
                }
            }
        }

        // The child click listener below receives taps on img_state only after this registration.
        adapter!!.addChildClickViewIds(R.id.img_state)

        // Toggles selection whether or not edit mode is on. It swaps the checkbox image directly
        // instead of notifying the adapter, and also sets isChoose so the row shows the same state
        // when it is bound again.
        adapter!!.setOnItemChildClickListener { adapter, view2, position ->
            val obj = adapter.data[position]
            when (obj) {
                is ContentNode -> {
                    val img = view2 as ImageView
                    val bean = obj.data
                    if (selectedList.contains(bean!!.id)) {
                        selectedList.remove(bean.id)
                        bean.isChoose = false
                        img.setImageResource(R.drawable.icon_cb_uncheck)
                    } else {
                        selectedList.add(bean.id)
                        bean.isChoose = true
                        img.setImageResource(R.drawable.icon_cb_selected)
                    }
                    findViewById<TextView>(R.id.tv_selectted_tip).text =
                        getString(R.string.orders_selected) + " " + selectedList.size
                }
            }
        }

        // Pull-to-refresh starts again from page 1, which makes loadData replace the list.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            page = 1
            loadData()
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setFooterTriggerRate(1F)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            page++
            loadData()
        }

        page = 1
        loadData()
    }

    /**
     * With network it shows the list and edit button, hides the offline layout, and requests the
     * page sorted by day, then by update time, newest first. Without network it moves view into
     * the offline layout and registers a retry.
     */
    fun loadData() {
        if (isNet()) {
            // A View can have only one parent, so view is detached before the offline branch adds
            // it again; here, detaching it also takes it off screen.
            if (view?.parent is ViewGroup) {
                (view?.parent as ViewGroup).removeView(view)
            }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_choose).visibility = View.GONE
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_edit).visibility = View.VISIBLE
            homeModel?.historyList(
                page,
                30,
                "day_time,desc|update_time,desc",
                onSuccess = { bean: FootprintBean ->
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                //刷新
                if (page == 1) {
                    // A null result leaves the current list and visibility untouched, while an
                    // empty result clears the list.
                    if (bean.result != null) {
                        if (!bean.result!!.isEmpty()) {
                            // Clearing first matters because setList continues the last day group
                            // already in the adapter; without it, page 1 would be merged into
                            // stale rows.
                            adapter?.data?.clear()
                            adapter?.notifyDataSetChanged()
                            setList(bean)
                        } else {
                            adapter?.data?.clear()
                            adapter?.notifyDataSetChanged()
                        }
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility =
                            View.VISIBLE
                    }
                } else {//加载下一页
                    setList(bean)
                    // Fewer than 30 items marks the last page, e.g. 12 items on page 3 stops
                    // further load-more. Page 1 is not checked this way.
                    if (bean.result!!.size < 30) {
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                    }
                }
            })
            // Runs right after the request is issued, before its response arrives.
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
        } else {//空网络
            // Passing false ends both gestures as failed.
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
            if (view?.parent is ViewGroup) {
                (view?.parent as ViewGroup).removeView(view)
            }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(view)
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_choose).visibility = View.GONE
            findViewById<TextView>(R.id.tv_edit).visibility = View.GONE
            // The retry reloads the same page value.
            setNetworkRefresh {
                loadData()
            }
        }
    }

    /**
     * Groups items by day_time_str, and only adjacent items share a group, so this relies on the
     * day-first sort order requested in loadData. It then merges into the last group already
     * shown.
     */
    private fun setList(list: FootprintBean) {
        var lastNode: TitleNode? = null
        if (adapter != null && adapter!!.data.size > 0) {
            // The last flat item may be a title or a content row; a title is used as is, and
            // findParentNode maps a content row back to the owning TitleNode so the next page can
            // continue that day's group.
            val lastItem = adapter!!.data[adapter!!.data.size - 1]
            // The last flat row is either a title or a content row; for a content row,
            // findParentNode gives the index of its title.
            lastNode = if (lastItem is TitleNode) lastItem
            else adapter!!.data.get(adapter!!.findParentNode(adapter!!.data.size - 1)) as TitleNode
        }

        val listTemp = ArrayList<BaseNode>()
        // Seeds an empty placeholder title with the last shown day, so new items from that day
        // collect there first.
        if (lastNode != null) {
            val list: ArrayList<BaseNode> = arrayListOf()
            listTemp.add(TitleNode(lastNode.data,list))
        }
        for (item in list.result) {
            if (listTemp.size == 0) {//没有子项：创建父类并添加子项到父类
                val list: ArrayList<BaseNode> = arrayListOf()
                list.add(ContentNode(item, null))
                listTemp.add(TitleNode(item.day_time_str, list))
            } else {//有集合：判断父类是否一样，一样则添加子项，不一样则创建父类并添加

                // Items only ever go into the newest group; a day that returns after a different
                // day starts a new title.
                val listNode = listTemp[listTemp.size - 1] as TitleNode
                if (listNode.data == item.day_time_str) {
                    if (listNode.childNode == null) {
                        listNode.childNode = ArrayList()
                    }
                    listNode.childNode?.add(ContentNode(item, null))
                } else {
                    val list: ArrayList<BaseNode> = arrayListOf()
                    list.add(ContentNode(item, null))
                    listTemp.add(TitleNode(item.day_time_str, list))
                }
            }
        }

        // For example, if the list ends with day A holding 2 rows and the new page is A, A, B, the
        // placeholder collects the two A items and they are inserted into the existing A at index
        // 2, while B is appended. The placeholder always matches lastNode, so it is always removed
        // here, and when no new item shares its day an empty list is inserted.
        if (lastNode != null && (listTemp[0] as TitleNode).data == lastNode.data) {
            // lastNode.childNode is assumed non-null on the next line as well.
            val list = (listTemp[0] as BaseNode).childNode!!
            listTemp.removeAt(0)
            adapter!!.nodeAddData(lastNode, lastNode.childNode!!.size, list)
        }


        // The remaining groups are new days and are appended as new title rows.
        if (listTemp.size > 0) {
            adapter!!.addData(listTemp)
        }
    }

    /**
     * Flips edit mode, updates the adapter, and turns pull-to-refresh off while editing. It shows
     * the choose bar only in edit mode and empties selectedList in both directions.
     */
    fun toEdit(view: View) {
        fastClickChecked(view)
        editState = !editState
        adapter!!.setEditState(editState)
        adapter!!.notifyDataSetChanged()
        // The view must be a TextView; the delete and clear paths pass tv_edit.
        val tipText = view as TextView
        if (editState) {
            tipText.text = getString(R.string.other2_complete)
            adapter!!.setCancelEditState(true)
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
            findViewById<RelativeLayout>(R.id.rl_choose).visibility = View.VISIBLE
        } else {
            tipText.text = getString(R.string.shopping_cart_edit)
            adapter!!.setCancelEditState(false)
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(true)
            findViewById<RelativeLayout>(R.id.rl_choose).visibility = View.GONE
        }
        selectedList.clear()
        findViewById<TextView>(R.id.tv_selectted_tip).text =
            getString(R.string.orders_selected) + " " + selectedList.size
    }

    /**
     * Asks for confirmation showing the selected count, deletes those ids, then reloads page 1 and
     * leaves edit mode.
     */
    fun deleteFootprint(view: View) {
        fastClickChecked(view)
        if (selectedList.size > 0) {
            DialogProvider.getInstance().showDeleteFootprintDialog(
                this@MyFootprintActivity,
                String.format(getString(R.string.other2_delete_items), selectedList.size.toString())
            ) { ok ->
                if (ok) {
                    // Sends selectedList itself, which is cleared only after the server reports
                    // success.
                    homeModel?.historyDestory(selectedList, onSuccess = {
                        selectedList.clear()
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(
                            true
                        )
                        page = 1
                        loadData()
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(
                            false
                        )
                        findViewById<TextView>(R.id.tv_selectted_tip).text =
                            getString(R.string.orders_selected) + " 0"
                        if (editState) {
                            // Leaving edit mode turns pull-to-refresh back on and hides the choose
                            // bar.
                            toEdit(findViewById(R.id.tv_edit))
                        }
                    })
                }
            }
        } else {
            // Reached when nothing is selected, so no dialog opens.
            Toaster.showCenter(getString(R.string.other2_choose_items_delete))
        }
    }

    /**
     * Needs neither edit mode nor a selection; after confirmation and a successful clear, it
     * reloads page 1.
     */
    fun clearFootprint(view: View) {
        fastClickChecked(view)
        DialogProvider.getInstance().showDeleteFootprintDialog(
            this@MyFootprintActivity,
            getString(R.string.other2_empty_history)
        ) { ok ->
            if (ok) {
                homeModel?.historyClear(onSuccess = {
                    selectedList.clear()
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(true)
                    page = 1
                    loadData()
                    findViewById<TextView>(R.id.tv_selectted_tip).text =
                        getString(R.string.orders_selected) + " 0"
                    if (editState) {
                        // Leaves edit mode if the clear was started from it, restoring the edit
                        // button label and hiding the choose bar.
                        toEdit(findViewById(R.id.tv_edit))
                    }
                })
            }
        }
    }
}
