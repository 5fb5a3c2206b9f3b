/*
 * Shows two tabs of CancelOrderFragment, one built with "refund" and one with "cancel", in a
 * ViewPager with a MagicIndicator tab strip above it. initView fills the title and fragment lists
 * in the same order and gives the fragments to BasePagerAdapter. It then builds a CommonNavigator
 * whose adapter reads mTitleList for both the tab count and the labels. ViewPagerHelper.bind lets
 * pager scrolling drive the indicator, and each title click sets the pager's current item, so the
 * two stay in step. A title's index is used directly as its page index, so the two lists must keep
 * the same length and order.
 */
package com.pelmerio.me.activity.order.activitys

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.me.R
import com.pelmerio.me.activity.order.fragment.CancelOrderFragment
import com.pelmerio.me.activity.order.titles.OrderPagerTitleView
import com.pelmerio.me.databinding.ActivityCancelOrderBinding
import kotlinx.android.synthetic.main.activity_cancel_order.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 退款取消
 */
class CancelOrderActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityCancelOrderBinding
    private var adapter: BasePagerAdapter? = null
    private var commonNavigator: CommonNavigator? = null

    /**
     * Tab labels, where index i labels the fragment at index i of mList. The navigator adapter
     * reads this list lazily for its count and its titles.
     */
    private val mTitleList = ArrayList<String>()
    private val mList = ArrayList<BaseMvvmFragment>()

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_order)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Gives the inherited userModel a fresh instance once the base class has finished its own
        // binding.
        userModel = UserModel()
    }

    override fun initView() {
        mTitleList.add("退款")
        mTitleList.add("取消")
        // The string passed picks which list each fragment shows, and its position must match the
        // title added above.
        mList.add(CancelOrderFragment("refund"))
        mList.add(CancelOrderFragment("cancel"))

        adapter = BasePagerAdapter(supportFragmentManager, mList)
        vp_order.adapter = adapter
        // The limit equals the page count, so both fragments stay alive when tabs are switched
        // instead of being rebuilt.
        vp_order.offscreenPageLimit = mList.size
        commonNavigator = getCommonNavigator()
        magic_indicator.navigator = commonNavigator
        // Binding comes after the navigator is set, so page scroll and selection events move the
        // indicator line and recolour the titles.
        ViewPagerHelper.bind(magic_indicator, vp_order)
        vp_order.currentItem = 0
    }

    private fun getCommonNavigator(): CommonNavigator {
        var commonNavigator = CommonNavigator(this)
        // Adjust mode makes the titles share the full width instead of forming a scrolling strip.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTitleList == null) 0 else mTitleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                // The !! throws if the navigator ever passes a null context.
                val pagerTitleView = OrderPagerTitleView(context!!)
                pagerTitleView.textView.text = mTitleList[index]
                pagerTitleView.setNormalColor(Color.parseColor("#333333"))
                pagerTitleView.setSelectedColor(Color.parseColor("#F29F27"))
                pagerTitleView.setPadding(resources.getDimensionPixelSize(R.dimen.dp_3), 0, resources.getDimensionPixelSize(R.dimen.dp_3), 0)
                pagerTitleView.setTipState(false)
                // Clicking a title selects the page with the same index, and the indicator then
                // follows through the binding made in initView.
                pagerTitleView.setOnClickListener { vp_order.currentItem = index }
                return pagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth below rather than at the
                // width of the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Sizes are given in dp and converted to pixels for the screen density, and a
                // radius of 0 gives square ends.
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 0.0).toFloat()
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then catches up as it moves between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                // Uses the same colour as the selected title text.
                indicator.setColors(Color.parseColor("#F29F27"))
                return indicator
            }
        }
        return commonNavigator
    }
}
