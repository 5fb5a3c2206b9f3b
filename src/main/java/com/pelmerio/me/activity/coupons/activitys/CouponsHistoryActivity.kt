/*
 * Shows expired or invalid coupons as tabs, following the same flow as CouponsActivity. initView
 * checks connectivity, then either fetches "invalid" coupon types or moves `view` into the
 * empty-network container and registers a retry that reruns initView. Each fetched type becomes
 * one title in mTitleList and one CouponsFragment in mList at the same index. After a successful
 * load the pager adapter, the navigator and ViewPagerHelper.bind are wired in that order. Unlike
 * CouponsActivity, it has no history button, uses evenly spread OrderPagerTitleView tabs, and
 * handles no activity results.
 */
package com.pelmerio.me.activity.coupons.activitys

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.pelmerio.app_base.http.bean.me.CouponTypeBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.me.R
import com.pelmerio.me.activity.coupons.fragments.CouponsFragment
import com.pelmerio.me.activity.order.titles.OrderPagerTitleView
import com.pelmerio.me.databinding.ActivityCouponsHistoryBinding

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 优惠券历史
 */
class CouponsHistoryActivity : BaseMvvmActivity() {
    /**
     * Tab titles, read by index in getTitleView, so it must match mList position for position.
     */
    private var mTitleList = ArrayList<CouponTypeBean>()
    /**
     * One CouponsFragment per coupon type, in the same order as mTitleList.
     */
    private var mList = ArrayList<BaseMvvmFragment>()
    private lateinit var binding: ActivityCouponsHistoryBinding
    private var adapter: BasePagerAdapter? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons_history)
        setUserModel(UserModel())
        binding.activity = this
    }

    /**
     * Reachable at start-up and from the offline retry callback.
     */
    override fun initView() {
        if (isNet()) {
            // `view` is detached from any parent first, because the offline branch adds it to
            // another container and a View cannot have two parents.
            if (null != view?.parent && view?.parent is ViewGroup) {
                (view?.parent as ViewGroup).removeView(view)
            }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE
            findViewById<SwitchViewPager>(R.id.vp_coupons).visibility = View.VISIBLE
            // Non-empty results only; on a null or empty list nothing is built, and the pager and
            // indicator stay visible but empty.
            getUserModel()?.getCouponTypes("invalid", {
                if (!it.isNullOrEmpty()) {
                    // Types are appended to whatever the lists already hold; they are not cleared
                    // first.
                    for (bean in it) {
                        mTitleList.add(bean)
                        mList.add(CouponsFragment(bean))
                    }
                    adapter = BasePagerAdapter(supportFragmentManager, mList)
                    findViewById<SwitchViewPager>(R.id.vp_coupons).adapter = adapter
                    // The limit equals the page count, so every page's fragment is retained; with
                    // 3 types the limit is 3.
                    findViewById<SwitchViewPager>(R.id.vp_coupons).offscreenPageLimit = mList.size
                    findViewById<SwitchViewPager>(R.id.vp_coupons).setScrollState(false)
                    // The navigator is set only after mTitleList is filled, because getCount reads
                    // the list's size.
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
            // Offline state: `view` goes into the empty-network container while the pager and
            // indicator are hidden.
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(view)
            findViewById<SwitchViewPager>(R.id.vp_coupons).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
            // The retry reruns initView, which checks connectivity again.
            setNetworkRefresh {
                initView()
            }
        }
    }

    private fun getCommonNavigator(): CommonNavigator {
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTitleList == null) 0 else mTitleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val view = OrderPagerTitleView(context!!)
                // Title text comes from the coupon type at the same index as the page the tab
                // selects.
                view.textView.text = mTitleList[index].name
                view.setNormalColor(Color.parseColor("#333333"))
                view.setSelectedColor(Color.parseColor("#ff6a5b"))
                view.setPadding(resources.getDimensionPixelSize(R.dimen.dp_3), 0, resources.getDimensionPixelSize(R.dimen.dp_3), 0)
                view.setTipState(false)
                // Each listener captures its own index, so tapping tab 2 sets the pager's current
                // item to 2.
                view.setOnClickListener {
                    findViewById<SwitchViewPager>(R.id.vp_coupons).currentItem = index
                }
                return view
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                // Exact-width line: 24dp wide, 4dp high, with 2dp rounded corners, in the same
                // colour as the selected title.
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

        }
        return navigator
    }
}
