/*
 * Loads the editable detail of one lading-buy order by its order id, shows the pause reason and
 * the matched store, and lists the order's products with one indicator tab per product. The detail
 * reply fills mTitleList and the adapter from the same product list, so tab i and row i refer to
 * the same product. A second request, chained on that reply, fetches the store from the detail's
 * match type and value. Tab clicks scroll the list, and list scrolling selects the tab of the
 * first visible row. Saving sends the whole bean back as JSON, while cancelling only posts an
 * event and closes.
 */
package com.pelmerio.me.activity.ladingbuy.activitys

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderEditInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.MatchSiteBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.ladingbuy.adapter.LadingBuyEditOrderAdapter
import com.pelmerio.me.databinding.LadingBuyActivityEditOrderBinding
import com.pelmerio.me.event.EditEvent
import com.pelmerio.me.event.UpdateLadingBuyOrderEvent
import kotlinx.android.synthetic.main.lading_buy_activity_edit_order.*
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class LadingBuyEditOrderActivity : BaseMvvmActivity() {
    private lateinit var binding: LadingBuyActivityEditOrderBinding

    /**
     * Stays null until the detail callback runs; toWebInstructions and commit dereference it with
     * !!, so both need the load to have finished.
     */
    private var ladingBuyOrderEditInfoBean: LadingBuyOrderEditInfoBean? = null
    private var mAdapter: LadingBuyEditOrderAdapter? = null
    private var webSiteInfoBean: MatchSiteBean? = null

    /**
     * One label per product, in product order, filled in initData; the navigator's getCount and
     * getTitleView read it.
     */
    private var mTitleList = arrayListOf<String>()
    /**
     * At -1, scrolling drives the tabs; any other value makes the next scroll event skip the sync
     * once and reset to -1.
     */
    private var positioning = -1
    /**
     * Empty when the launching bundle has no order_id, and still sent to the detail request as is.
     */
    private var orderId: String = ""
    /**
     * Set from the matched store's link in matchSite, so it stays empty until that reply arrives.
     */
    var webLink: String = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.lading_buy_activity_edit_order)
        binding.activity = this
        // commit only checks for "cancel", so any other type string, such as "save", takes the
        // saving branch.
        binding.rightButtonType = "save"
        binding.liftButtonType = "cancel"
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Set before initData runs, since every request goes through getUserModel()?. and does
        // nothing while it is null.
        setUserModel(UserModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        orderId = bundle.getString("order_id", "")
    }

    override fun initView() {
        mAdapter = LadingBuyEditOrderAdapter()
        rv_order_list.setHasFixedSize(true)
        rv_order_list.isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(this)
        rv_order_list.layoutManager = linearLayoutManager
        rv_order_list.adapter = mAdapter
        rv_order_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (positioning == -1) {  //不是代码点击
                    // Example: with three products and the second row at the top of the list,
                    // position 1 selects the second tab.
                    val positionByScroll: Int = linearLayoutManager.findFirstVisibleItemPosition()
                    magic_indicator.onPageSelected(positionByScroll)  //滚动到哪就将该tab设置选中
                    // Passing offset 0.0 and 0 pixels places the indicator fully on that tab
                    // rather than between two tabs.
                    magic_indicator.onPageScrolled(
                        positionByScroll,
                        0.0f,
                        0
                    )   //设置该tab背景色
                } else {
                    positioning = -1
                }
            }
        })

    }

    override fun initData() {
        super.initData()
        // Failures go to the base class's onFail; a successful reply with a null bean changes
        // nothing on screen.
        getUserModel()?.getRequestEditDetail(orderId,
            { it: LadingBuyOrderEditInfoBean? ->
                if (it != null) {
                    ladingBuyOrderEditInfoBean = it
                    Logger.e("--------------" + Gson().toJson(ladingBuyOrderEditInfoBean))
                    // The store lookup needs the match type and value from this reply, so it can
                    // only start here.
                    matchSite(
                        ladingBuyOrderEditInfoBean!!.matchSiteType,
                        ladingBuyOrderEditInfoBean!!.matchSiteRelevantVal
                    )

                    // The fixed heading and the pause reason are joined with a line break and
                    // rendered as HTML.
                    tv_header_tip_content.text =
                        Html.fromHtml("<font size=\"5\">暂停理由</font><br/>${ladingBuyOrderEditInfoBean!!.pause_reason}")


                    val size = ladingBuyOrderEditInfoBean!!.product.size
                    // Labels count from 1 while the list indexes from 0: for 3 products,
                    // product[0] to product[2] get labels 1 to 3. Each label is also written into
                    // that product's index field, which commit sends back.
                    for (i in 1..size) {
                        mTitleList.add("商品 $i")
                        ladingBuyOrderEditInfoBean!!.product[i - 1].index = "商品 $i"
                    }

                    // Set only after mTitleList is filled, because the navigator builds its tabs
                    // from that list's size and entries.
                    magic_indicator.navigator = getCommonNavigator()
                    // The rows come from the same list the labels came from, which keeps row
                    // positions and tab indexes aligned.
                    mAdapter!!.setNewInstance(ladingBuyOrderEditInfoBean!!.product)
                }
            }, onFail)
    }

    //根据type和relevantVal 匹配商店
    private fun matchSite(type: String, relevantVal: String) {
        // A null result clears the store name and skips the tag. Tag colours must be strings
        // Color.parseColor accepts, or it throws.
        getUserModel()?.matchSite(type, relevantVal, { it: MatchSiteBean? ->
            webSiteInfoBean = it
            tv_web_site_name.text = it?.name
            it?.tag?.let {
                rtv_web_site_state.text = it.name
                rtv_web_site_state.setTextColor(Color.parseColor(it.fontColour))
                rtv_web_site_state.delegate.setBackgroundColor(Color.parseColor(it.backgroundColour))
            }

            webLink = it?.link.toString()

        })
    }

    /**
     * Each tab is a title that shifts from grey to the accent colour, and the line indicator is
     * drawn in that same accent colour.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitleList[index]
                simplePagerTitleView.normalColor = Color.parseColor("#333333")
                simplePagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                simplePagerTitleView.setOnClickListener {
                    val linearLayoutManager = rv_order_list.layoutManager as LinearLayoutManager
                    // Offset 0 puts the chosen product's row at the top of the list, matching what
                    // the scroll listener reads as the first visible row.
                    linearLayoutManager.scrollToPositionWithOffset(index, 0)
                    magic_indicator.onPageSelected(index)   //滚动到哪就将该tab设置选中
                    magic_indicator.onPageScrolled(index, 0.0f, 0)   //设置该tab背景色
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth, 30dp here, whatever the width of the
                // title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 30.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                // The start and end interpolators shape how the line's edges move when the
                // selection passes from one tab to the next.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }
        }

        return commonNavigator
    }

    fun toWebInstructions(view: View) {
        fastClickChecked(view)
        val bundle =
            Bundle().apply {
                // These two values are the same pair matchSite sent, so the instructions screen
                // refers to the same matched store.
                putString("web_instructions_type", ladingBuyOrderEditInfoBean!!.matchSiteType)
                putString(
                    "web_instructions_relevant_val",
                    ladingBuyOrderEditInfoBean!!.matchSiteRelevantVal
                )
            }
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS,
            bundle
        )
    }

    fun commit(view: View, storageType: String) {
        // Cancel sends no request: it posts an update event with a null order, then closes the
        // screen.
        if ("cancel" == storageType) {
            postEvent(UpdateLadingBuyOrderEvent(null))
            finish()
        } else {
            fastClickChecked(view)

            val product = mutableListOf<String>()
            for (bean in ladingBuyOrderEditInfoBean!!.product) {
                product.add(Gson().toJson(bean))
            }

            // The whole bean, products and index labels included, is sent as one JSON string; the
            // code below runs only on success.
            getUserModel()?.editRequestEditDetail(Gson().toJson(ladingBuyOrderEditInfoBean),
                {
                    Toaster.showCenter("编辑完成")
                    postEvent(EditEvent())
                    val bundle = Bundle()
                    // After EditEvent is posted, the order screen is opened with index 2 in its
                    // bundle.
                    bundle.putInt("index", 2)
                    JumpRoutingUtils.jump(
                        this@LadingBuyEditOrderActivity,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER, bundle
                    )
                })
        }

    }

}
