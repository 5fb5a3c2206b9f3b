/*
 * Shows a tabbed order screen where each tab is one order type fetched through userModel, with one
 * YaHooOrderFragment per type in a SwitchViewPager linked to a MagicIndicator. getBundle stores
 * the starting tab. initData then either builds the pager and tab strip from the fetched list or,
 * when offline, hides both and shows the view inside rl_empty_network_layout with a retry that
 * reruns initData. getCommonNavigator reads mTitleList for its titles, so the list is filled
 * before the navigator is created. onResume asks every fragment to refresh, and back navigation
 * opens the main activity with index 3.
 */
package com.pelmerio.me.activity.yahooorder

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.http.bean.me.OrderTypeBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.order.titles.OrderPagerTitleView
import com.pelmerio.me.activity.yahooorder.fragments.YaHooOrderFragment
import com.pelmerio.me.databinding.ActivityYahooOrderBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class YaHooOrderActivity : BaseMvvmActivity() {
    /**
     * mTitleList and mList stay in step: entry i of each comes from the same fetched type, and
     * both are cleared before every refill.
     */
    private val mTitleList = arrayListOf<String>()
    private val mList = arrayListOf<BaseMvvmFragment>()
    private var adapter: BasePagerAdapter? = null
    private lateinit var binding: ActivityYahooOrderBinding
    private var commonNavigator: CommonNavigator? = null
    /**
     * Tab selected once the pager is built; it comes from the bundle key "index" and defaults to
     * 0.
     */
    private var index: Int = 0
    /**
     * Read from the bundle key "childIndex", and stays -1 when the key is absent.
     */
    private var childIndex = -1         //子订单

    override fun initView() {
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yahoo_order)
        // userModel is created here because initData calls it through a safe call; if it were
        // null, the type list would never be requested and the pager would stay empty.
        userModel = UserModel()
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        index = bundle.getInt("index", 0)
        childIndex = bundle.getInt("childIndex", -1)
    }

    override fun initData() {
        super.initData()
        if (isNet()) {
            // The view is detached from its current parent first, because Android throws
            // IllegalStateException when a View that already has a parent is added to another
            // ViewGroup.
            if (view?.parent != null && view?.parent is ViewGroup) {
                val viewGroup: ViewGroup = view?.parent as ViewGroup
                viewGroup.removeView(view)
            }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.VISIBLE

            userModel?.getYahooTypes({ result ->
                val arr = result as ArrayList<OrderTypeBean>
                // 添加数据
                mTitleList.clear()
                mList.clear()
                // With three fetched types, this produces three titles and three fragments at
                // positions 0, 1 and 2.
                arr.forEach { group ->
                    mTitleList.add(group.name)
                    mList.add(YaHooOrderFragment(group))
                }
                // 初始化 ViewPager 与 adapter
                adapter = BasePagerAdapter(supportFragmentManager, mList)
                findViewById<SwitchViewPager>(R.id.vp_order).adapter = adapter
                // Setting the limit to the page count keeps every fragment alive. With 3 types, no
                // page is ever destroyed while swiping.
                findViewById<SwitchViewPager>(R.id.vp_order).offscreenPageLimit = mList.size
                // 初始化 CommonNavigator
                commonNavigator = getCommonNavigator()
                // 赋值给 MagicIndicator
                findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
                val viewPager: SwitchViewPager = findViewById(R.id.vp_order)
                val magicIndicator: MagicIndicator = findViewById(R.id.magic_indicator)
                // Binding happens after the navigator is assigned, so page scrolls and selections
                // move the indicator line and title colours.
                ViewPagerHelper.bind(magicIndicator, viewPager)

                // 设置当前页
                findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
                // 是否有其他支付的提示
                (0 until mTitleList.size).forEach { index ->
                    val orderPagerTitleView = (commonNavigator!!.getPagerTitleView(index) as OrderPagerTitleView)
                    // Title views exist only after the navigator is attached. This replaces the
                    // false tip state set in getTitleView with is_poptips from the type at the
                    // same position. The lambda's index shadows the field.
                    orderPagerTitleView.setTipState(arr[index].is_poptips)
                }
            })
        } else {
            // 无网络
            if (view?.parent != null && view?.parent is ViewGroup) {
                val viewGroup: ViewGroup = view?.parent as ViewGroup
                viewGroup.removeView(view)
            }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(view)
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
            // The retry reruns the whole of initData, so the network is checked again and the view
            // is detached again before anything is rebuilt.
            setNetworkRefresh {
                initData()
            }
        }
    }

    private fun getCommonNavigator(): CommonNavigator {
        // 初始化 CommonNavigator
        val commonNavigator = CommonNavigator(this@YaHooOrderActivity)
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = OrderPagerTitleView(context)
                // Here index is the tab position, and it matches the fragment at the same position
                // in mList.
                pagerTitleView.getTextView().text = mTitleList[index]
                pagerTitleView.setNormalColor(Color.parseColor("#333333"))
                pagerTitleView.setSelectedColor(Color.parseColor("#f27f29"))

                // 修改内边距
                pagerTitleView.setPadding(
                        this@YaHooOrderActivity.resources.getDimensionPixelSize(R.dimen.dp_3),
                        0,
                        this@YaHooOrderActivity.resources.getDimensionPixelSize(R.dimen.dp_3),
                        0
                )
                // 初始化不需要显示
                pagerTitleView.setTipState(false)

                pagerTitleView.setOnClickListener {
                    // Clicking a tab only changes the pager's page; the indicator follows through
                    // the ViewPagerHelper binding.
                    findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
                }

                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a line of fixed lineWidth (24dp) instead of the title's
                // width, 4dp tall with 2dp rounded corners.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }
        }
        return commonNavigator
    }

    override fun onBackPressed() {
        // The main activity is opened after the default back handling, with 3 passed under the key
        // "index".
        super.onBackPressed()
        val bundle = Bundle()
        bundle.putInt("index", 3)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)
    }

    /**
     * 反复onResume时,刷新
     */
    override fun onResume() {
        super.onResume()
        // The cast holds because initData only adds YaHooOrderFragment instances. Before the types
        // have loaded, mList is empty and nothing is refreshed.
        mList.forEach {
            (it as YaHooOrderFragment).onRefreshData()
        }
    }

    /**
     * 跳转信用评级界面
     * @param view View
     */
    fun toCreditRating(view: View) {
        // Called from the layout through the activity variable set in bindingLayout.
        fastClickChecked(view)
        JumpRoutingUtils.jump(this@YaHooOrderActivity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CREDIT_RATING)
    }
}
