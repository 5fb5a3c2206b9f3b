/*
 * Builds a tabbed pager of order lists from an OrderTypeBean's children. Each child becomes one
 * tab title and one page: a nested WaitPaymentFragment when it has children of its own, or an
 * OrderFragment when it does not, so tabs can nest several levels. Titles and pages sit in two
 * parallel lists that feed the pager adapter and the indicator's navigator, and ViewPagerHelper
 * keeps the two in step. An optional child index picks the page shown first.
 */
package com.pelmerio.me.activity.order.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelmerio.app_base.http.bean.me.OrderTypeBean
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.me.R
import com.pelmerio.me.activity.order.titles.OrderPagerChildTitleView
import com.pelmerio.me.databinding.FragmentWaitPaymentBinding

import kotlinx.android.synthetic.main.fragment_wait_payment.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * childIndex defaults to -1, which leaves the pager on its first page. Nested pages built below
 * are always created with this default.
 */
class WaitPaymentFragment @JvmOverloads constructor(private val typeBean: OrderTypeBean, private val childIndex: Int = -1) : BaseMvvmFragment() {

    private lateinit var commonNavigator: CommonNavigator
    private lateinit var binding: FragmentWaitPaymentBinding
    private lateinit var adapter: BasePagerAdapter
    /**
     * mTitleList and mList stay index-aligned: entry i of each holds the title and the page for
     * children[i].
     */
    private var mTitleList: ArrayList<String> = ArrayList()
    private var mList: ArrayList<BaseMvvmFragment> = ArrayList()
    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWaitPaymentBinding.inflate(inflater, container, false)
        binding.fragment = this
        return binding.root
    }

    override fun initView() {
        super.initView()
        // children must not be null here. The isEmpty check stops titles and pages from being
        // added a second time when initView runs again.
        if (mList.isEmpty()) typeBean.children!!.forEach {
            // An empty numbers string shows the bare name. Otherwise the count is added in
            // full-width parentheses, e.g. name "A" with numbers "3" gives "A（3）".
            if (it.numbers == "") {
                mTitleList.add(it.name)
            } else {
                mTitleList.add(it.name + "（" + it.numbers + "）")
            }
            // The parent key is prefixed onto the child key, e.g. parent "a" and child "b" give
            // "a_b". This mutates the shared bean, so the tabs are built only once per fragment
            // instance.
            it.key = typeBean.key + "_" + it.key
            // Only a child with a non-empty children list becomes a nested tab fragment. A null or
            // empty list makes it a leaf order list.
            if (it.children != null && it.children!!.isNotEmpty()) {
                mList.add(WaitPaymentFragment(it))
            } else {
                mList.add(OrderFragment(it))
            }
        }
        adapter = BasePagerAdapter(childFragmentManager, mList)

        vp_wait_payment_order.adapter = adapter
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // rebuild the order lists.
        vp_wait_payment_order.offscreenPageLimit = mList.size

        /**
         * 切换标题 、 监听页面滚动
         */
        commonNavigator = getCommonNavigator()
        magic_indicator.navigator = commonNavigator
        ViewPagerHelper.bind(magic_indicator, vp_wait_payment_order)
        // Any value other than -1 selects that tab once the pager and indicator are bound.
        if (childIndex != -1) {
            vp_wait_payment_order.currentItem = childIndex
        }

    }

    /**
     * 标题设置
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList?.size ?: 0
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val titleView = OrderPagerChildTitleView(context)
                titleView.textView.text = mTitleList[index]
                titleView.normalColor = Color.parseColor("#333333")
                titleView.selectedColor = Color.parseColor("#ff6a5b")
                // With exactly two tabs, each title's minimum width is half the display width less
                // dp_45. Otherwise it is a third less dp_10, e.g. on a 1080-pixel display, 360 px
                // less dp_10.
                if (mTitleList.size == 2) {
                    titleView.textView.minWidth = activity!!.windowManager.defaultDisplay.width / 2 - resources.getDimensionPixelSize(R.dimen.dp_45)
                } else {
                    titleView.textView.minWidth = activity!!.windowManager.defaultDisplay.width / 3 - resources.getDimensionPixelSize(R.dimen.dp_10)
                }
                // Tapping a title moves the pager to that index. Page swipes update the titles
                // through ViewPagerHelper.bind.
                titleView.setOnClickListener { vp_wait_payment_order.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // No indicator is drawn under the selected title; the selection shows only through
                // the title colours.
                return null
            }
        }
        return commonNavigator
    }
}
