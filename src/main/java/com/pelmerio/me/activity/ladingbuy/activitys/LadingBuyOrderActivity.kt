/*
 * Shows lading-buy orders as tabbed pages, one page per type that the user model returns. initData
 * checks the network. When online, it hides the empty-network layout, requests the types and
 * builds the fragments, titles, pager adapter and a CommonNavigator. It binds the navigator to the
 * pager with ViewPagerHelper, selects the stored index and sets each tab's tip state. When
 * offline, it moves `view` into the empty-network container and registers a refresh that reruns
 * initData. getBundle stores the start index, which is applied on load or immediately if pages
 * already exist.
 */
package com.pelmerio.me.activity.ladingbuy.activitys

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyTypeBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyOrderFragment
import com.pelmerio.me.activity.order.titles.OrderPagerTitleView
import com.pelmerio.me.databinding.LadingBuyActivityOrderBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class LadingBuyOrderActivity : BaseMvvmActivity() {
    private var binding: LadingBuyActivityOrderBinding? = null
    /**
     * Titles and fragments are parallel lists: entry i of each comes from the same type bean, and
     * both are cleared and refilled together.
     */
    private val mTitleList = ArrayList<String>()
    private val mList = ArrayList<BaseMvvmFragment>()
    private var adapter: BasePagerAdapter? = null
    private var commonNavigator: CommonNavigator? = null
    /**
     * Tab to select; defaults to 0 and is applied once the types load.
     */
    private var index: Int = 0
    private var jgw_jump: Boolean = false

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.lading_buy_activity_order)
        binding?.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        index = bundle.getInt("index", 0)
        jgw_jump = bundle.getBoolean("jgw_jump")
        // Applies the index only when pages exist and both the list and the pager children cover
        // it. For example, with 3 pages, index 2 is selected and index 3 is ignored. Before the
        // first load mList is empty, so the success callback applies the stored index instead.
        if (mList.size > 0 && mList.size > index && findViewById<SwitchViewPager>(R.id.vp_order).childCount > index)
            findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
    }

    override fun initView() {
        findViewById<SwitchViewPager>(R.id.vp_order).setScrollState(false)
    }

    override fun initData() {
        super.initData()
        if (isNet()) {
            // A View can have only one parent, so `view` is detached from wherever it was placed
            // before, such as the offline container.
            view?.parent.apply {
                if (this != null && this is ViewGroup) {
                    this.removeView(view)
                }
            }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.VISIBLE
            // The callback casts the result to a list of type beans and clears both lists first,
            // so a retry does not duplicate tabs. offscreenPageLimit equal to the page count keeps
            // every fragment alive. Tip states are set last, after the navigator is attached, so
            // getPagerTitleView(i) can return the created title for listTex[i].
            userModel?.getLadingBuyTypes(onSuccess = {
                val listTex: ArrayList<LadingBuyTypeBean> = it as ArrayList<LadingBuyTypeBean>
                mTitleList.clear()
                mList.clear()
                for (bean in listTex) {
                    mTitleList.add(bean.name)
                    mList.add(LadingBuyOrderFragment(bean))
                }
                adapter = BasePagerAdapter(
                    supportFragmentManager,
                    mList
                )
                findViewById<SwitchViewPager>(R.id.vp_order).adapter = adapter
                findViewById<SwitchViewPager>(R.id.vp_order).offscreenPageLimit = mList.size
                commonNavigator = getCommonNavigator()
                findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
                ViewPagerHelper.bind(
                    findViewById(R.id.magic_indicator),
                    findViewById(R.id.vp_order)
                )
                findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
                for (i in 0 until mTitleList.size) {
                    (commonNavigator!!.getPagerTitleView(i) as OrderPagerTitleView).setTipState(
                        listTex[i].is_remind
                    )
                }
            })
        } else {
            // Detaching first avoids the IllegalStateException that addView throws for a child
            // that already has a parent.
            view?.parent.apply {
                if (this != null && this is ViewGroup) {
                    this.removeView(view)
                }
            }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(view)
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
            // Retrying reruns the whole check, so a restored connection takes the online branch.
            setNetworkRefresh {
                initData()
            }
        }
    }


    /**
     * Adjust mode spreads the tabs across the width, and the tab count always follows mTitleList
     * at the time the navigator asks.
     */
    private fun getCommonNavigator(): CommonNavigator? {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            // The `index` parameter shadows the activity field, so the click listener captures
            // this tab's own position.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val orderPagerTitleView = OrderPagerTitleView(context)
                orderPagerTitleView.textView.text = mTitleList[index]
                orderPagerTitleView.setNormalColor(Color.parseColor("#333333"))
                orderPagerTitleView.setSelectedColor(Color.parseColor("#f29f27"))
                orderPagerTitleView.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0
                )
                // Every tab starts without a tip, and initData then sets the real state from
                // is_remind.
                orderPagerTitleView.setTipState(false)
                orderPagerTitleView.setOnClickListener(View.OnClickListener {
                    findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
                })
                return orderPagerTitleView
            }


            // A fixed 24dp by 4dp line with 2dp rounded corners, in the same orange as the
            // selected title. The accelerate and decelerate interpolators shape its movement
            // between tabs.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.run {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(Color.parseColor("#f29f27"))
                }
                return indicator
            }
        }
        return commonNavigator
    }

    //退款/取消
    fun toRefundAndCancel(view: View) {
        // Checks for a fast repeat click before routing to the failure-order screen.
        fastClickChecked(view)
        JumpRoutingUtils.jump(
            this, RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_LADING_BUY_FAILURE_ORDER
        )
    }

}
