/*
 * Shows a carousel of sites and, for the selected site, its logo and a tabbed pager of goods with
 * one tab per category. initView fits the header to the status bar and sets up the carousel.
 * initData then fetches the site list, fills the carousel and moves it to the site passed in the
 * bundle. Carousel page selections call setSite, which loads the logo and requests categories, and
 * setGoods rebuilds the fragments, pager adapter and tab indicator from them. The site and
 * isShowSite fields are shared between the page callback and these loaders.
 */
package com.pelmerio.lib_home.activity.site

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.pelmerio.app_base.http.bean.home.CategoryBean
import com.pelmerio.app_base.http.bean.home.SiteBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.app_ui_base.magic_indicator.CommonNavigatorProvider
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.site.adapter.SiteBannerAdapter
import com.pelmerio.lib_home.activity.site.fragment.SiteGoodsFragment
import com.pelmerio.lib_home.databinding.ActivitySiteBinding
import com.pelmerio.lib_home.homefragment.banner.BannerViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

class SiteActivity : BaseMvvmActivity() {
    private var mTitleList: ArrayList<String> = ArrayList()
    private var mList: ArrayList<BaseMvvmFragment> = ArrayList()

    private var adapter: BasePagerAdapter? = null

    private var siteList: ArrayList<SiteBean> = ArrayList()

    private lateinit var bannerVp: BannerViewPager<SiteBean>

    private lateinit var binding: ActivitySiteBinding

    private var site: String = "mercari"
    /**
     * Stays false until the carousel first selects the page whose paramsValue equals site, so
     * earlier selections such as position 0 do not load goods.
     */
    private var isShowSite: Boolean = false

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_site)
        // homeModel is set here before initData uses it; its calls there and in setSite are
        // skipped through ?. if it is null.
        homeModel = HomeModel()

        // Exposes this activity to the data-binding layout, which can then call public methods
        // such as toSearchActivity.
        binding.activity = this
    }

    override fun setBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)

        // When the bundle has no "site" key, the given default is returned, so !! does not throw
        // in that case.
        site = bundle.getString("site", "")!!
    }

    override fun initView() {
        // Once the toolbar is laid out, extend the header by the status bar height
        findViewById<Toolbar>(R.id.toolbar).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener can fire before the toolbar is measured, so a zero height means
                // waiting for a later layout pass.
                if (findViewById<Toolbar>(R.id.toolbar).height == 0) {
                    return
                }

                // The listener is removed before the sizes change, so statusBarHeight is added
                // only once, even though the changes below cause further layout passes.
                findViewById<Toolbar>(R.id.toolbar).viewTreeObserver
                    .removeOnGlobalLayoutListener(this)

                val appParams = findViewById<AppBarLayout>(R.id.appbar).layoutParams
                appParams.height += statusBarHeight
                findViewById<AppBarLayout>(R.id.appbar).layoutParams = appParams

                val toolbarParams =
                    findViewById<Toolbar>(R.id.toolbar).layoutParams as FrameLayout.LayoutParams
                toolbarParams.height += statusBarHeight
                findViewById<Toolbar>(R.id.toolbar).layoutParams = toolbarParams

                val headerLayout =
                    findViewById<RelativeLayout>(R.id.rl_header_layout).layoutParams as FrameLayout.LayoutParams
                headerLayout.topMargin += statusBarHeight
                findViewById<RelativeLayout>(R.id.rl_header_layout).layoutParams =
                    headerLayout

                // Top padding moves the toolbar content below the status bar, inside the height
                // added above.
                findViewById<Toolbar>(R.id.toolbar).setPadding(
                    0,
                    statusBarHeight,
                    0,
                    0
                )
            }
        })

        setupViewPager()
    }

    override fun initData() {
        super.initData()

        homeModel?.index(onSuccess = {
            siteList = it as ArrayList<SiteBean>
            for (i in 0 until siteList.size) {
                // Each match posts a jump delayed by 100 ms, so it runs after refreshData below
                // has given the carousel its pages. For example, a match at index 3 moves the
                // carousel to page 3 after 0.1 s.
                if (siteList[i].paramsValue == site) {
                    findViewById<BannerViewPager<SiteBean>>(R.id.banner)?.postDelayed({
                        bannerVp.setCurrentItem(i)
                    }, 100)
                }
            }
            bannerVp.refreshData(siteList)
        })
    }

    override fun onResume() {
        super.onResume()

        // The loop runs only while the activity is resumed and is stopped in onPause.
        bannerVp.startLoop()
    }

    override fun onPause() {
        super.onPause()

        bannerVp.stopLoop()
    }

    private fun setupViewPager() {
        bannerVp = findViewById(R.id.banner)
        bannerVp.setAdapter(SiteBannerAdapter())
        bannerVp.setLifecycleRegistry(this.lifecycle)
        bannerVp.setAutoPlay(false)
        bannerVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Once the matching site has been shown, any page with a different site switches
                // site and reloads. Before that, only the page matching the bundle's site sets
                // isShowSite and loads. Selecting the current site again does nothing.
                siteList[position].let {
                    if (site != it.paramsValue && isShowSite) {
                        site = it.paramsValue
                        setSite()
                    }
                    else if (isShowSite == false && site == it.paramsValue) {
                        isShowSite = true
                        setSite()
                    }
                }
            }
        })
        bannerVp.setIndicatorVisibility(8)
        bannerVp.setPageMargin(bannerVp.resources.getDimensionPixelOffset(R.dimen.dp_10))
        bannerVp.setPageStyle(8)
        bannerVp.setRevealWidth(
            bannerVp.resources.getDimensionPixelOffset(R.dimen.dp_44),
            bannerVp.resources.getDimensionPixelOffset(R.dimen.dp_44)
        )
        // create is called after all other carousel settings have been applied.
        bannerVp.create()
    }

    private fun setSite() {
        // The loop variable shadows the field, so this.site is used to compare against the
        // selected site.
        for (site in siteList) {
            if (site.paramsValue == this.site) {
                Glide.with(this).load(site.site_logo).into(findViewById<ImageView>(R.id.img_site))
            }
        }

        // The request uses the site value at the time of the call, and the results replace all
        // tabs.
        homeModel?.category(this.site, onSuccess = {
            setGoods(it as List<CategoryBean>)
        })
    }

    private fun setGoods(list: List<CategoryBean>) {
        mTitleList.clear()
        mList.clear()
        list.forEach {
            mTitleList.add(it.name)
            mList.add(SiteGoodsFragment(site, it.paramsValue))
        }
        // If an adapter already exists, the field is cleared and the pager is detached, so a fresh
        // adapter is attached for the rebuilt mList.
        adapter?.run {
            adapter = null
            findViewById<SwitchViewPager>(R.id.vp_goods).adapter = null
        }
        adapter = BasePagerAdapter(supportFragmentManager, mList)
        findViewById<SwitchViewPager>(R.id.vp_goods).adapter = adapter
        // The limit equals the tab count, so with 5 categories all 5 fragments stay alive.
        findViewById<SwitchViewPager>(R.id.vp_goods).offscreenPageLimit = mList.size
        // Tapping a tab sets the pager's current item to that tab's position.
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = CommonNavigatorProvider.getCommonNavigator(
            this,
            mTitleList
        ) { view, position -> findViewById<SwitchViewPager>(R.id.vp_goods).currentItem = position }
        // Keeps the indicator in step with pager scrolling and page changes.
        ViewPagerHelper.bind(
            findViewById(R.id.magic_indicator),
            findViewById(R.id.vp_goods)
        )
        // A refresh of the navigator after 200 ms redraws the tabs once the pager and indicator
        // have been laid out.
        findViewById<MagicIndicator>(R.id.magic_indicator).postDelayed({
            findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
        }, 200)
    }

    fun toSearchActivity() {
        JumpRoutingUtils.jump(
            this, RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_SEARCH
        )
    }
}
