/*
 * Shows the user's saved goods as a paged, swipeable list that can be filtered by site and ordered
 * by time, and lets the user remove entries one at a time or in bulk. Every request goes through
 * the HomeModel created in bindingViewModel. loadData is the single path that builds the site
 * filter from siteList, asks for one page of 20 items with the chosen sort key, and then either
 * replaces or extends the CollectionAdapter's rows. The sort and site panels share
 * rl_conditions_layout, and their header labels are recoloured from selectedSort and the
 * currentSiteList snapshot. Edit mode, toggled by toEdit, sends row taps into selectedGoodsList
 * instead of opening the goods page.
 */
package com.pelmerio.me.activity.collection.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.event.CollectionEvent
import com.pelmerio.app_base.http.bean.home.GoodCollectionDetailBean
import com.pelmerio.app_base.http.bean.home.SiteDetailBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.empty.EmptyCollectionView
import com.pelmerio.app_base.view.flowlayout.FlowLayout
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.app_base.view.flowlayout.adapter.TagAdapter
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.collection.adapter.CollectionAdapter
import com.pelmerio.me.activity.collection.fragment.bean.SortBean
import com.pelmerio.me.databinding.FragmentCollectionBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.Subscribe

/**
 * Setup runs in order: bindingLayout inflates, bindingViewModel creates the model, initView wires
 * the list and loads page 1, and initData fetches the site tags.
 */
class CollectionGoodsFragment : BaseMvvmFragment() {
    /**
     * Created in initView and force-unwrapped everywhere after that, so no method that touches it
     * may run before initView.
     */
    private var adapter: CollectionAdapter? = null
    private lateinit var binding: FragmentCollectionBinding
    /**
     * The row in the sort panel that is currently orange, kept so that the next selection can turn
     * it back to grey.
     */
    private var sortView: View? = null
    /**
     * The order of entries matters: index 0 is the default sort, and the header arrow and colour
     * compare selectedSort against sortList[0].
     */
    private val sortList = arrayListOf(
        SortBean("时间从近到远", 1, true),
        SortBean("时间从远到近", 2, false)
    )
    /**
     * Snapshot of site name to selected flag, separate from the live flags in siteList that tag
     * taps change at once; showSite copies it back into siteList, and the header colour counts
     * from it.
     */
    private val currentSiteList = HashMap<String, Boolean>()
    /**
     * Empty until getAllSite answers, so the first loadData sends no site names.
     */
    private var siteList = ArrayList<SiteDetailBean>()
    private var selectedSort: SortBean = sortList[0]
    /**
     * When true, row taps toggle selection instead of opening the goods page; only toEdit flips
     * it.
     */
    internal var editState: Boolean = false
    /**
     * Kept in step with each item's isChoose flag; an item counts as chosen only when it is in
     * this list and its flag is set.
     */
    internal var selectedGoodsList = ArrayList<GoodCollectionDetailBean>()
    /**
     * Next page to request: loadData sets it to its argument, and a successful response adds one.
     */
    private var page = 1
    /**
     * Supplies the Edit/Done label that deleteCollection hands to toEdit; the default returns
     * null, and toEdit then leaves the text alone.
     */
    private var editView: () -> View? = { null }

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollectionBinding.inflate(inflater, container, false)
        // Exposes the fragment to the layout's binding variable, so the layout's own handlers can
        // reach the public methods below.
        binding.fragment = this
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // This one model instance serves every list, remove, site and clear request in this
        // fragment.
        homeModel = HomeModel()
    }

    /**
     * Wires the swipe menu, the tap and long-press handlers, the checkbox and refresh callbacks,
     * then loads page 1 and builds the sort panel.
     */
    override fun initView() {
        super.initView()
        adapter = CollectionAdapter()
        // Each findViewById here looks the view up again from the root; the binding object is not
        // used for these lookups.
        requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection).setHasFixedSize(true)
        requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection).setNestedScrollingEnabled(false)
        requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection).layoutManager =
            LinearLayoutManager(activity)
        // Gives each row one red right-swipe action, labelled with the remove-favourites text, but
        // only while the adapter holds data.
        requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection).setSwipeMenuCreator { _, rightMenu, position ->
            if (adapter!!.data != null && adapter!!.data.size > 0) {
                adapter!!.data[position]
                SwipeMenuItem(activity).apply {
                    setBackgroundColorResource(R.color.color_f14f46)
                    setWidth(resources.getDimensionPixelSize(R.dimen.dp_64))
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    setText(getString(R.string.other_remove_favorites))
                    setTextColorResource(R.color.color_ffffff)
                }.also {
                    rightMenu.addMenuItem(it)
                }
            }
        }
        // Closes the swiped menu first, then removes that single item by id and reloads from page
        // 1, so the list reflects the server again.
        requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection).setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            // The cast assumes that every adapter row is a GoodCollectionDetailBean.
            val id = (adapter?.data?.get(adapterPosition) as GoodCollectionDetailBean).id
            if (id != null) {
                homeModel?.removeGoodsCollection(id, onSuccess = {
                    loadData(1)
                })
            }
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.srv_collection).adapter = adapter
        // The same tap does one of two things, depending on editState.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as GoodCollectionDetailBean
            if (editState) {
                // Worked case: tap an unchosen item and it is added with isChoose set true; tap it
                // again and both conditions hold, so it is removed and cleared.
                if (selectedGoodsList.contains(item) && item.isChoose) {
                    selectedGoodsList.remove(item)
                    item.isChoose = false
                } else {
                    item.isChoose = true
                    if (!selectedGoodsList.contains(item)) {
                        selectedGoodsList.add(item)
                    }
                }
                // Redraws only the tapped row so that its checkbox state follows isChoose, then
                // refreshes the count in the selected tip.
                adapter.notifyItemChanged(position)
                requireView().findViewById<TextView>(R.id.tv_selectted_tip).text =
                    String.format(getString(R.string.other_selected), selectedGoodsList.size.toString())
            } else {
                fastClickChecked(view)
                val bundle = Bundle()
                // The goods page reads the goods id and its site name from these two keys.
                bundle.putString("goods_id", item.goods_id)
                bundle.putString("goods_site", item.site_name)
                JumpRoutingUtils.jump(
                    activity!!,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                    bundle
                )
            }
        }
        // Long press asks for confirmation, then removes the item and reloads page 1.
        adapter!!.setOnItemLongClickListener { adapter, _, position ->
            val item = adapter.data[position] as GoodCollectionDetailBean
            DialogProvider.getInstance()
                .showCancelCollectionDialog(
                    activity!!,
                    getString(R.string.other_remove_favorites)
                ) {
                    homeModel?.removeGoodsCollection(item.id, onSuccess = {
                        loadData(1)
                    })
                }
            // Returning true marks the long press as handled.
            true
        }
        // Registers the checkbox so that taps on img_choose reach the child-click listener below,
        // not the row listener.
        adapter!!.addChildClickViewIds(R.id.img_choose)
        // Same toggle rule as the edit-mode row tap, except that it sets the checkbox image
        // directly instead of redrawing the row.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as GoodCollectionDetailBean
            if (selectedGoodsList.contains(item) && item.isChoose) {
                selectedGoodsList.remove(item)
                item.isChoose = false
                (view as ImageView).setImageResource(R.drawable.icon_cb_uncheck)
            } else {
                item.isChoose = true
                if (!selectedGoodsList.contains(item)) {
                    selectedGoodsList.add(item)
                }
                (view as ImageView).setImageResource(R.drawable.icon_cb_selected)
            }
            requireView().findViewById<TextView>(R.id.tv_selectted_tip).text =
                String.format(getString(R.string.other_selected), selectedGoodsList.size.toString())
        }
        // Pull-to-refresh always restarts from page 1; load-more asks for whatever page loadData
        // last moved to.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener {
                page = 1
                loadData(1)
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnLoadMoreListener { loadData(page) }
        page = 1
        loadData(1)
        // Built after the list wiring so that the sort rows can refer to selectedSort, which is
        // still sortList[0] on first entry.
        setSortScreeningLayout()
        requireView().findViewById<TextView>(R.id.tv_sort).text = selectedSort.title
    }

    override fun initData() {
        super.initData()
        // Puts the catch-all "全部平台" tag, already selected, in front of the server's sites, records
        // every flag into currentSiteList, and then builds the tag grid.
        homeModel?.getAllSite(onSuccess = {
            val list = it as ArrayList<SiteDetailBean>
            list.add(0, SiteDetailBean(-1, "全部平台", true))
            for (site in list) {
                currentSiteList[site.name] = site.isSelected
            }
            siteList = list
            setScreeningLayout(siteList)
        })
    }

    /**
     * Outside of paging, callers pass 1. With no network connection it only shows a toast and ends
     * both refresh animations as failed.
     */
    internal fun loadData(pager: Int) {
        if (isNet()) {
            page = pager
            // Builds the site filter from proxy_name. With sites a and b selected, ",," becomes
            // ",,a,b", and replacing the first ",," gives "a,b".
            var sites = ","
            for (site in siteList) {
                // Each load also stores every live tag flag into currentSiteList, so the header
                // colour follows what was sent.
                currentSiteList[site.name] = site.isSelected
                if (site.isSelected) {
                    sites += "," + site.proxy_name
                }
            }
            // Before the sites arrive the string is only "," (length 1), so the request carries
            // the catch-all label instead of any names.
            sites = if (sites.length > 2) {
                sites.replaceFirst(",,", "")
            } else {
                "全部平台"
            }
            // Asks for 20 items per page using the chosen sort's key; the success lambda comes
            // first and the failure lambda second.
            homeModel?.getCollectionGoodsList(page, 20, selectedSort.key, sites, {
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishLoadMore()
                // Page 1 replaces the list. Any later page appends to it.
                if (page == 1) {
                    // Force-unwraps data, so a page-1 success must carry a list, even an empty
                    // one.
                    if (it.data!!.isNotEmpty()) {
                        adapter!!.setNewInstance(it.data)
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMore()
                    } else {
                        // An empty first page clears the rows, blocks further load-more, and shows
                        // the empty-collection view.
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMoreWithNoMoreData()
                        adapter!!.setEmptyView(EmptyCollectionView(activity!!))
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                        .visibility = View.VISIBLE
                } else {
                    // Appends before checking emptiness; an empty later page appends nothing and
                    // switches load-more to its no-more-data state.
                    adapter!!.addData(it.data!!)
                    if (it.data!!.isEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMoreWithNoMoreData()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMore()
                    }
                }
                // Example: the first load sets page to 1 and then 2, so the next load-more asks
                // for page 2 and leaves page at 3.
                page += 1
            }, { _, msg ->
                Toaster.show(msg)
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishRefresh(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishLoadMore(false)
                // Shows the empty view only when nothing is already listed, so a failed load-more
                // keeps the rows already shown.
                if (adapter!!.data.size == 0) {
                    adapter!!.setEmptyView(EmptyCollectionView(activity!!))
                }
            })
        } else {
            Toaster.showCenter(getString(R.string.other_page_lost))
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .finishRefresh(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .finishLoadMore(false)
        }
    }

    /**
     * The tag adapter paints each SiteDetailBean from its isSelected flag, and tag taps change
     * those flags in place on the objects shared with siteList.
     */
    private fun setScreeningLayout(list: List<SiteDetailBean>) {
        requireView().findViewById<TagFlowLayout>(R.id.tfl_site).setChildClickable(true)
        requireView().findViewById<TagFlowLayout>(R.id.tfl_site).adapter =
            object : TagAdapter<SiteDetailBean>(list) {
                override fun getView(parent: FlowLayout?, position: Int, t: SiteDetailBean): View {
                    val siteView = LayoutInflater.from(activity).inflate(
                        R.layout.view_site,
                        requireView().findViewById<TagFlowLayout>(R.id.tfl_site),
                        false
                    ) as RadiusTextView
                    siteView.text = t.name
                    // The catch-all tag gets the wide size and every other tag the narrow one,
                    // which places the catch-all on a row of its own at the head of the grid.
                    val params = if (t.name == "全部平台") {
                        FrameLayout.LayoutParams(
                            resources.getDimensionPixelSize(R.dimen.dp_345),
                            resources.getDimensionPixelSize(R.dimen.dp_34)
                        )
                    } else {
                        FrameLayout.LayoutParams(
                            resources.getDimensionPixelSize(R.dimen.dp_108),
                            resources.getDimensionPixelSize(R.dimen.dp_34)
                        )
                    }
                    params.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_5)
                    params.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_5)
                    params.topMargin = resources.getDimensionPixelSize(R.dimen.dp_6)
                    params.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_6)
                    siteView.layoutParams = params
                    // Unselected tags are grey with no visible stroke; selected tags have a clear
                    // background with an orange stroke and orange text.
                    if (!t.isSelected) {
                        siteView.delegate.setBackgroundColor(
                            ContextCompat.getColor(activity!!, R.color.color_f4f5f7)
                        )
                        siteView.delegate.setStrokeColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.color_00000000
                            )
                        )
                        siteView.setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.color_666666
                            )
                        )
                    } else {
                        siteView.delegate.setBackgroundColor(
                            ContextCompat.getColor(activity!!, R.color.color_00000000)
                        )
                        siteView.delegate.setStrokeColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.color_f29f27
                            )
                        )
                        siteView.setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.color_f29f27
                            )
                        )
                    }
                    siteView.setOnClickListener {
                        // Tapping the catch-all clears every other tag and selects only itself.
                        if (t.name == "全部平台") {
                            for (site in list) {
                                site.isSelected = false
                            }
                            t.isSelected = true
                        } else {
                            // Any other tag toggles itself, and the catch-all ends up selected
                            // exactly when no other tag is. From the catch-all alone, tapping A
                            // selects A and clears the catch-all; tapping A again restores the
                            // catch-all.
                            t.isSelected = !t.isSelected
                            var hasSelected = false
                            for (site in list) {
                                if (site.isSelected) {
                                    hasSelected = true
                                }
                            }
                            for (site in list) {
                                if (site.name == "全部平台") {
                                    site.isSelected = !hasSelected
                                }
                            }
                        }
                        // Re-runs getView for every tag so the new flags are repainted; no request
                        // is sent until commitSite or another load.
                        requireView().findViewById<TagFlowLayout>(R.id.tfl_site).adapter.notifyDataChanged()
                    }
                    return siteView
                }
            }
    }

    /**
     * Fills rll_sort with one text row per sort option, with a divider after each one, then
     * removes the final divider so lines appear only between rows.
     */
    private fun setSortScreeningLayout() {
        requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).removeAllViews()
        for (sort in sortList) {
            val sortView = TextView(activity)
            val params =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.dp_45)
                )
            params.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
            params.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
            sortView.layoutParams = params
            sortView.text = sort.title
            sortView.setTextSize(14f)
            sortView.gravity = Gravity.CENTER_VERTICAL
            // Compares by equality, so this relies on selectedSort being one of the sortList
            // entries.
            if (selectedSort == sort) {
                sortView.setTextColor(ContextCompat.getColor(activity!!, R.color.color_f29f27))
                this.sortView = sortView
            }
            // Each tap sets the header text, even for the current option; the remaining steps run
            // only when the sort actually changes.
            sortView.setOnClickListener {
                requireView().findViewById<TextView>(R.id.tv_sort).text = sort.title
                if (selectedSort != sort) {
                    selectedSort = sort
                    // Choosing the default sort puts back the grey pack-up arrow on the header,
                    // while any other sort gets the red one with orange text.
                    if (sort == sortList[0]) {
                        val drawable =
                            resources.getDrawable(R.drawable.icon_pack_up)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        requireView().findViewById<TextView>(R.id.tv_sort)
                            .setCompoundDrawables(null, null, drawable, null)
                        requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.color_666666
                            )
                        )
                    } else {
                        val drawable =
                            resources.getDrawable(R.drawable.icon_red_pack_up)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        requireView().findViewById<TextView>(R.id.tv_sort)
                            .setCompoundDrawables(null, null, drawable, null)
                        requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.color_f29f27
                            )
                        )
                    }
                    // Moves the orange highlight from the previous row to this one and remembers
                    // it for the next change.
                    if (this.sortView != null) {
                        (this.sortView as TextView).setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.color_666666
                            )
                        )
                    }
                    sortView.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.color_f29f27
                        )
                    )
                    this.sortView = sortView
                    page = 1
                    loadData(1)
                    // Reloads from page 1 under the new order and then closes the panel.
                    hiddenOptions()
                }
            }
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).addView(sortView)
            val line = View(activity)
            val lineParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.dp_1)
                )
            lineParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
            lineParams.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
            line.layoutParams = lineParams
            line.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.color_eeeeee))
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort)
                .addView(line)
        }
        requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).removeViewAt(
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).childCount - 1
        )
    }

    /**
     * Counts the snapshot entries marked selected, leaving out the catch-all; 0 means no real site
     * filter is applied.
     */
    private fun getCurrentSelectedSiteListSize(): Int {
        var count = 0
        for (name in currentSiteList.keys) {
            if (currentSiteList[name] == true && name != "全部平台") {
                count++
            }
        }
        return count
    }

    /**
     * The host passes a provider for the Edit/Done view so that deleteCollection can leave edit
     * mode after deleting.
     */
    fun setEditView(editView: () -> View?) {
        this.editView = editView
    }

    /**
     * EventBus handler; only events with collectionType 0 reload this list from page 1.
     */
    @Subscribe
    fun onCollectionEvent(event: CollectionEvent) {
        if (event.collectionType == 0) {
            page = 1
            loadData(1)
        }
    }

    /**
     * Toggles the sort panel. Opening it hides the site panel and shows the open arrow; closing it
     * hides all panels and shows the pack-up arrow. Red and orange mean a non-default sort.
     */
    fun showSort() {
        val upDrawable = resources.getDrawable(R.drawable.icon_red_pack_up)
        // The branch is chosen by the sort panel's current visibility, and each branch yields the
        // arrow drawable to draw on the header.
        val drawable = if (requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).visibility != View.VISIBLE) {
            requireView().findViewById<FrameLayout>(R.id.rl_conditions_layout).visibility = View.VISIBLE
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).visibility = View.VISIBLE
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_site).visibility = View.GONE
            if (selectedSort != sortList[0]) {
                val downDrawable = resources.getDrawable(R.drawable.icon_red_open)
                requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.color_f29f27
                    )
                )
                downDrawable
            } else {
                val downDrawable = resources.getDrawable(R.drawable.icon_open)
                requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.color_333333
                    )
                )
                downDrawable
            }
        } else {
            requireView().findViewById<FrameLayout>(R.id.rl_conditions_layout).visibility = View.GONE
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).visibility = View.GONE
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_site).visibility = View.GONE
            if (selectedSort != sortList[0]) {
                requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.color_f29f27
                    )
                )
                upDrawable
            } else {
                requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.color_333333
                    )
                )
                resources.getDrawable(R.drawable.icon_pack_up)
            }
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the drawable is
        // sized to its minimum here.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        requireView().findViewById<TextView>(R.id.tv_sort)
            .setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Same toggle as showSort, but for the site panel, with orange meaning the snapshot holds at
     * least one real site.
     */
    fun showSite() {
        val upDrawable = resources.getDrawable(R.drawable.icon_red_pack_up)
        val drawable = if (requireView().findViewById<RadiusLinearLayout>(R.id.rll_site).visibility != View.VISIBLE) {
            requireView().findViewById<FrameLayout>(R.id.rl_conditions_layout).visibility = View.VISIBLE
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_site).visibility = View.VISIBLE
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).visibility = View.GONE
            // Colour comes from currentSiteList, not from the live tags, so taps the user has not
            // applied yet leave the header colour unchanged.
            if (getCurrentSelectedSiteListSize() > 0) {
                val downDrawable = resources.getDrawable(R.drawable.icon_red_open)
                requireView().findViewById<TextView>(R.id.tv_site).setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.color_f29f27
                    )
                )
                downDrawable
            } else {
                val downDrawable = resources.getDrawable(R.drawable.icon_open)
                requireView().findViewById<TextView>(R.id.tv_site).setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.color_333333
                    )
                )
                downDrawable
            }
        } else {
            requireView().findViewById<FrameLayout>(R.id.rl_conditions_layout).visibility = View.GONE
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_site).visibility = View.GONE
            requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).visibility = View.GONE
            if (getCurrentSelectedSiteListSize() > 0) {
                requireView().findViewById<TextView>(R.id.tv_site).setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.color_f29f27
                    )
                )
                upDrawable
            } else {
                requireView().findViewById<TextView>(R.id.tv_site).setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.color_333333
                    )
                )
                resources.getDrawable(R.drawable.icon_pack_up)
            }
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        requireView().findViewById<TextView>(R.id.tv_site).setCompoundDrawables(null, null, drawable, null)
        // On both opening and closing, every tag whose name is in the snapshot is reset to it, so
        // taps that were not applied are discarded.
        for (item in siteList) {
            if (currentSiteList[item.name] != null) {
                item.isSelected = currentSiteList[item.name] == true
            }
        }
        requireView().findViewById<TagFlowLayout>(R.id.tfl_site).adapter.notifyDataChanged()
    }

    /**
     * Applies the tag choices: it rebuilds the snapshot, shows the chosen names on the header,
     * reloads page 1, and closes the panels.
     */
    fun commitSite() {
        // Cleared first so that the snapshot holds only names that are still in siteList.
        currentSiteList.clear()
        var sites = ","
        for (site in siteList) {
            currentSiteList[site.name] = site.isSelected
            if (site.isSelected) {
                sites += "," + site.name
            }
        }
        // With A and B selected, ",," becomes ",,A,B", which gives "A,B", and the header shows
        // "A..."; with only A it shows "A"; with none the string stays "," and the catch-all label
        // is shown.
        if (sites.length > 1) {
            sites = sites.replaceFirst(",,", "")
            requireView().findViewById<TextView>(R.id.tv_site).text = if (sites.split(",").size > 1) {
                sites.split(",")[0] + "..."
            } else {
                sites
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_site).text = "全部平台"
        }
        // loadData rebuilds its own filter from proxy_name; the name string here is used only for
        // the header text.
        loadData(1)
        hiddenOptions()
    }

    /**
     * Hides every panel and resets both header labels: the sort label is orange and red while a
     * non-default sort is active, and the site label while the snapshot holds a real site.
     */
    fun hiddenOptions() {
        requireView().findViewById<FrameLayout>(R.id.rl_conditions_layout).visibility = View.GONE
        requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).visibility = View.GONE
        requireView().findViewById<RadiusLinearLayout>(R.id.rll_site).visibility = View.GONE
        val upDrawable = resources.getDrawable(R.drawable.icon_red_pack_up)
        // Same colour and arrow rule as the closing branch of showSort, so closing through any
        // path leaves the header looking the same.
        val drawable = if (selectedSort != sortList[0]) {
            requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.color_f29f27
                )
            )
            upDrawable
        } else {
            val packUpDrawable = resources.getDrawable(R.drawable.icon_pack_up)
            requireView().findViewById<TextView>(R.id.tv_sort).setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.color_333333
                )
            )
            packUpDrawable
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        requireView().findViewById<TextView>(R.id.tv_sort)
            .setCompoundDrawables(null, null, drawable, null)
        val siteUpDrawable = resources.getDrawable(R.drawable.icon_red_pack_up)
        // Same rule as the closing branch of showSite, based on getCurrentSelectedSiteListSize.
        val siteDrawable = if (getCurrentSelectedSiteListSize() > 0) {
            requireView().findViewById<TextView>(R.id.tv_site).setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.color_f29f27
                )
            )
            siteUpDrawable
        } else {
            val packUpDrawable = resources.getDrawable(R.drawable.icon_pack_up)
            requireView().findViewById<TextView>(R.id.tv_site).setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.color_333333
                )
            )
            packUpDrawable
        }
        siteDrawable.setBounds(0, 0, siteDrawable.minimumWidth, siteDrawable.minimumHeight)
        requireView().findViewById<TextView>(R.id.tv_site)
            .setCompoundDrawables(null, null, siteDrawable, null)
    }

    /**
     * Flips edit mode, redraws every row, swaps the label, and shows or hides the rl_choose bar. A
     * null view skips only the label change.
     */
    fun toEdit(view: View?) {
        fastClickChecked(view)
        editState = !editState
        // The adapter gets the new state before the full redraw so that rows can show or hide
        // their checkboxes.
        adapter!!.setEditState(editState)
        adapter!!.notifyDataSetChanged()
        val textView = view as TextView?
        if (editState) {
            textView?.text = getString(R.string.other_done)
            adapter!!.clearEditState(true)
            // Pull-to-refresh is off while editing and back on afterwards.
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .setEnableRefresh(false)
            requireView().findViewById<RelativeLayout>(R.id.rl_choose)
                .visibility = View.VISIBLE
        } else {
            textView?.text = getString(R.string.shopping_cart_edit)
            adapter!!.clearEditState(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .setEnableRefresh(true)
            requireView().findViewById<RelativeLayout>(R.id.rl_choose)
                .visibility = View.GONE
        }
        // The selection is emptied on every toggle, so neither entering nor leaving edit mode
        // carries earlier choices over; the tip then shows 0.
        selectedGoodsList.clear()
        requireView().findViewById<TextView>(R.id.tv_selectted_tip).text =
            String.format(getString(R.string.other_selected), selectedGoodsList.size.toString())
    }

    /**
     * With nothing selected it only shows a toast. Otherwise it asks for confirmation and removes
     * every selected item in one request.
     */
    fun deleteCollection() {
        if (selectedGoodsList.size > 0) {
            DialogProvider.getInstance()
                .showDeleteFootprintDialog(
                    activity!!,
                    String.format(getString(R.string.other_sure_delete), selectedGoodsList.size.toString())
                ) {
                    if (it) {
                        // Joins the ids, so ids 1, 2 and 3 build ",,1,2,3", and replacing the
                        // first ",," gives "1,2,3".
                        var ids = ","
                        for (item in selectedGoodsList) {
                            ids += "," + item.id
                        }
                        ids = ids.replaceFirst(",,", "")
                        homeModel?.removeGoodsCollection(ids, onSuccess = {
                            selectedGoodsList.clear()
                            loadData(1)
                            if (editState) {
                                // Leaves edit mode after a successful delete, using the
                                // host-provided label view when there is one.
                                toEdit(editView())
                            }
                        })
                    }
                }
        } else {
            Toaster.showCenter(getString(R.string.other_select_product))
        }
    }

    /**
     * After confirmation, asks the server to clear invalid saved goods and then reloads page 1.
     */
    fun clearFailure() {
        DialogProvider.getInstance()
            .showDeleteFootprintDialog(
                activity!!,
                getString(R.string.other_sure_clear_invalid_products)
            ) {
                // The dialog reports a Boolean, and only a true value sends the request.
                if (it) {
                    homeModel?.clearInvalid(onSuccess = {
                        loadData(1)
                    })
                }
            }
    }
}
