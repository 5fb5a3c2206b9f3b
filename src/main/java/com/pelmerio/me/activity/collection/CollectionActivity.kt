/*
 * Shows two favorites tabs, goods and merchant, in a SwitchViewPager with a MagicIndicator title
 * bar. bindingLayout sets the content view and the HomeModel, and initView builds the fragments,
 * the pager and the navigator. initData checks the network and then either shows the pager or
 * moves `view` into the empty-network layout. When online it fetches the favorite totals, rewrites
 * mTitleList and refreshes the titles through titleAdapter. A CollectionEvent runs initData again,
 * so the counts are refreshed.
 */
package com.pelmerio.me.activity.collection

import android.graphics.Color
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.event.CollectionEvent
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.me.R
import com.pelmerio.me.activity.collection.fragment.CollectionGoodsFragment
import com.pelmerio.me.activity.collection.fragment.CollectionMerchantFragment
import com.pelmerio.me.activity.order.titles.OrderPagerTitleView
import com.pelmerio.me.databinding.ActivityCollectionBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe

class CollectionActivity : BaseMvvmActivity() {
    /**
     * Set in bindingLayout. Reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: ActivityCollectionBinding

    private var commonNavigator: CommonNavigator? = null
    private var adapter: BasePagerAdapter? = null

    private var mTitleList: ArrayList<String> = arrayListOf()
    private var mList: ArrayList<BaseMvvmFragment> = arrayListOf()

    private var collectionGoodsFragment: CollectionGoodsFragment? = null
    private var collectionMerchantFragment: CollectionMerchantFragment? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection)
        // The model must be set here, because initData reads it through getHomeModel() to fetch
        // the totals.
        setHomeModel(HomeModel())
        binding.activity = this
    }

    override fun initView() {
        mTitleList.add(getString(R.string.other_product_favorites))
        mTitleList.add(getString(R.string.other_merchant_subscription))

        collectionGoodsFragment = CollectionGoodsFragment()
        // The fragment gets a lambda instead of a view. Each call looks up tv_edit in this
        // activity's layout.
        collectionGoodsFragment!!.setEditView {
            findViewById<TextView>(R.id.tv_edit)
        }
        collectionMerchantFragment = CollectionMerchantFragment()


        // Page order must match mTitleList: index 0 is goods and index 1 is merchant. A title tap
        // sets currentItem to its own index.
        mList.add(collectionGoodsFragment!!)
        mList.add(collectionMerchantFragment!!)

        adapter = BasePagerAdapter(supportFragmentManager, mList)
        findViewById<SwitchViewPager>(R.id.vp_order).apply {
            setAdapter(this@CollectionActivity.adapter)
            setScrollState(false)
            // This equals 2, so neither fragment is destroyed when the other page is shown.
            offscreenPageLimit = mList.size
        }
        commonNavigator = getCommonNavigator()
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // Links the indicator to the pager, so page scrolls and selections move the line and the
        // title colours.
        ViewPagerHelper.bind(
            findViewById(R.id.magic_indicator),
            findViewById(R.id.vp_order)
        )
        findViewById<SwitchViewPager>(R.id.vp_order).currentItem = 0
    }

    override fun initData() {
        super.initData()
        if (isNet()) {
            // Detaches `view` from any current parent first. Android throws if a view that already
            // has a parent is added again, and initData can run many times.
            view?.parent.apply {
                if (this != null && this is ViewGroup) {
                    this.removeView(view)
                }
            }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility = View.GONE
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.VISIBLE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE

            // Rebuilds both titles with their counts. For example, a goods_favorites_total of 5
            // gives the goods title followed by "（5）". If bean is null, the template writes
            // "（null）".
            getHomeModel()?.getMyFavoritesTotal(onSuccess = { bean ->
                mTitleList.clear()
                mTitleList.add(
                    getString(R.string.other_product_favorites) + "（${bean?.goods_favorites_total}）"
                )
                mTitleList.add(
                    getString(R.string.other_merchant_subscription) + "（${bean?.merchant_favorites_total}）"
                )
                titleAdapter?.notifyDataSetChanged()
            }, onFail)
        } else {
            // Detaches `view` again so it can be added to rl_empty_network_layout just below.
            view?.parent.apply {
                if (this != null && this is ViewGroup) {
                    this.removeView(view)
                }
            }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(view)
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
            // The retry action re-runs this whole method, which checks the network again.
            setNetworkRefresh {
                initData()
            }
        }
    }

    /**
     * Assigned in getCommonNavigator. Until initView has run it is null, and the notify call in
     * initData does nothing.
     */
    private var titleAdapter: CommonNavigatorAdapter? = null
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        titleAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTitleList == null) 0 else mTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: OrderPagerTitleView = OrderPagerTitleView(context)
                // The text is read from mTitleList only when the view is built. That is why
                // initData calls notifyDataSetChanged to show the new counts.
                simplePagerTitleView.textView.text = mTitleList[index]
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"))
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff6a5b"))
                simplePagerTitleView.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0
                )
                simplePagerTitleView.setTipState(false)
                simplePagerTitleView.setOnClickListener {
                    findViewById<SwitchViewPager>(
                        R.id.vp_order
                    ).currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY uses the fixed lineWidth set below, not the title's width.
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
        commonNavigator.adapter = titleAdapter
        return commonNavigator
    }

    /**
     * Forwards only to the goods fragment. The merchant fragment gets no edit call.
     */
    fun toEdit(view: View) {
        collectionGoodsFragment?.toEdit(view)
    }

    /**
     * Any CollectionEvent re-runs initData, which refreshes both the network state and the tab
     * counts.
     */
    @Subscribe
    fun onCollectionEvent(event: CollectionEvent) {
        initData()
    }
}
