/*
 * Shows failed lading-buy orders in two swipeable tabs, refund first and cancel second, each
 * backed by a LadingBuyFailureOrderFragment built with its tab title. initView fills mTitleList
 * and mList in the same order, so tab index i always matches page index i. It then installs the
 * pager adapter and attaches a CommonNavigator, whose adapter reads mTitleList. Finally it binds
 * the indicator to the pager. Title clicks change the pager's page, and the binding moves the
 * indicator on clicks and swipes alike.
 */
package com.pelmerio.me.activity.ladingbuy.activitys

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.me.R
import com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyFailureOrderFragment
import com.pelmerio.me.activity.order.titles.OrderPagerTitleView
import com.pelmerio.me.databinding.LadingBuyActivityFailureOrderBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class LadingBuyFailureOrderActivity : BaseMvvmActivity() {
    private lateinit var binding: LadingBuyActivityFailureOrderBinding
    /**
     * Tab titles, read by index in the navigator adapter; must keep the same length and order as
     * mList so each tab opens its own page.
     */
    private val mTitleList = mutableListOf<String>()
    /**
     * Pager pages, one per title, in the same order as mTitleList.
     */
    private val mList = mutableListOf<BaseMvvmFragment>()
    private lateinit var commonNavigator: CommonNavigator
    private lateinit var adapter: BasePagerAdapter

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.lading_buy_activity_failure_order)
        this.binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Hands the base class a fresh UserModel; this class makes no calls on it itself.
        setUserModel(UserModel())
    }
    override fun initView() {
        val refundStr = getString(R.string.orders_refund)
        val cancelStr = getString(R.string.product_cancel)
        mTitleList.add(refundStr)
        mTitleList.add(cancelStr)
        // Each fragment receives the same localized string as its tab title, so refund is page 0
        // and cancel is page 1.
        mList.add(LadingBuyFailureOrderFragment(refundStr))
        mList.add(LadingBuyFailureOrderFragment(cancelStr))
        adapter = BasePagerAdapter(supportFragmentManager,mList)
        findViewById<SwitchViewPager>(R.id.vp_failure_order).adapter = adapter
        // A limit equal to the page count (2) keeps both fragments alive, so switching tabs does
        // not rebuild them.
        findViewById<SwitchViewPager>(R.id.vp_failure_order).offscreenPageLimit = mList.size
        commonNavigator = getCommonNavigator()
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so a swipe moves the
        // tab highlight without any extra code here.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById<SwitchViewPager>(R.id.vp_failure_order))
        findViewById<SwitchViewPager>(R.id.vp_failure_order).currentItem = 0
    }
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        // Keeps a reference to the activity, because inside the anonymous adapter below this means
        // the adapter.
        val instance = this
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount() = mTitleList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                OrderPagerTitleView(context).run {
                    // The navigator passes index values from 0 up to getCount() - 1, so the lookup
                    // stays within mTitleList.
                    textView.text = mTitleList[index]
                    normalColor = Color.parseColor("#333333")
                    // Uses the same color value as the indicator line, so the active title and the
                    // line match.
                    selectedColor = Color.parseColor("#f29f27")
                    setPadding(
                        instance.resources.getDimensionPixelSize(R.dimen.dp_3),
                        0,
                        instance.resources.getDimensionPixelSize(R.dimen.dp_3),
                        0
                    )
                    setTipState(false)
                    setOnClickListener {
                        // Only the page is set here; the ViewPagerHelper binding then updates the
                        // indicator to match.
                        instance.findViewById<SwitchViewPager>(R.id.vp_failure_order).currentItem = index
                    }
                    // Returns from getTitleView itself, not just from run, handing the configured
                    // view to the navigator.
                    return this
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                LinePagerIndicator(context).run {
                    // Exact mode draws the line at lineWidth, 24dp, whatever the width of the
                    // title text.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    // Separate interpolators for the start and end edges make the two ends of the
                    // line move at different rates during a swipe.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(Color.parseColor("#f29f27"))
                    return this
                }
            }
        }
        return commonNavigator
    }
}
