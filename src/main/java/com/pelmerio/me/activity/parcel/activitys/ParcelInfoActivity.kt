/*
 * Shows a parcel's details on two tabbed pages, one for system-entered data and one for manually
 * entered data. initView reads the item ids and shipment id from the "data" bundle, builds both
 * fragments and wires the pager to a MagicIndicator tab strip. initData then loads the package
 * info once through the user model and hands the same result to both fragments. The title list and
 * the fragment list share indexes, so tab 0 opens SystemWriteFragment and tab 1 opens
 * WriteFragment.
 */
package com.pelmerio.me.activity.parcel.activitys

import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.http.bean.me.PackageInfoBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.me.R
import com.pelmerio.me.activity.order.titles.OrderPagerTitleView
import com.pelmerio.me.activity.parcel.fragments.SystemWriteFragment
import com.pelmerio.me.activity.parcel.fragments.WriteFragment
import com.pelmerio.me.databinding.ActivityParcelInfoBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.util.ArrayList

/**
 * 包裹信息
 */
class ParcelInfoActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityParcelInfoBinding

    lateinit var bundle:Bundle
    private var ids = ""
    private var shipId = ""
    private var data: PackageInfoBean? = null
    private var systemWriteFragment: SystemWriteFragment? = null
    private var writeFragment: WriteFragment? = null


    private lateinit var adapter: BasePagerAdapter


    private val mTitleList = ArrayList<String>()
    private val mList = ArrayList<BaseMvvmFragment>()
    private lateinit var commonNavigator: CommonNavigator

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parcel_info)
        setUserModel(UserModel())
        // Assigning the activity to the binding lets the layout's data-binding expressions reach
        // this activity.
        binding.activity = this
    }

    override fun initView() {

        if (intent != null) {
            // A launching intent without the "data" bundle makes this line throw; missing keys
            // inside the bundle fall back to empty strings.
            bundle = intent.getBundleExtra("data")!!
            if (bundle!=null) {
                ids = bundle.getString("itemIds","")
                shipId = bundle.getString("shipId","")
            }
        }

            // "系统录入":"手动录入"
            mTitleList.add(getString(R.string.other3_system_input))
            mTitleList.add(getString(R.string.other3_manual_input))

            // Fragment order must match mTitleList, because the tab at index i switches the pager
            // to mList[i].
            systemWriteFragment = SystemWriteFragment()
            writeFragment = WriteFragment()
            mList.add(systemWriteFragment!!)
            mList.add(writeFragment!!)


        adapter = BasePagerAdapter(supportFragmentManager,mList)
        findViewById<SwitchViewPager>(R.id.vp_order).adapter = adapter
        // With the limit equal to the page count (2), the pager keeps both fragments attached
        // instead of destroying the one off screen.
        findViewById<SwitchViewPager>(R.id.vp_order).offscreenPageLimit = mList.size


        //滑动组件
        commonNavigator = getCommonNavigator()
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // ViewPagerHelper.bind forwards page scrolling and selection to the indicator, so swipes
        // move the tab highlight; taps work the other way, through each title's click listener.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator),findViewById<SwitchViewPager>(R.id.vp_order))

    }

    override fun initData() {
        super.initData()
        // When both ids are empty, nothing is requested and the fragments get no data.
        if (ids != "" || shipId != "") {
            showLoading()
            // This relies on initView having already created both fragments, since the callback
            // dereferences them with !!.
            getUserModel()?.getPackageInfo(ids,shipId,{
                // Loading is hidden for every response, including a null result, which leaves the
                // fragments and data unchanged.
                hiddenLoading()
                if (it!=null) {
                    systemWriteFragment!!.setData(it)
                    writeFragment!!.setData(it)
                    data = it
                }
            })
        }
    }

    /**
     * 顶部索引
     */
    private fun getCommonNavigator(): CommonNavigator {
        //滑动组件
        val commonNavigator = CommonNavigator(this)
        // Adjust mode divides the strip's width evenly between the titles instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true //相等

        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // After initView has run this is 2, one tab per title added there.
                return mTitleList?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = OrderPagerTitleView(context)
                commonPagerTitleView.textView.text = mTitleList[index]
                commonPagerTitleView.setNormalColor(Color.parseColor("#333333"))
                // Titles are dark grey when idle and orange when selected, the same orange as the
                // indicator line.
                commonPagerTitleView.setSelectedColor(Color.parseColor("#F29F27"))
                commonPagerTitleView.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0
                )
                //角标
                commonPagerTitleView.setTipState(false)
                // Tapping a title selects the pager page with the same index.
                commonPagerTitleView.setOnClickListener { findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index }

                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth set below instead of matching
                // the title's width, so every tab shows a 40dp by 4dp bar with square corners.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 0.0).toFloat()
                // The bar's leading edge accelerates and its trailing edge decelerates while it
                // slides between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#F29F27"))

                return indicator
            }
        }
        return commonNavigator
    }


}
