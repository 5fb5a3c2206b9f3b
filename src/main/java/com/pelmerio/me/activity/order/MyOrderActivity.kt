/*
 * Shows the user's orders as swipeable pages with a tab strip, one page per order type. When the
 * network is available, initData asks UserModel for the order types and turns each type into an
 * OrderFragment page. A type with children gets one page per child instead. mTitleList and mList
 * are filled in step, so position i in both refers to the same type, and the pager adapter and tab
 * navigator are built from them afterwards. Offline, the pager and tabs are hidden and a retry
 * reruns initData.
 */
package com.pelmerio.me.activity.order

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
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.order.fragment.OrderFragment
import com.pelmerio.me.activity.order.titles.OrderPagerTitleView
import com.pelmerio.me.databinding.ActivityMyOrderBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MyOrderActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityMyOrderBinding
    private var commonNavigator: CommonNavigator? = null
    /**
     * Tab titles, kept in step with mList. The navigator adapter reads this list whenever it is
     * asked for a count or a title, so it must be filled before the navigator is attached.
     */
    private val mTitleList = ArrayList<String>()
    private val mList = ArrayList<BaseMvvmFragment>()
    private var adapter: BasePagerAdapter? = null
    /**
     * Page to open first. It is applied only when it is less than the number of pages built.
     */
    private var index = 0
    private var childIndex = -1

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_my_order
        )
        // initData loads the types through this model. Because the call is null-safe, a missing
        // model skips loading without an error.
        userModel = UserModel()
        binding.activity = this
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing "index" extra falls back to 0, the first page.
        index = bundle.getInt("index", 0)
        childIndex = bundle.getInt("childIndex", -1)
    }

    override fun initView() {

    }

    override fun initData() {
        super.initData()
        if (isNet()) {
            // The shared view is detached from any parent first, because Android's addView throws
            // if the child already has one. The offline branch re-adds it to the empty-network
            // layout.
            view?.parent?.let { if(it is ViewGroup) it.removeView(view) }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.VISIBLE
            // Clearing both lists in the callback keeps a retry after a network refresh from
            // appending duplicate pages.
            userModel?.getTypes(onSuccess = {
                val types = it as ArrayList<OrderTypeBean>
                mTitleList.clear()
                mList.clear()
                types.forEach { type ->
                    if (!type.children.isNullOrEmpty()) {
                        // child types get one page each, keyed by parent and child key
                        type.children!!.forEach { child ->
                            mTitleList.add(child.name)
                            // The child's key is rewritten in place to the parent key, an
                            // underscore, then the child key. For example, parent "a" with child
                            // "b" becomes "a_b". tabTypes below sees these rewritten beans.
                            child.key = "${type.key}_${child.key}"
                            mList.add(OrderFragment(child))
                        }
                    } else {
                        mTitleList.add(type.name)
                        mList.add(OrderFragment(type))
                    }
                }
                adapter = BasePagerAdapter(supportFragmentManager, mList)
                findViewById<SwitchViewPager>(R.id.vp_order).adapter = adapter
                findViewById<SwitchViewPager>(R.id.vp_order).offscreenPageLimit =
                    mList.size

                commonNavigator = getCommonNavigator()
                findViewById<MagicIndicator>(R.id.magic_indicator).navigator =
                    commonNavigator
                ViewPagerHelper.bind(
                    findViewById<MagicIndicator>(R.id.magic_indicator),
                    findViewById<SwitchViewPager>(R.id.vp_order)
                )
                if (index < mList.size) {
                    // An out-of-range index is ignored and the pager stays on its first page.
                    findViewById<SwitchViewPager>(R.id.vp_order).currentItem =
                        index
                }

                val tabTypes = types.flatMap { if (it.children.isNullOrEmpty()) listOf(it) else it.children!! }
                for (i in mTitleList.indices) {
                    // tabTypes is flattened the same way the loop built mTitleList. Types [A,
                    // B(B1, B2)] give tabs A, B1 and B2, so tabTypes[i] matches title i. The cast
                    // relies on getTitleView creating OrderPagerTitleView instances, and the tip
                    // state here replaces the false set there.
                    val v = commonNavigator!!.getPagerTitleView(i)
                    (v as OrderPagerTitleView).setTipState(tabTypes[i].is_poptips)
                }
            })
        } else {
            // Offline, the empty-network layout is populated while the pager and tabs are hidden.
            view?.parent?.let { if(it is ViewGroup) it.removeView(view) }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(view)
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
            // Retrying calls initData again, which rechecks the network before choosing a branch.
            setNetworkRefresh {
                initData()
            }
        }
    }


    private fun getCommonNavigator(
    ): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        // The adapter builds tabs lazily from mTitleList at call time rather than copying it.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val pagerTitleView = OrderPagerTitleView(context!!)
                pagerTitleView.textView.text = mTitleList[index]
                pagerTitleView.setNormalColor(Color.parseColor("#333333"))
                pagerTitleView.setSelectedColor(Color.parseColor("#F29F27"))

                // The dp_8 dimension is applied to both the left and right padding of every tab.
                val v = resources.getDimensionPixelSize(R.dimen.dp_8)
                pagerTitleView.setPadding(
                    v, 0, v, 0
                )
                pagerTitleView.setTipState(false)
                // Inside the listener, index is the tab's position parameter, not the activity
                // field. Clicking a tab selects the matching pager page.
                pagerTitleView.setOnClickListener {
                    findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 40dp instead of matching
                // each title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                // A radius of 0 gives the line square ends.
                indicator.roundRadius = UIUtil.dip2px(context, 0.0).toFloat()
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then contracts as the page changes.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#F29F27"))
                return indicator
            }
        }
        return commonNavigator
    }


    override fun onBackPressed() {
        // The screen is finished first, then the main activity is opened with tab index 2.
        super.onBackPressed()
        val bundle = Bundle()
        bundle.putInt("index", 2)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_APP,
            RoutingConfig.APP.ACTIVITY_MAIN,
            bundle
        )
    }

    fun toShopCart(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        // Opens the main activity with tab index 1.
        bundle.putInt("index", 1)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_APP,
            RoutingConfig.APP.ACTIVITY_MAIN,
            bundle
        )
    }
}
