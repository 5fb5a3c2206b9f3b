/*
 * Shows the user's usable coupons as tabbed pages, or a no-network view when offline. initView
 * checks connectivity; when online it asks the user model for "usable" coupon types and builds one
 * CouponsFragment per type. The fetched types fill mTitleList and mList in the same order, so tab
 * i in the MagicIndicator navigator and page i in the pager always refer to the same type. When
 * offline it moves `view` into the empty-network container and registers a retry that reruns
 * initView. toExchange opens the exchange screen with request code 102, and onActivityResult
 * reruns initView only when that screen returns result code 103.
 */
package com.pelmerio.me.activity.coupons.activitys

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.pelmerio.app_base.http.bean.me.CouponTypeBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.coupons.fragments.CouponsFragment
import com.pelmerio.me.activity.coupons.titles.CouponsTitleView
import com.pelmerio.me.databinding.ActivityCouponsBinding

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 优惠券首页
 */
class CouponsActivity : BaseMvvmActivity() {
    /**
     * Tab titles, one per coupon type; getTitleView reads it by index, so it must stay in step
     * with mList.
     */
    private var mTitleList = ArrayList<CouponTypeBean>()
    /**
     * Pages handed to BasePagerAdapter, in the same order as mTitleList.
     */
    private var mList = ArrayList<BaseMvvmFragment>()
    private lateinit var binding: ActivityCouponsBinding
    /**
     * A new adapter replaces this one on every successful load.
     */
    private var adapter: BasePagerAdapter? = null

    /**
     * Installs the UserModel that initView reaches through getUserModel(); that call is null-safe,
     * so nothing is fetched if no model is set.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons)
        setUserModel(UserModel())
        binding.activity = this
    }

    /**
     * Runs at start-up, from the network-refresh callback and after a successful redemption, so it
     * must be safe to run more than once.
     */
    override fun initView() {
        if (isNet()) {
            // A View can have only one parent, so `view` is detached first; adding it elsewhere
            // while it is still attached would throw IllegalStateException.
            if (null != view?.parent && view?.parent is ViewGroup) {
                (view?.parent as ViewGroup).removeView(view)
            }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE
            findViewById<SwitchViewPager>(R.id.vp_coupons).visibility = View.VISIBLE
            findViewById<RadiusTextView>(R.id.tv_to_history).visibility = View.VISIBLE
            // The callback only acts on a non-empty list; on a null or empty result the tabs and
            // pages already shown are left unchanged.
            getUserModel()?.getCouponTypes("usable", {
                if (!it.isNullOrEmpty()) {
                    // Both lists are cleared before refilling, so rerunning after a redemption
                    // does not duplicate tabs or pages.
                    mTitleList.clear()
                    mList.clear()
                    for (bean in it) {
                        mTitleList.add(bean)
                        mList.add(CouponsFragment(bean))
                    }
                    adapter = BasePagerAdapter(supportFragmentManager, mList)
                    findViewById<SwitchViewPager>(R.id.vp_coupons).adapter = adapter
                    // The limit equals the page count, so every page's fragment is kept around;
                    // with 4 types the limit is 4, which covers all pages from any position.
                    findViewById<SwitchViewPager>(R.id.vp_coupons).offscreenPageLimit = mList.size
                    findViewById<SwitchViewPager>(R.id.vp_coupons).setScrollState(false)
                    // The navigator is set only after mTitleList is filled, because its getCount
                    // and getTitleView read the list. ViewPagerHelper.bind then forwards the
                    // pager's scroll and selection events to the indicator.
                    findViewById<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator()
                    ViewPagerHelper.bind(
                        findViewById<MagicIndicator>(R.id.magic_indicator),
                        findViewById<SwitchViewPager>(R.id.vp_coupons)
                    )
                }
            })
        } else {
            if (null != view?.parent && view?.parent is ViewGroup) {
                (view?.parent as ViewGroup).removeView(view)
            }
            // When offline, `view` is placed into the empty-network container and the pager,
            // history button and indicator are hidden.
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(view)
            findViewById<SwitchViewPager>(R.id.vp_coupons).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.tv_to_history).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
            // The retry calls initView again, which checks connectivity again before choosing a
            // branch.
            setNetworkRefresh {
                initView()
            }
        }
    }

    /**
     * Request code 102 is the value onActivityResult matches to decide whether to reload.
     */
    fun toExchange() {
        JumpRoutingUtils.jump(
            this@CouponsActivity,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_EXCHANGE,
            null,
            102
        )
    }

    /**
     * This jump passes no request code, so no result from the history screen is handled here.
     */
    fun toHistory() {
        JumpRoutingUtils.jump(
            this@CouponsActivity,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_COUPONS_HISTORY
        )
    }

    /**
     * Builds the tab strip. getCount reads mTitleList each time it is called, so the strip
     * reflects the list's contents at that moment.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTitleList == null) 0 else mTitleList.size
            }

            // Each title's click listener captures its own index and selects that pager page.
            // `context!!` throws if the library passes null.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val view = CouponsTitleView(context!!)
                view.textView.text = mTitleList[index].name
                view.setNormalColor(Color.parseColor("#333333"))
                view.setSelectedColor(Color.parseColor("#F29F27"))
                view.setPadding(resources.getDimensionPixelSize(R.dimen.dp_3), 0, resources.getDimensionPixelSize(R.dimen.dp_3), 0)
                view.setOnClickListener {
                    findViewById<SwitchViewPager>(R.id.vp_coupons).currentItem = index
                }
                return view
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth: 40dp wide, 4dp high, with
                // square corners (radius 0).
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 0.0).toFloat()
                // The line's leading and trailing ends use different interpolators, so they move
                // at different rates during a swipe.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#F29F27"))
                return indicator
            }

        }
        return navigator
    }

    /**
     * Result code 103 comes from ExchangeActivity after at least one successful redemption. Any
     * other result, or a return from the history screen, leaves the tabs as they are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 102 && resultCode == 103){
            initView()
        }
    }
}
