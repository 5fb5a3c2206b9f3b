/*
 * Shows one site's search results inside the search screen as a two-column goods grid, with sort,
 * category and filter controls built from that site's filter definition. initData fetches the
 * definition into filter, and setScreeningLayout turns its groups into sort rows, two category
 * lists and filter views placed in screeningLayout. Sort taps, category taps and commit all write
 * into searchCriteriaMap, the shared query state, and loadData sends that map as JSON together
 * with the parent activity's keyword. commit only gathers and reloads while screeningLayout is the
 * first child of the activity's getView(5) container, which setUserVisibleHint and initView
 * arrange once isCreate is set.
 */
package com.pelmerio.lib_home.activity.search.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.orhanobut.logger.Logger
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.http.bean.home.FilterBean
import com.pelmerio.app_base.http.bean.home.FilterItemBean
import com.pelmerio.app_base.http.bean.home.FilterItemOptionBean
import com.pelmerio.app_base.http.bean.home.SearchGoodBean
import com.pelmerio.app_base.http.bean.home.WebsiteBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.utils.keyboard.SoftKeyboardUtils
import com.pelmerio.app_base.view.empty.EmptyNetworkView
import com.pelmerio.app_ui_base.good_item.adapter.GoodAdapter
import com.pelmerio.app_ui_base.screening.views.GeneralView
import com.pelmerio.app_ui_base.screening.views.PriceView
import com.pelmerio.app_ui_base.screening.views.SiteView
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.search.SearchActivity
import com.pelmerio.lib_home.activity.search.adapter.ChileClassificationAdapter
import com.pelmerio.lib_home.activity.search.adapter.ClassificationAdapter
import com.pelmerio.lib_home.databinding.FragmentSearchSiteBinding
import kotlinx.android.synthetic.main.fragment_search_site.*
import org.json.JSONObject

/**
 * The site and the owning activity arrive through the constructor and are copied into mSite and
 * parentActivity by the init block, so both are available before any lifecycle callback runs.
 */
class SearchSiteFragment(site: WebsiteBean, parentActivity: SearchActivity) : BaseMvvmFragment() {

    private lateinit var dataBind: FragmentSearchSiteBinding
    /**
     * Set in initView. It gates mounting screeningLayout in setUserVisibleHint and makes loadData
     * return early, so no view is touched before the layout exists.
     */
    private var isCreate: Boolean = false
    private lateinit var screeningLayout: LinearLayout
    /**
     * Latches to true the first time the page becomes visible, which triggers the first load.
     * reset clears it while the page is hidden, so the next visibility loads again.
     */
    private var isShow: Boolean = false
    var adapter: GoodAdapter? = null
    /**
     * Page number for the next load-more request. Sort and category changes set it back to 1
     * before reloading.
     */
    var page = 1
    /**
     * Records that a drag or settle paused Glide, so an idle state resumes requests only after a
     * pause.
     */
    private var IsScrolling: Boolean = false
    /**
     * Working copy of the filter groups. initData fills it from preFilter, and setScreeningLayout
     * and showClassification read it.
     */
    var filter: FilterBean? = null

    /**
     * Query parameters sent as JSON by loadData. Sort rows, category taps and commit write to it,
     * loadData adds "keyword" and drops empty values, and reset clears it.
     */
    private val searchCriteriaMap = HashMap<String, String>()
    /**
     * Per-group selections written by commit, under "website" for the SiteView and under the view
     * tag (the group name) for each GeneralView. Cleared by reset.
     */
    private val screeningMap = HashMap<String, HashMap<String, String>>()
    lateinit var mSite: WebsiteBean
    lateinit var parentActivity: SearchActivity


    /**
     * Stores the constructor arguments, since lateinit fields cannot be set in the primary
     * constructor's parameter list here.
     */
    init {
        mSite = site
        this.parentActivity = parentActivity
    }

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the base fragment attaches the returned
        // root itself. Setting fragment exposes this instance to the layout's binding expressions.
        dataBind = FragmentSearchSiteBinding.inflate(inflater, container, false)
        dataBind.fragment = this
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Replaces homeModel with a fresh HomeModel. initData and loadData reach it through safe
        // calls, so a null homeModel would skip both requests silently.
        homeModel = HomeModel()
    }


    /**
     * Runs on every visibility change of this page.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each site page shares the one getView(5) container, so the page that becomes visible
        // swaps its own screeningLayout in. This is skipped before initView, because
        // screeningLayout is not built yet.
        if (isVisibleToUser && isCreate) {
            (parentActivity.getView(5) as LinearLayout).removeAllViews()
            (parentActivity.getView(5) as LinearLayout).addView(screeningLayout)
        }

        // Only the first transition to visible loads. For example, calls with false, then true,
        // then true run commit once, on the second call, with page 1.
        if (!isShow) {
            isShow = isVisibleToUser
            if (isShow) {
                page = 1
                commit()
            }
        }

        if (isVisibleToUser){
            // The getView(9) TextView is hidden for the sites "amazon" and "rakutenbooks" and
            // shown for every other site value.
            when(mSite.paramsValue){
                "amazon", "rakutenbooks" ->{

                    (parentActivity.getView(9) as TextView).visibility = View.GONE
                }
                else ->              (parentActivity.getView(9) as TextView).visibility = View.VISIBLE
            }

        }
    }

    /**
     * 重置
     */
    fun reset() {
        // A hidden page drops its isShow latch, so it reloads when shown next. A visible page
        // keeps the latch.
        if (!userVisibleHint) {
            isShow = false
        }
        // Clearing both maps removes sort, category, keyword and filter values. setScreeningLayout
        // then rebuilds the views and writes back the default category, because the category
        // header text has been reset to its default name.
        screeningMap.clear()
        searchCriteriaMap.clear()
        setScreeningLayout()
        // When the audit state is true, only a page that has been shown reloads. When it is false,
        // the page reloads regardless of visibility.
        getAuditState(homeModel) {
            if (it) {
                if (isShow) {
                    commit()
                }
            } else {
                commit()
            }
        }


    }

    /**
     * Parent category list (left) and child category grid (right). Both are created in
     * initClassification and filled by setScreeningLayout and restoreClassification.
     */
    private var classificationAdapter: ClassificationAdapter? = null
    private var chileClassificationAdapter: ChileClassificationAdapter? = null
    /**
     * sortView is the last tapped sort row, kept so its colour can be reset when another row is
     * picked. categoryView is set to tv_classification once a category is applied and acts as the
     * flag for orange category styling.
     */
    private var sortView: View? = null
    private var categoryView: View? = null
    /**
     * Raw filter definition from the server. Its groups are copied into filter.
     */
    var preFilter: FilterBean? = null

    /**
     * 初始化界面
     */
    override fun initView() {
        // Builds the goods grid, the scroll and refresh listeners, the category lists and the
        // container for filter views.
        super.initView()

        // Must be set before mounting and before any loadData call, because both check it.
        isCreate = true
        // Built in code rather than inflated, because it lives in the activity's getView(5)
        // container instead of in this fragment's layout. PriceView, SiteView and GeneralView
        // children are added to it by setScreeningLayout.
        screeningLayout = LinearLayout(parentActivity)
        screeningLayout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        screeningLayout.orientation = LinearLayout.VERTICAL

        // setUserVisibleHint may have run before creation with isCreate still false. In that case
        // a page that is already visible mounts its layout here.
        if (userVisibleHint) {
            (parentActivity.getView(5) as LinearLayout).removeAllViews()
            (parentActivity.getView(5) as LinearLayout).addView(screeningLayout)
        }

        // Two columns of goods. Fixed size and disabled nested scrolling leave scrolling to the
        // surrounding refresh layout.
        adapter = GoodAdapter()
        rv_goods_list.setHasFixedSize(true)
        rv_goods_list.isNestedScrollingEnabled = false
        rv_goods_list.layoutManager = GridLayoutManager(parentActivity, 2)
        rv_goods_list.adapter = adapter

        // Opens goods details with the tapped item's id and source and the tag "search_list". The
        // cast assumes the adapter holds SearchGoodBean items.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val bundle = Bundle()
            bundle.putString("goods_id", (adapter.data as ArrayList<SearchGoodBean>)[position].id)
            bundle.putString("goods_site", (adapter.data as ArrayList<SearchGoodBean>)[position].source)
            bundle.putString("tag", "search_list")
            JumpRoutingUtils.jump(
                parentActivity, RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle
            )
        }


        // Image loading is paused while the grid moves and resumed once it stops, so scrolling
        // does not start a burst of image requests.
        rv_goods_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Resumes only if this listener paused Glide, so an idle event with no
                        // earlier movement changes nothing.
                        if (IsScrolling) {
                            Glide.with(this@SearchSiteFragment).resumeRequests()
                        }
                        IsScrolling = false
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        //判断状态是否为手指滑动或惯性滑动
                        IsScrolling = true // 标记是否滚动
                        Glide.with(this@SearchSiteFragment).pauseRequests()
                    }

                }
            }

            // dx, dy 标识水平滚动偏移量和竖直滚动偏移量
            // dy > 0 表示向下滑动
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }
        })

        // Pull-to-refresh goes through commit, so it rereads the filter views and reloads page 1,
        // but only while screeningLayout is mounted.
        swipe_refresh_layout.setOnRefreshListener {
            commit()
            // Schedules the refresh header to close after 5000 ms, flagged unsuccessful. The error
            // callback in loadData closes it at once with finishRefresh(false).
            swipe_refresh_layout.finishRefresh(5000, false, false)
        }

        swipe_refresh_layout.setOnLoadMoreListener {
            // Load-more requests the current page value without resetting it. A load with page 1
            // also clears the no-more-data state.
            loadData(page)
            swipe_refresh_layout.finishLoadMore(5000, false, false)
        }

        // Must run after the views exist, because it configures rv_classification and
        // rv_chile_classification.
        initClassification()

    }

    /**
     * 分类列表
     */
    private fun initClassification() {

        classificationAdapter = ClassificationAdapter()
        rv_classification.setHasFixedSize(true)
        rv_classification.isNestedScrollingEnabled = false
        rv_classification.layoutManager = LinearLayoutManager(parentActivity)
        rv_classification.adapter = classificationAdapter

        classificationAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as FilterItemOptionBean
            // Single selection: every parent is cleared, then only the tapped one is marked, and
            // the whole list is rebound.
            for (any in adapter.data) {
                if (any is FilterItemOptionBean) {
                    any.isSelected = false
                }
            }
            classificationPosition = position
            bean.isSelected = true
            adapter.notifyDataSetChanged()

            // The newly shown children start unselected, so none looks applied until the user taps
            // one.
            if (bean.children.size > 0) {
                for (bean in bean.children) {
                    bean.isSelected = false
                }
            }
            chileClassificationAdapter!!.setNewInstance(bean.children)
            val reLayoutManager = rv_chile_classification.layoutManager as LinearLayoutManager
            // Positions the child grid with item 1 at the top and no offset.
            reLayoutManager.scrollToPositionWithOffset(1, 0)
        }

        chileClassificationAdapter = ChileClassificationAdapter()
        rv_chile_classification.setHasFixedSize(true)
        rv_chile_classification.isNestedScrollingEnabled = false
        val manager = GridLayoutManager(parentActivity, 2)
        rv_chile_classification.layoutManager = manager
        rv_chile_classification.adapter = chileClassificationAdapter

        // The child at position 0 spans both columns only when its title equals the "all
        // categories" string. Every other child takes one column. For example, children ["all
        // categories", A, B] give a full-width first row, then A and B side by side.
        chileClassificationAdapter!!.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            return@setGridSpanSizeLookup if (position == 0 && (chileClassificationAdapter!!.data[position] as FilterItemOptionBean).titleName == getString(
                    R.string.other2_all_categories
                )
            ) 2 else 1
        }

        chileClassificationAdapter!!.setOnItemClickListener { adapter, view, position ->

            val bean = adapter.data[position] as FilterItemOptionBean
            // Same single-selection reset as the parent list, applied to the child grid.
            for (any in adapter.data) {
                if (any is FilterItemOptionBean) {
                    any.isSelected = false
                }
            }

            classificationPosition = position
            bean.isSelected = true
            adapter.notifyDataSetChanged()

            // Only a changed value is applied and reloaded. Tapping the child whose value is
            // already in the map just closes the panel through hiddenOptions.
            if (searchCriteriaMap[bean.paramsKey] != bean.paramsValue) {
                searchCriteriaMap[bean.paramsKey] = bean.paramsValue

                // The category header turns orange with the red icon to mark an active category.
                tv_classification.setTextColor(ContextCompat.getColor(parentActivity, R.color.color_f29f27))
                val drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tv_classification.setCompoundDrawables(null, null, drawable, null)
                // The "all categories" child has no title of its own to show, so the header shows
                // the parent currently marked selected in the parent list. If no parent is marked,
                // the header text is left unchanged.
                if (bean.titleName == getString(R.string.other2_all_categories)) {
                    val bean2 = classificationAdapter!!.data.firstOrNull {
                        it.isSelected
                    }
                    bean2?.let {
                        tv_classification.text = bean2.titleName

                    }
                } else {
                    tv_classification.text = bean.titleName
                }
                // Resets paging and reloads through commit, so the filter view selections are
                // collected too.
                page = 1
                commit()
            } else {
                hiddenOptions()
            }


        }
    }

    /**
     * Index of the last tapped item in either category list. Both click handlers write it.
     */
    private var classificationPosition: Int = -1

    /**
     * Fetches the filter definition for this site, copies its groups into filter, and rebuilds the
     * filter UI.
     */
    override fun initData() {
        super.initData()
        homeModel?.filterItem(mSite.paramsValue, {
            preFilter = it
            // filter is reused across fetches, so it is created only once. Its list is cleared
            // before copying so a repeated fetch does not duplicate groups.
            if (filter == null) {
                filter = FilterBean()
            }
            filter!!.list.clear()
            preFilter?.let {
                it.list.forEach {
                    filter!!.list.add(it)
                }
            }
            setScreeningLayout()

        })
    }


    /**
     * 加载数据
     * @param page
     */
    fun loadData(page: Int, hideOption: Boolean = true) {
        // Returns without loading while the page has not been shown and Constant.isShowAudit
        // equals 1.
        if (!isShow && Constant.isShowAudit == 1) return

        if (!isCreate) return
        // Hides the keyboard and clears focus on getView(1) before searching.
        SoftKeyboardUtils.hideInputForce(parentActivity)
        parentActivity.getView(1).clearFocus()
        // A first-page load reopens load-more, which an earlier last page may have closed with
        // no-more-data.
        if (page == 1) {
            swipe_refresh_layout.setNoMoreData(false)
        }
        // When online, any empty-network placeholder is detached and the result list is made
        // visible again.
        if (isNet()) {
            (parentActivity.view as EmptyNetworkView?)?.parent.let {
                if (it is ViewGroup) {
                    it.removeView(emptyNetworkView)
                }
            }
            if (swipe_refresh_layout.visibility == View.GONE) {
                swipe_refresh_layout.visibility = View.VISIBLE
            }

            // An empty keyword stops the search. The personal_info_confirm string is shown as a
            // toast and both refresh states end.
            if (parentActivity.keyword!!.isNotEmpty()) {
                val siteType: String?

                searchCriteriaMap.put("keyword", parentActivity.keyword)

                // Keys with empty values are collected first and removed after the loop, because
                // removing from a HashMap while iterating its key set would throw
                // ConcurrentModificationException.
                val clearMap = java.util.ArrayList<String>()
                for (key in searchCriteriaMap.keys) {
                    if (searchCriteriaMap[key] == "") {
                        clearMap.add(key)
                    }
                }

                for (it in clearMap) {
                    searchCriteriaMap.remove(it)
                }
                // After cleaning, the websiteType value is never empty. siteType is therefore
                // either a real value or "" when the key is absent.
                siteType = if (searchCriteriaMap.containsKey("websiteType")){
                    searchCriteriaMap["websiteType"]
                }else{
                    ""
                }

                // Site sent with the request: the chosen websiteType if there is one, else this
                // page's own site value. For example, with no websiteType it is mSite.paramsValue,
                // and with websiteType "x" it is "x".
                val siteTypeIn =  if (siteType == "" || siteType == null){
                    mSite.paramsValue
                }else{
                    siteType
                }
                // Built after the empty values were removed, so the JSON holds only non-empty
                // criteria, including "keyword".
                val json = JSONObject(searchCriteriaMap)
                // On the "all" page, tv_all_screening is highlighted when websiteType is set to
                // something other than "all", or when either price bound is present. && binds
                // tighter than ||, so the websiteType test is one term.
                if (mSite.paramsValue == "all"){
                    if (searchCriteriaMap.containsKey("websiteType" ) && searchCriteriaMap["websiteType"] != "all" || searchCriteriaMap.containsKey("priceMin")  || searchCriteriaMap.containsKey("priceMax")){
                        val drawable = resources.getDrawable(R.drawable.icon_been_screening)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tv_all_screening.setCompoundDrawables(null, null, drawable, null)
                        tv_all_screening.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_f29f27))
                    }else{
                        val drawable = resources.getDrawable(R.drawable.icon_screening)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tv_all_screening.setCompoundDrawables(null, null, drawable, null)
                        tv_all_screening.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_666666))
                    }
                }else{
                    // On a single-site page, tv_screening is highlighted when any listed key is
                    // present. Some keys count only when they differ from their default value. For
                    // example, fixed "3" alone leaves the button grey, fixed "1" highlights it,
                    // and priceMin "0" does not count while any priceMax does.
                    if (searchCriteriaMap.containsKey("statusOnSale")
                        || searchCriteriaMap.containsKey("shippingPayer")
                        || searchCriteriaMap.containsKey("itemsType")
                        || searchCriteriaMap.containsKey("newPublish")
                        || searchCriteriaMap.containsKey("pstagefree")
                        || searchCriteriaMap.containsKey("new")
                        || searchCriteriaMap.containsKey("price_type") && searchCriteriaMap["price_type"] != "currentprice"
                        || searchCriteriaMap.containsKey("fixed") && searchCriteriaMap["fixed"] != "3"
                        || searchCriteriaMap.containsKey("conditionId") && searchCriteriaMap["conditionId"] != "1"
                        || searchCriteriaMap.containsKey("haveStock") && searchCriteriaMap["haveStock"] != "1"
                        || searchCriteriaMap.containsKey("discountId") && searchCriteriaMap["discountId"] != "1"
                        || searchCriteriaMap.containsKey("priceMin")&& searchCriteriaMap["priceMin"]  != "0"
                        || searchCriteriaMap.containsKey("conditionIds")
                        || searchCriteriaMap.containsKey("priceMax")){

                        val drawable = resources.getDrawable(R.drawable.icon_been_screening)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tv_screening.setCompoundDrawables(null, null, drawable, null)
                        tv_screening.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_f29f27))
                    }else{
                        val drawable = resources.getDrawable(R.drawable.icon_screening)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tv_screening.setCompoundDrawables(null, null, drawable, null)
                        tv_screening.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_666666))
                    }
                }



                // Only a first-page load shows the loading indicator. Load-more relies on the
                // refresh layout's footer.
                if (page == 1) {
                    showLoading()

                }

                // Requests 20 items for the given page. Results go to SearchSiteLoadDataCallback
                // with hideOption, this fragment and the page. The error lambda shows the message,
                // hides loading and ends both refresh states unsuccessfully.
                homeModel?.getSearchList(siteTypeIn!!, mSite.paramsValue, 20, page.toLong(), json.toString(), parentActivity.keyword,
                    SearchSiteLoadDataCallback(hideOption, this, page), { _, msg ->
                    Toaster.showCenter(msg)
                    hiddenLoading()
                    swipe_refresh_layout.finishRefresh(false)
                    swipe_refresh_layout.finishLoadMore(false)

                })
            } else {
                val string = getString(R.string.personal_info_confirm)
                Toaster.showCenter(string)
                swipe_refresh_layout.finishLoadMore(false)
                swipe_refresh_layout.finishRefresh(false)
            }
        } else {
            // When offline, both refresh states end right away.
            swipe_refresh_layout.finishLoadMore(false)
            swipe_refresh_layout.finishRefresh(false)

            // With nothing loaded yet, the grid is hidden and the empty-network view is centred in
            // the getView(4) RelativeLayout. With results already shown, the list stays and only a
            // toast appears.
            if (adapter!!.data.size == 0) {
                swipe_refresh_layout.visibility = View.GONE
                // The view is detached from any earlier parent first, because addView throws
                // IllegalStateException for a view that already has a parent.
                emptyNetworkView?.parent.let {
                    if (it is ViewGroup) {
                        it.removeView(emptyNetworkView)
                    }
                }

                (parentActivity.getView(4) as RelativeLayout).addView(emptyNetworkView)
                (emptyNetworkView?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_IN_PARENT)
                // The retry action reloads the same page number this call was given.
                setNetworkRefresh {

                    loadData(page)

                }
            } else {
                val string = getString(R.string.other2_network_issue)
                Toaster.showCenter(string)
            }
        }
    }

    /**
     * 重置筛选层
     */
    fun resetScreeningLayout() {
        // Acts only while this page's screeningLayout is mounted as the first child of the
        // getView(5) container. It then calls setViewData(true) on every PriceView, SiteView and
        // GeneralView inside it.
        if ((parentActivity.getView(5) as LinearLayout).childCount > 0) {
            val childAt = (parentActivity.getView(5) as LinearLayout).getChildAt(0)
            if (screeningLayout == childAt) {
                val childCount = screeningLayout.childCount
                for (i in 0 until childCount) {
                    val view = screeningLayout.getChildAt(i)
                    if (view is SiteView) {
                        val siteView = view as SiteView
                        siteView.setViewData(true)
                    } else if (view is PriceView) {
                        val priceView = view as PriceView
                        priceView.setViewData(true)
                    } else if (view is GeneralView) {
                        val generalView = view as GeneralView
                        generalView.setViewData(true)
                    }

                }
            }
        }
    }

    /**
     * 设置筛选层
     */
    fun setScreeningLayout() {
        // With no definition, or an empty one, the existing views are kept untouched.
        if (filter == null) return
        if (filter!!.list.isEmpty()) return
        val filter = filter
        // Rebuilds from scratch. All filter views are dropped and the three headers are hidden,
        // and each group that follows shows only the header it needs.
        screeningLayout.removeAllViews()

        tv_sort.visibility = View.GONE
        tv_classification.visibility = View.GONE
        // tv_screening is made INVISIBLE rather than GONE, which keeps its space. The check at the
        // end tests for INVISIBLE, so a group shows it by setting VISIBLE.
        tv_screening.visibility = View.INVISIBLE

        filter?.let { bean ->
            if (bean.list != null) {
                for (bean in bean.list) {
                    // Group "sort" becomes tappable rows, "price" and "yahooAuctionPrice" become a
                    // PriceView, "multi_category" fills the category lists, "website" becomes a
                    // SiteView, and every other group becomes a GeneralView.
                    when (bean.group) {
                        "sort" -> {
                            tv_sort.visibility = View.VISIBLE
                            tv_sort.text = getString(R.string.search_sort)
                            if (bean.option != null && bean.option!!.isNotEmpty()) {
                                // Sort rows are rebuilt on each call, so old rows and their click
                                // handlers are discarded.
                                rll_sort.removeAllViews()
                                for (item in bean.option!!) {
                                    val sortSelect = TextView(parentActivity)
                                    // Each row is dp_45 tall with dp_25 side margins, 14sp text,
                                    // vertically centred.
                                    val heightContent = resources.getDimensionPixelSize(R.dimen.dp_45)
                                    val layParams =
                                        LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            heightContent
                                        )
                                    layParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
                                    layParams.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
                                    sortSelect.layoutParams = layParams
                                    sortSelect.text = item.titleName
                                    sortSelect.textSize = 14f
                                    sortSelect.gravity = Gravity.CENTER_VERTICAL

                                    // Applies the option's key and value, shows its title in the
                                    // header, and moves the orange highlight from the previous row
                                    // to this one. It then reloads page 1 and closes the panel.
                                    sortSelect.setOnClickListener {
                                        tv_sort.text = item.titleName
                                        searchCriteriaMap.put(item.paramsKey, item.paramsValue)

                                        val drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
                                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                        tv_sort.setCompoundDrawables(null, null, drawable, null)

                                        tv_sort.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_f29f27))

                                        if (sortView != null) {
                                            (sortView as TextView).setTextColor(ContextCompat.getColor(parentActivity,R.color.color_666666))
                                        }
                                        (sortSelect as TextView).setTextColor(ContextCompat.getColor(parentActivity,R.color.color_f29f27))
                                        sortView = sortSelect
                                        page = 1
                                        commit()
                                        hiddenOptions()
                                    }
                                    rll_sort.addView(sortSelect)
                                    // A one-dp divider with dp_15 margins follows every row.
                                    val view = View(parentActivity)
                                    val height = resources.getDimensionPixelSize(R.dimen.dp_1)
                                    val paramsView =
                                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                                    paramsView.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
                                    paramsView.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
                                    view.layoutParams = paramsView
                                    view.setBackgroundColor(ContextCompat.getColor(parentActivity,R.color.color_eeeeee))
                                    rll_sort.addView(view)
                                }
                                // Removing the last child drops the trailing divider, so dividers
                                // sit only between rows. For example, 3 options add 6 children and
                                // leave 5.
                                rll_sort.removeViewAt(rll_sort.childCount - 1)
                                // A rebuild forgets any previous sort. showSort and hiddenOptions
                                // colour the sort header by whether "sortOrder" is present.
                                searchCriteriaMap.remove("sortOrder")
                            }
                        }
                        "price","yahooAuctionPrice" -> {
                            tv_screening.visibility = View.VISIBLE
                            val view = PriceView(parentActivity)
                            view.setViewData(bean)
                            view.layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            screeningLayout.addView(view)
                        }
                        "multi_category" -> {
                            tv_classification.visibility = View.VISIBLE
                            tv_classification.text = getString(R.string.search_category_name)
                            tv_classification.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_666666))
                            val drawable = resources.getDrawable(R.drawable.icon_pack_up)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            tv_classification.setCompoundDrawables(null, null, drawable, null)

                            if (bean.option != null && bean.option!!.isNotEmpty()) {
                                if (!bean.option.isNullOrEmpty() && bean.option!!.size > 0) {
                                    // Every parent is cleared. A child is marked only when
                                    // searchCriteriaMap holds its exact key and value. A match
                                    // turns the header orange and shows the child's title, or the
                                    // parent's title for the "all categories" child, and sets
                                    // categoryView.
                                    for (item in bean.option!!) {
                                        item.isSelected = false
                                        if (item.children.size > 0) {
                                            for (chileItem in item.children) {
                                                if (searchCriteriaMap[chileItem.paramsKey] == chileItem.paramsValue) {
                                                    chileItem.isSelected = true
                                                    if (chileItem.titleName == getString(R.string.other2_all_categories)) {
                                                        tv_classification.text = item.titleName
                                                    } else {
                                                        tv_classification.text = chileItem.titleName
                                                    }
                                                    tv_classification.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_f29f27))
                                                    val drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
                                                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                                    tv_classification.setCompoundDrawables(null, null, drawable, null)
                                                    categoryView = tv_classification
                                                } else {
                                                    chileItem.isSelected = false
                                                }

                                            }
                                        }
                                    }
                                    // If the header still shows the default name, no child
                                    // matched, so the first parent is selected by default.
                                    if (getString(R.string.search_category_name) == tv_classification.text.toString()) {
                                        bean.option!![0].isSelected = true
                                    }

                                    classificationAdapter!!.setNewInstance(bean.option)
                                    // With no match, the first child of the first parent is
                                    // applied to searchCriteriaMap as the default. For example,
                                    // parents [P1(children: all categories, C2), P2] with an empty
                                    // map select P1 and its first child, and the header shows P1's
                                    // title.
                                    if (bean.option!![0].children.size > 0) {
                                        if (getString(R.string.search_category_name) == tv_classification.text.toString()) {
                                            bean.option!![0].children[0].isSelected = true
                                            searchCriteriaMap.put(
                                                bean.option!![0].children[0].paramsKey,
                                                bean.option!![0].children[0].paramsValue
                                            )
                                            tv_classification.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_f29f27))
                                            val drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
                                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                            tv_classification.setCompoundDrawables(null, null, drawable, null)
                                            if (bean.option!![0].children[0].titleName == getString(R.string.other2_all_categories)) {
                                                tv_classification.text = bean.option!![0].titleName
                                            } else {
                                                tv_classification.text = bean.option!![0].children[0].titleName
                                            }
                                            categoryView = tv_classification
                                        }


                                    } else {
                                        // A first parent without children is applied directly with
                                        // its own key and value.
                                        if (getString(R.string.search_category_name) == tv_classification.text.toString()) {
                                            searchCriteriaMap.put(bean.option!![0].paramsKey, bean.option!![0].paramsValue)
                                            tv_classification.text = bean.option!![0].titleName

                                            tv_classification.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_f29f27))

                                            val drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
                                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                            tv_classification.setCompoundDrawables(null, null, drawable, null)
                                            categoryView = tv_classification
                                        }
                                    }
                                    // The child grid is filled with the first parent's children.
                                    chileClassificationAdapter!!.setNewInstance(bean.option!![0].children)


                                }
                            }
                        }
                        "website" -> {
                            tv_screening.visibility = View.VISIBLE
                            val view = SiteView(parentActivity)
                            view.setViewData(bean)
                            view.layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            screeningLayout.addView(view)
                        }
                        else -> {
                            // A GeneralView that throws while being built is logged and its group
                            // is skipped, so the remaining groups still render.
                            try {
                                tv_screening.visibility = View.VISIBLE

                                val view = GeneralView(parentActivity)
                                view.setViewData(bean)
                                // The group name is stored as the tag, and commit uses it as the
                                // screeningMap key.
                                view.tag = bean.group
                                view.layoutParams =
                                    LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                screeningLayout.addView(view)

                            }catch (e:Exception){
                                Logger.e(e.toString())
                            }




                        }
                    }


                }
            }
        }

        // On a single-site page, the whole filter bar is hidden when no header is visible. On the
        // "all" page, its visibility is left unchanged.
        if (mSite.paramsValue != "all"){
            if (tv_sort.visibility == View.GONE && tv_classification.visibility == View.GONE && tv_screening.visibility == View.INVISIBLE
            ) {
                rl_screening_layout.visibility = View.GONE
            } else {
                rl_screening_layout.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Toggles the sort panel. Opening shows rl_conditions_layout with the sort rows and hides the
     * category lists, and closing hides everything. The arrow icon is the open or pack-up variant,
     * in red when "sortOrder" is present.
     */
    fun showSort() {
        val drawable = if (rll_sort.visibility != View.VISIBLE) {
            rl_conditions_layout.visibility = View.VISIBLE
            rll_sort.visibility = View.VISIBLE
            rll_classification.visibility = View.GONE

            if (searchCriteriaMap.containsKey("sortOrder")) {
                tv_sort.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_f29f27))
                resources.getDrawable(R.drawable.icon_red_open)
            } else {
                tv_sort.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_666666))
                resources.getDrawable(R.drawable.icon_open)
            }
        } else {
            rl_conditions_layout.visibility = View.GONE
            rll_sort.visibility = View.GONE
            rll_classification.visibility = View.GONE
            if (searchCriteriaMap.containsKey("sortOrder")) {
                tv_sort.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_f29f27))
                resources.getDrawable(R.drawable.icon_red_pack_up)
            } else {
                tv_sort.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_666666))
                resources.getDrawable(R.drawable.icon_pack_up)
            }
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_sort.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Acts only when the getView(6) drawer is not already open on getView(7). Each filter view
     * first gets setViewData() with no argument, then the drawer opens and the keyboard is hidden.
     */
    fun openDrawer() {
        if (!(parentActivity.getView(6) as DrawerLayout).isDrawerOpen(parentActivity.getView(7))) {
            val childCount = screeningLayout.childCount
            for (i in 0 until childCount) {
                val view = screeningLayout.getChildAt(i)
                if (view is SiteView) {
                    val siteView = view as SiteView
                    siteView.setViewData()
                } else if (view is PriceView) {
                    val priceView = view as PriceView
                    priceView.setViewData()
                } else if (view is GeneralView) {
                    val generalView = view as GeneralView
                    generalView.setViewData()
                }
            }
            (parentActivity.getView(6) as DrawerLayout).openDrawer(parentActivity.getView(7))
            SoftKeyboardUtils.hideInputForce(parentActivity)
        }
    }

    /**
     * Toggles the category panel. Opening hides the sort rows and resyncs the lists with
     * searchCriteriaMap, so a parent tapped but never applied is discarded.
     */
    fun showClassification() {

        val drawable = if (rll_classification.visibility != View.VISIBLE) {
            rl_conditions_layout.visibility = View.VISIBLE
            rll_classification.visibility = View.VISIBLE
            rll_sort.visibility = View.GONE
            //重置所选分类
            if (filter!!.list != null && filter!!.list.isNotEmpty()) {
                for (item in filter!!.list) {
                    if (item.group == "multi_category") {
                        restoreClassification(item)
                    }
                }
            }
            // Orange text and a red arrow show whenever categoryView has been set, meaning a
            // category has been applied.
            if (categoryView != null) {
                tv_classification.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_f29f27))
                resources.getDrawable(R.drawable.icon_red_open)
            } else {
                tv_classification.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_666666))
                resources.getDrawable(R.drawable.icon_open)
            }
        } else {
            rl_conditions_layout.visibility = View.GONE
            rll_classification.visibility = View.GONE
            rll_sort.visibility = View.GONE
            if (categoryView != null) {
                tv_classification.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_f29f27))
                resources.getDrawable(R.drawable.icon_red_pack_up)
            } else {
                tv_classification.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_666666))
                resources.getDrawable(R.drawable.icon_pack_up)
            }
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_classification.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * 重置分类
     */
    fun restoreClassification(bean: FilterItemBean) {
        //重置所选分类
        if (!bean.option.isNullOrEmpty()) {
            // Defaults to the first parent's children when nothing matches.
            var data = bean.option!![0].children
            for (itemClass in bean.option!!) {
                itemClass.isSelected = false
                if (!itemClass.children.isNullOrEmpty()) {
                    for (itemChild in itemClass.children) {
                        itemChild.isSelected = false
                        // loadData removes keys with empty values, so a child whose paramsValue is
                        // "" counts as selected when its key is missing from the map. Any child
                        // with an exact key and value match also counts. The grid then shows the
                        // children of the last matching parent.
                        if (searchCriteriaMap[itemChild.paramsKey] == null && itemChild.paramsValue == "" || searchCriteriaMap[itemChild.paramsKey] == itemChild.paramsValue) {
                            itemChild.isSelected = true
                            itemClass.isSelected = true
                            data = itemClass.children
                        }
                    }
                }
            }
            classificationAdapter!!.setNewInstance(bean.option)
            classificationAdapter!!.notifyDataSetChanged()
            chileClassificationAdapter!!.setNewInstance(data)
        }

    }


    /**
     * 隐藏选项
     */
    fun hiddenOptions() {
        // Closes the whole conditions panel and resets both header arrows to pack-up. The category
        // header is orange when categoryView is set, and the sort header is orange when
        // "sortOrder" is present.
        rl_conditions_layout.visibility = View.GONE
        rll_classification.visibility = View.GONE
        rll_sort.visibility = View.GONE
        var drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
        if (categoryView != null) {
            tv_classification.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_f29f27))
            drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
        } else {
            tv_classification.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_666666))
            drawable = resources.getDrawable(R.drawable.icon_pack_up)
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_classification.setCompoundDrawables(null, null, drawable, null)

        drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
        if (searchCriteriaMap.containsKey("sortOrder")) {
            tv_sort.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_f29f27))
            drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
        } else {
            tv_sort.setTextColor(ContextCompat.getColor(parentActivity,R.color.color_666666))
            drawable = resources.getDrawable(R.drawable.icon_pack_up)
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_sort.setCompoundDrawables(null, null, drawable, null)

    }

    /**
     * 提交
     */
    fun commit() {
        // Acts only while this page's screeningLayout is mounted in the shared container, so pages
        // not being shown never collect or reload from here.
        if ((parentActivity.getView(5) as LinearLayout).childCount > 0) {
            val childAt = (parentActivity.getView(5) as LinearLayout).getChildAt(0)
            if (screeningLayout == childAt) {
                val childCount = screeningLayout.childCount
                var i = 0
                while (i < childCount) {
                    val view = screeningLayout.getChildAt(i)
                    // Each view's selection map is merged into searchCriteriaMap, overwriting
                    // equal keys. Keys a view no longer returns keep their earlier values.
                    // SiteView and GeneralView selections are also kept per group in screeningMap.
                    if (view is SiteView) {
                        val selectMap = view.getSelectMap()
                        screeningMap["website"] = selectMap
                        for (key in selectMap.keys) {
                            searchCriteriaMap[key] = selectMap.getValue(key)
                        }
                    } else if (view is PriceView) {
                        val selectMap = view.getSelectMap()
                        for (key in selectMap.keys) {
                            searchCriteriaMap[key] = selectMap.getValue(key)
                        }
                    } else if (view is GeneralView) {
                        val selectMap = view.getSelectMap()
                        screeningMap[view.tag.toString()] = selectMap
                        for (key in selectMap.keys) {
                            searchCriteriaMap[key] = selectMap.getValue(key)
                        }
                    }
                    i++
                }

                //价格最大值不能小于最小值
                if (searchCriteriaMap.containsKey("priceMax") && searchCriteriaMap.containsKey("priceMin")
                    && !searchCriteriaMap["priceMax"]!!.isNullOrEmpty()
                    && !searchCriteriaMap["priceMin"]!!.isNullOrEmpty()
                ) {
                    val max: Long = searchCriteriaMap["priceMax"]!!.toLong()
                    val min: Long = searchCriteriaMap["priceMin"]!!.toLong()
                    if (max < min) {
                        val string = getString(R.string.other_maximum_price_canno)
                        Toaster.showCenter(string)
                        return
                    }
                }

                ((parentActivity.getView(6) as DrawerLayout)).closeDrawer(parentActivity.getView(7))
                // After the drawer closes, results reload from page 1 with the merged criteria.
                showLoading()
                loadData(1)
            }
        }
    }
}
