/*
 * Builds the home screen. initView sets up two banner pagers, pull-to-refresh and a draggable app
 * bar. initData then fires separate HomeModel requests, and each success callback fills its own
 * part of the layout: exchange rate, top banner, announcement, icon rows, activity cards, the site
 * banner with its tab strip, and the goods tab pager. Pull-to-refresh reruns initData, so the
 * callbacks clear their containers or lists before refilling them. onResume and onPause start and
 * stop the banner loops. The public to* methods serve as view handlers, and the binding is handed
 * this fragment when the layout is inflated.
 */
package com.pelmerio.lib_home.homefragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.pelmerio.app_base.http.bean.home.BannerBean
import com.pelmerio.app_base.http.bean.home.JinGangWeiBean
import com.pelmerio.app_base.http.bean.home.SiteNodesBean
import com.pelmerio.app_base.http.bean.home.TabBean
import com.pelmerio.app_base.http.bean.home.WidgetBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.app_ui_base.magic_indicator.CommonNavigatorProvider
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.MessageListActivity
import com.pelmerio.lib_home.databinding.HomeFragmentBinding
import com.pelmerio.lib_home.homefragment.activities.ActivitiesCard
import com.pelmerio.lib_home.homefragment.adapter.BannerAdapter
import com.pelmerio.lib_home.homefragment.adapter.BannerSiteAdapter
import com.pelmerio.lib_home.homefragment.banner.BannerViewPager
import com.pelmerio.lib_home.homefragment.chilefragment.GoodsFragment
import com.pelmerio.lib_home.homefragment.view.HomeIndexTabView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

class HomeFragment : BaseMvvmFragment() {
    /**
     * Assigned in bindingLayout; everything that writes binding variables such as audit depends on
     * that having run first.
     */
    private lateinit var dataBind: HomeFragmentBinding
    /**
     * Null until initView looks it up; setupViewPager and the banner callback then dereference it
     * with !!.
     */
    private var bannerVp: BannerViewPager<BannerBean>? = null
    /**
     * Site banner, paired with the tab strip in ll_site_l: page i corresponds to child view i of
     * that strip.
     */
    private var bannerSiteVp: BannerViewPager<SiteNodesBean>? = null

    /**
     * Goods pager adapter; each setGoods call replaces it.
     */
    private var adapter: BasePagerAdapter? = null
    /**
     * Parallel to mList: the title at index i labels the fragment at index i, and both are cleared
     * and refilled together in setGoods.
     */
    private var mTitleList= ArrayList<String>()
    private var mList= ArrayList<BaseMvvmFragment>()
    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        dataBind = HomeFragmentBinding.inflate(inflater, container, false)
        // Exposes this fragment to the layout's binding expressions.
        dataBind.fragment = this
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // A fresh HomeModel on every bindingViewModel call; all requests in initData use safe
        // calls on it, so nothing loads while it is null.
        homeModel = HomeModel()
    }

    override fun initView() {
        super.initView()
        // requireView means this must run after the view exists; setupViewPager, called next,
        // relies on both lookups having succeeded.
        bannerVp = requireView().findViewById(R.id.banner)
        bannerSiteVp = requireView().findViewById(R.id.banner_site)
        setupViewPager()

        // Only pull-down refresh is used; load-more is switched off.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout) .setEnableLoadMore(false)
        // Refreshing reissues every request in initData; finishRefresh is called as soon as
        // initData returns and does not wait on any onSuccess callback.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout) .setOnRefreshListener { refreshLayout: RefreshLayout ->
            initData()
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout) .finishRefresh()
        }


        //允许拖动顶部的AppBarLayout
        requireView().findViewById<AppBarLayout>(R.id.appbar).post {
            // Posting defers this until after the pending layout pass, when CoordinatorLayout has
            // assigned the AppBarLayout its behavior; read earlier, the behavior may not be set
            // yet.
            val layoutParams: CoordinatorLayout.LayoutParams =
                requireView().findViewById<AppBarLayout>(R.id.appbar).layoutParams as CoordinatorLayout.LayoutParams
            val behavior: AppBarLayout.Behavior? =
                layoutParams.behavior as AppBarLayout.Behavior
            // Returning true for every drag overrides the Behavior's own check, so a touch on the
            // app bar itself can always scroll it.
            behavior!!.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }

    }

    /**
     * The requests are independent, so callbacks may arrive in any order; only the site banner
     * request waits, because it is nested inside the audit-state callback.
     */
    override fun initData() {
        super.initData()
        // 加载汇率
        homeModel?.getCommonInfo(onSuccess = { s: String ->
            requireView().findViewById<TextView>(R.id.tv_exchange_rate).text = getString(R.string.home_exchange_rate) + " " + s
        })
        // 加载App顶头的Banner （广告位置）

        homeModel?.getBanner(onSuccess = {
            if (it == null || it.isEmpty()) {
                // A null or empty list is still passed to refreshData, then the pager is hidden.
                bannerVp!!.refreshData(it)
                bannerVp!!.visibility = View.GONE
            } else {
                bannerVp!!.refreshData(it)
            }
        })


        // 加载跑马灯
        homeModel?.messageCarousel("1", "2", "1", onSuccess = { list ->
            if (list!!.isNotEmpty()) {
                // Only the first bulletin is shown, however many are returned.
                requireView().findViewById<TextView>(R.id.tv_announcement_content).text = list[0].bulletin_title
                requireView().findViewById<TextView>(R.id.tv_announcement_content).setOnClickListener{
                    // Login state is checked at tap time, so signing in after the list loads
                    // changes where the tap leads.
                    if (UserProvider.getInstance().isLogin()) {
                        val intent = Intent(context, MessageListActivity::class.java)
                        requireActivity().startActivity(intent)
                    } else {
                        JumpRoutingUtils.jump(
                            requireActivity(),
                            RoutingConfig.MODEL_AUTHORIZATION,
                            RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN
                        )
                    }
                }
            }
        })



        // 加载金刚位
        homeModel?.getJinGangWei(onSuccess = {
            Logger.e(" ----- " +Gson().toJson(it))
            setIndexTab(it!!)
        })

        // 首页活动list
        homeModel?.getWidget(onSuccess = {
            requireView().findViewById<LinearLayout>(R.id.ll_activities).removeAllViews()
            setActivities(it!!)
        })
        // 获取审核状态
        getAuditState(homeModel) {
            // it is the audit flag from getAuditState: true shows the audit-only section through
            // the binding's audit variable and loads sites; false hides the section and skips the
            // site request.
            if (it) {
                dataBind.audit = View.VISIBLE
                // 获取站点
                homeModel?.getSiteNodes(onSuccess = {
                    if (it == null || it.isEmpty()) {
                        bannerSiteVp!!.refreshData(it)
                        bannerSiteVp!!.visibility = View.GONE
                    } else {
                        bannerSiteVp!!.refreshData(it)
                        // Cleared first because a refresh reruns this callback and would otherwise
                        // append a second set of tabs.
                        requireView().findViewById<LinearLayout>(R.id.ll_site_l).removeAllViews()
                        // One tab per site, built from the same list that was given to
                        // refreshData, so tab i matches page i.
                        for (i in it.indices){
                            val view:View =  LayoutInflater.from(requireActivity()).inflate(R.layout.view_site_tab, null)
                            Glide.with(requireActivity()).load(it[i].icon).into(view.findViewById<ImageView>(R.id.rimg_site))
                            view.findViewById<FrameLayout>(R.id.fl_site_state).setBackgroundDrawable(null)
                            view.setOnClickListener {
                                // Jumping the pager to page i fires onPageSelected in
                                // setupViewPager, which moves the highlight to this tab.
                                bannerSiteVp!!.currentItem = i
                            }
                            requireView().findViewById<LinearLayout>(R.id.ll_site_l).addView(view)
                        }
                        // Safe to take child 0 because this branch runs only for a non-empty list.
                        requireView().findViewById<LinearLayout>(R.id.ll_site_l).getChildAt(0).findViewById<FrameLayout>(R.id.fl_site_state).setBackgroundResource(R.drawable.icon_home_site_tab)
                    }
                })
            } else {
                dataBind.audit = View.GONE
            }
        }
        // Rebuilds the goods tabs and pages on every result, including after each refresh.
        homeModel?.getTab(onSuccess = { setGoods(it!!) })

    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so banner auto-looping runs only while the fragment is resumed.
        bannerVp?.startLoop()
        bannerSiteVp?.startLoop()

    }

    /**
     * Status "0" shows the new-user image and stores the first coupon setup in its tag; any other
     * status or a null result hides the image and stores "". With no user info, userId becomes the
     * text "null", because toString is called on a nullable value.
     */
    private fun getSelectCoupons() {
        val info = UserProvider.getInstance().getUserInfo()
        val userId = info?.user_id.toString()
        homeModel?.getCouponNewUser(userId, onSuccess = {
            if (it!=null){
                if (it.status.equals("0")){
                    requireView().findViewById<ImageView>(R.id.iv_new_user).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_new_user).tag = it.result?.coupon_setup?.get(0)
                }else{
                    requireView().findViewById<ImageView>(R.id.iv_new_user).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_new_user).tag = ""
                }
            }else{
                requireView().findViewById<ImageView>(R.id.iv_new_user).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_new_user).tag = ""
            }
        })
    }

    override fun onPause() {
        super.onPause()
        bannerVp?.stopLoop()
        bannerSiteVp?.stopLoop()
    }


    /**
     * Both banners are bound to the fragment lifecycle and built with create(); the top banner
     * keeps the builder's default autoplay, while the site banner turns autoplay off and adds a 15
     * page margin.
     */
    private fun setupViewPager() {
        bannerVp!!.apply {
            setLifecycleRegistry(lifecycle)!!
                .setAdapter(BannerAdapter())
                .setScrollDuration(1000)
                .setPageMargin(0)
                .setIndicatorVisibility(View.GONE)
                .setPageStyle(8)
                .create()
        }
        // The site banner only moves on a swipe or a tab tap, and each page change updates the
        // highlight in the tab strip.
        bannerSiteVp!!.apply {
            setLifecycleRegistry(lifecycle)!!
                .setAdapter(BannerSiteAdapter())
                .setScrollDuration(1000)
                .setPageMargin(15)
                .setAutoPlay(false)
                .setIndicatorVisibility(View.GONE)
                .setIndicatorStyle(4)
                .setPageStyle(8)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Clears every tab's highlight, then re-highlights the tab at the selected
                        // position.
                        val ll_site_l=requireView().findViewById<LinearLayout>(R.id.ll_site_l)
                        for (i in ll_site_l.children){
                            i.findViewById<FrameLayout>(R.id.fl_site_state).setBackgroundDrawable(null)
                        }
                        // The re-highlight happens only when the strip holds more than one tab;
                        // position indexes the strip because tabs are built one per page.
                        if (requireView().findViewById<LinearLayout>(R.id.ll_site_l).childCount > 1) {
                            requireView().findViewById<LinearLayout>(R.id.ll_site_l).getChildAt(
                                position
                            ).findViewById<FrameLayout>(R.id.fl_site_state).setBackgroundResource(R.drawable.icon_home_site_tab)
                        }
                    }
                })
                .create()
        }

    }

    /**
     * Splits items across two rows: indices 0 to 4 go into the first row and 5 onward into the
     * second. With 7 items, row one gets 5 and row two gets 2, so row two is shown; with 5 or
     * fewer, row two is hidden.
     */
    private fun setIndexTab(list: List<JinGangWeiBean>) {
        requireView().findViewById<LinearLayout>(R.id.ll_jin_gang_wei1).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.ll_jin_gang_wei2).removeAllViews()
        if (list.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.ll_jin_gang_wei1).visibility = View.VISIBLE
            if (list.size <= 5) {
                requireView().findViewById<LinearLayout>(R.id.ll_jin_gang_wei2).visibility =
                    View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_jin_gang_wei2).visibility =
                    View.VISIBLE
            }


            for (i in list.indices) {
                val view = HomeIndexTabView(requireActivity())
                view.setData(list[i])
                val ll =
                    if (i > 4)
                        requireView().findViewById<LinearLayout>(R.id.ll_jin_gang_wei2)
                    else
                        requireView().findViewById<LinearLayout>(R.id.ll_jin_gang_wei1)
                ll.addView(view)

                // The cast depends on the view carrying LinearLayout params once it has been added
                // to the row.
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                // Each tab takes one fifth of the row's width at this moment, so five tabs span
                // the row; for example, a 1000 px row gives 200 px tabs.
                layoutParams.width = (ll.width) / 5
                view.layoutParams = layoutParams

                view.setOnClickListener {
                    // Outer jump_type 2 opens jump_val as a web page with an empty title; 1 defers
                    // to the nested jump_data; any other value makes the tap do nothing.
                    if (list[i].jump_type == 2) {
                        // 打开网页
                        val bundle = Bundle()
                        bundle.putString("show_title", "")
                        bundle.putString("show_url", list[i].jump_val)
                        JumpRoutingUtils.jump(
                            requireActivity(),
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                        )

                    } else if (list[i].jump_type == 1) {
                        // 跳转组件

                        if (list[i].jump_data != null) {
                            val jump_data = list[i].jump_data!!
                            // Nested type 1 opens the outer jump_val as a web page, 2 opens
                            // search, 3 opens a fixed web page, and 4 opens the main activity with
                            // index 1; other values do nothing.
                            when (jump_data.jump_type) {
                                1 -> {
                                    val bundle = Bundle()
                                    bundle.putString("show_title", "")
                                    bundle.putString("show_url", list[i].jump_val)
                                    JumpRoutingUtils.jump(
                                        requireActivity(),
                                        RoutingConfig.MODEL_APP,
                                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                        bundle
                                    )
                                }
                                2 -> {
                                    // Search opens only when categoryId is -1 and a keyword is
                                    // present; otherwise the tap does nothing.
                                    if (jump_data.categoryId == -1 && !jump_data.keyword.isNullOrEmpty()) {
                                        val bundle = Bundle()
                                        bundle.putString("keyword", jump_data.keyword)
                                        if (jump_data.website != null    && jump_data.website!!.isNotEmpty()){
                                            // Joins the website list with commas; for example,
                                            // ["a", "b", "c"] becomes "a,b,c", and a single entry
                                            // is passed unchanged.
                                            var website = ""
                                            jump_data.website!!.forEach() { web ->
                                                website = if (website != "") {
                                                    "$website,$web"
                                                } else {
                                                    web
                                                }
                                            }
                                            bundle.putString("websiteType",website)
                                        }
                                        JumpRoutingUtils.jump(
                                            requireActivity(),
                                            RoutingConfig.MODEL_HOME,
                                            RoutingConfig.HOME.ACTIVITY_SEARCH,
                                            bundle
                                        )
                                    }
                                }
                                3 -> {
                                    val bundle = Bundle()
                                    bundle.putString("show_title", "")
                                    bundle.putString("show_url", "https://app.example/help/privacy_agreement")

                                    JumpRoutingUtils.jump(
                                        requireActivity(),
                                        RoutingConfig.MODEL_APP,
                                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                        bundle
                                    )
                                }
                                4 -> {
                                    val bundle= Bundle()
                                    // The main activity receives index 1 under the key "index".
                                    bundle.putInt("index",1)
                                    JumpRoutingUtils.jump(
                                        requireActivity(),
                                        RoutingConfig.MODEL_APP,
                                        RoutingConfig.APP.ACTIVITY_MAIN,
                                        bundle
                                    )
                                }
                            }
                        }

                    }

                }
            }
        } else {
            // An empty list hides both icon rows.
            requireView().findViewById<LinearLayout>(R.id.ll_jin_gang_wei1).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_jin_gang_wei2).visibility = View.GONE
        }


    }

    /**
     * Adds one card per widget without clearing; the getWidget callback empties ll_activities
     * before calling this.
     */
    private fun setActivities(list: List<WidgetBean>) {
        for (i in list.indices) {
            val view = ActivitiesCard(requireActivity(), list[i].type, list[i])
            requireView().findViewById<LinearLayout>(R.id.ll_activities).addView(view)
        }
    }

    private fun setGoods(list:List<TabBean>){
        // Cleared so a refresh replaces the tabs instead of appending to them.
        mTitleList.clear()
        mList.clear()
        for (bean in list){
            mTitleList.add(bean.name)
            // Each page is a GoodsFragment built from its tab's id.
            mList.add(GoodsFragment(bean.id))
        }
        // Any previous adapter is detached from the pager before the new one is attached.
        if (adapter != null) {
            adapter = null
            requireView().findViewById<SwitchViewPager>(R.id.vp_goods).adapter = null
        }
        adapter = BasePagerAdapter(childFragmentManager,mList)
        requireView().findViewById<SwitchViewPager>(R.id.vp_goods).adapter = adapter
        // The offscreen limit equals the tab count, so every goods page is kept alive; with 6
        // tabs, all 6 stay created.
        requireView().findViewById<SwitchViewPager>(R.id.vp_goods).offscreenPageLimit = mList.size

        // Tapping a title in the navigator moves the pager to that position; the bind call below
        // makes pager page changes update the indicator.
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator = CommonNavigatorProvider.getCommonNavigator(requireActivity(),mTitleList){
            _, pos ->  requireView().findViewById<SwitchViewPager>(R.id.vp_goods).currentItem = pos
        }
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.magic_indicator), requireView().findViewById<SwitchViewPager>(R.id.vp_goods))
    }






    /**
     * Opens search with no bundle, unlike the icon-row path, which passes a keyword.
     */
    fun toSearchActivity() {
        JumpRoutingUtils.jump(
            requireActivity(),
            RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_SEARCH
        )
    }

    /**
     * Passes the site string under the key "site".
     */
    fun toSiteActivity(site: String) {

        val bundle = Bundle()
        bundle.putString("site", site)

        JumpRoutingUtils.jump(
            requireActivity(),
            RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_SITE,
            bundle
        )
    }

    fun toQrCode(v: View) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            requireActivity(),
            RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_QR_CODE
        )
    }

    /**
     * v.tag is the value getSelectCoupons stores: a coupon setup when status is "0", otherwise the
     * empty string.
     */
    fun toReceive(v: View){
        fastClickChecked(v)
        if (!TextUtils.isEmpty(v.tag.toString())){
        }
    }

}
