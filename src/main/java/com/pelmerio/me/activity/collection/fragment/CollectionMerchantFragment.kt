/*
 * Shows the user's followed merchants in a swipeable list and lets them filter it by platform and
 * by a special-follow flag. initData fetches the platforms, puts an all-platforms entry first and
 * builds tag chips from them. A chip tap only flips isSelected on the SiteDetailBean objects that
 * siteList also holds; commitSite turns those flags into the header label and a reload. loadData
 * is the one reload path: it collapses the filter panel, builds site ids and the special flag, and
 * replaces the adapter's rows. Swipe menus, long presses and CollectionEvent change data through
 * HomeModel and then call loadData again.
 */
package com.pelmerio.me.activity.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.event.CollectionEvent
import com.pelmerio.app_base.http.bean.home.CollectionMerchantBean
import com.pelmerio.app_base.http.bean.home.SiteDetailBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.empty.EmptyCollectionView
import com.pelmerio.app_base.view.flowlayout.FlowLayout
import com.pelmerio.app_base.view.flowlayout.adapter.TagAdapter
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R
import com.pelmerio.me.activity.collection.adapter.CollectionMerchantAdapter
import com.pelmerio.me.databinding.FragmentCollectionMerchantBinding
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.android.synthetic.main.fragment_collection_merchant.*
import org.greenrobot.eventbus.Subscribe

class CollectionMerchantFragment : BaseMvvmFragment() {
    private lateinit var binding: FragmentCollectionMerchantBinding

    private var adapter: CollectionMerchantAdapter? = null

    /**
     * When true, loadData passes 1 as the special filter; when false it passes null.
     * specialRelationship flips it.
     */
    private var isSpecial = false
    /**
     * Maps platform name to its selected flag as of the last loadData or commitSite, so chip taps
     * made since then are not counted. Entries are keyed by name, so two platforms with the same
     * name share one entry.
     */
    private val currentSiteList = HashMap<String, Boolean>()
    /**
     * Replaced in initData by the fetched list with the "全部平台" entry at index 0. It holds the same
     * bean objects the tag adapter mutates, so chip taps show up here without copying.
     */
    private var siteList = arrayListOf<SiteDetailBean>()

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCollectionMerchantBinding.inflate(inflater,container,false).apply {
            // Gives the binding's layout variable a reference to this fragment.
            fragment = this@CollectionMerchantFragment
        }
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    override fun initView() {
        super.initView()
        adapter = CollectionMerchantAdapter()
        srv_merchants.setHasFixedSize(true)
        srv_merchants.isNestedScrollingEnabled = false
        srv_merchants.layoutManager = LinearLayoutManager(activity)
        // Builds each row's right-hand menu from that row's is_special value. Both branches add
        // the red item first and the special-toggle item second, which is the order the click
        // listener relies on (0 and 1). The toggle item is wider (dp_85) when the row is already
        // special. The size check adds no items when the adapter has no data.
        val swipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
            if (adapter!!.data != null && adapter!!.data.size > 0) {
                if (adapter!!.data[position].is_special == "0") {
                    val cancelItem = SwipeMenuItem(activity)
                    cancelItem.setBackgroundColorResource(R.color.color_f14f46)
                    cancelItem.setWidth(resources.getDimensionPixelSize(R.dimen.dp_64))
                    cancelItem.setHeight(resources.getDimensionPixelSize(R.dimen.dp_69))
                    cancelItem.setText("取消关注")
                    cancelItem.setTextColorResource(R.color.color_ffffff)
                    val specialItem = SwipeMenuItem(activity)
                    specialItem.setBackgroundColorResource(R.color.color_ffb43b)
                    specialItem.setWidth(resources.getDimensionPixelSize(R.dimen.dp_64))
                    specialItem.setHeight(resources.getDimensionPixelSize(R.dimen.dp_69))
                    specialItem.setText("特别关注")
                    specialItem.setTextColorResource(R.color.color_ffffff)
                    rightMenu.addMenuItem(cancelItem)
                    rightMenu.addMenuItem(specialItem)
                } else {
                    val cancelItem = SwipeMenuItem(activity)
                    cancelItem.setBackgroundColorResource(R.color.color_f14f46)
                    cancelItem.setWidth(resources.getDimensionPixelSize(R.dimen.dp_64))
                    cancelItem.setHeight(resources.getDimensionPixelSize(R.dimen.dp_69))
                    cancelItem.setText("取消关注")
                    cancelItem.setTextColorResource(R.color.color_ffffff)
                    val specialItem = SwipeMenuItem(activity)
                    specialItem.setBackgroundColorResource(R.color.color_ffb43b)
                    specialItem.setWidth(resources.getDimensionPixelSize(R.dimen.dp_85))
                    specialItem.setHeight(resources.getDimensionPixelSize(R.dimen.dp_69))
                    specialItem.setText(getString(R.string.other2_unset_special))
                    specialItem.setTextColorResource(R.color.color_ffffff)
                    rightMenu.addMenuItem(cancelItem)
                    rightMenu.addMenuItem(specialItem)
                }
            }
        }
        srv_merchants.setSwipeMenuCreator(swipeMenuCreator)
        srv_merchants.setOnItemMenuClickListener(OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
            menuBridge.closeMenu()
            val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。
            // Position 0 is the red item and cancels the follow; position 1 flips is_special, for
            // example "1" is sent as "0" and anything else as "1". Both reload on success.
            if (menuPosition == 0) {
                val bean: CollectionMerchantBean = adapter?.data?.get(adapterPosition) as CollectionMerchantBean
                val id: Int = bean.id
                getHomeModel()?.cancelCollectionMerchant(id, { loadData() })
            } else if (menuPosition == 1) {
                val bean: CollectionMerchantBean = adapter?.data?.get(adapterPosition) as CollectionMerchantBean
                getHomeModel()?.update(bean.id.toString(),if (bean.is_special == "1") "0" else "1", {
                    loadData()
                })
            }
        }) // RecyclerView的Item的Menu点击监听。
        srv_merchants.adapter = adapter
        // Long press offers the same two actions through a dialog. Its label depends on
        // is_special. A result of 1 cancels the follow, and any other result toggles special.
        // Returning true consumes the press.
        adapter!!.setOnItemLongClickListener { adapter, view, position ->
            val bean: CollectionMerchantBean = adapter.data[position] as CollectionMerchantBean
            DialogProvider.getInstance().showSetCollectionDialog(activity!!, getString(if (bean.is_special == "1") R.string.other2_unset_special else R.string.other2_set_special)) { result ->
                if (result == 1) {
                    getHomeModel()?.cancelCollectionMerchant(bean.id, {
                        loadData()
                    })
                } else {
                    getHomeModel()?.update(bean.id.toString(),if (bean.is_special == "1") "0" else "1", {
                        loadData()
                    })
                }
            }
            true
        }
        // Loads the list once when the view is set up. siteList may still be empty here, in which
        // case no site ids are sent.
        loadData()
    }

    override fun initData() {
        super.initData()
        // The fetched list is cast, not copied, so adding the all-platforms entry at index 0 also
        // changes the object passed to setScreeningLayout. The entry uses site_id -1 and starts
        // out selected.
        getHomeModel()?.getAllSite({
            val list = it as ArrayList<SiteDetailBean>
            list.add(0, SiteDetailBean(-1, "全部平台", true))
            for (bean in list) {
                currentSiteList[bean.name] = bean.isSelected
            }
            siteList = list
            setScreeningLayout(it)
        })
    }

    /**
     * Hides the filter panel first so every reload leaves the header collapsed. Without a network
     * it only shows a toast and leaves the current rows in place.
     */
    fun loadData() {
        hiddenOptions()
        if (isNet()) {
            val siteListId = ArrayList<Int>()
            // Refreshes currentSiteList from the beans and collects the ids of selected platforms.
            // The -1 entry is skipped, so choosing only "全部平台" sends an empty id list.
            for (siteBean in siteList) {
                currentSiteList[siteBean.name] = siteBean.isSelected
                if (siteBean.isSelected && siteBean.site_id != -1) {
                    siteListId.add(siteBean.site_id)
                }
            }
            getHomeModel()?.getCollectionMerchantList(
                if (isSpecial) 1 else null,
                siteListId,
                { list ->
                    adapter?.data?.clear()
                    adapter?.notifyDataSetChanged()
                    adapter?.setNewInstance(list as ArrayList<CollectionMerchantBean>)
                    adapter!!.setEmptyView(EmptyCollectionView(activity!!))
                },
                { code, message ->
                    Toaster.show(message)
                    adapter!!.setEmptyView(EmptyCollectionView(activity!!))
                }
            )
        } else {
            Toaster.showCenter("当前无网络")
        }
    }

    private fun setScreeningLayout(list: List<SiteDetailBean>) {
        tfl_site.setChildClickable(true)
        // Each chip reads its bean's isSelected, and a tap calls notifyDataChanged so every chip
        // redraws with its new colours.
        tfl_site.adapter = object : TagAdapter<SiteDetailBean>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: SiteDetailBean): View {
                val view: RadiusTextView = LayoutInflater.from(activity).inflate(R.layout.view_site, tfl_site, false) as RadiusTextView
                view.text = t.name
                val paddingLayoutV = FrameLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.dp_100), resources.getDimensionPixelSize(R.dimen.dp_32))
                paddingLayoutV.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_11)
                paddingLayoutV.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_11)
                paddingLayoutV.topMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
                paddingLayoutV.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
                view.layoutParams = paddingLayoutV
                if (!t.isSelected) {
                    view.delegate.backgroundColor = ContextCompat.getColor(activity!!, R.color.color_f4f5f7)
                    view.setTextColor(ContextCompat.getColor(activity!!, R.color.color_666666))
                } else {
                    view.delegate.backgroundColor = ContextCompat.getColor(activity!!, R.color.color_ff6a5b)
                    view.setTextColor(ContextCompat.getColor(activity!!, R.color.color_ffffff))
                }
                view.setOnClickListener(View.OnClickListener { v ->
                    if (t.name == "全部平台") {
                        for (siteBean in list) {
                            siteBean.isSelected = false
                        }
                        t.isSelected = true
                    } else {
                        // For any other chip, flip it, then set "全部平台" to the inverse of whether
                        // anything is now selected. Example: with only A selected, tapping A
                        // clears it, any() returns false, and "全部平台" turns back on. With "全部平台"
                        // on, tapping B makes any() true and turns it off.
                        t.isSelected = !t.isSelected
                        val result = list.any {
                            it.isSelected
                        }
                        for (siteBean in list) {
                            if (siteBean.name == "全部平台") {
                                siteBean.isSelected = !result
                            }
                        }
                    }
                    tfl_site.adapter.notifyDataChanged()
                })
                return view
            }
        }
    }

    /**
     * Counts committed selections, excluding "全部平台". It drives the red versus grey header styling.
     */
    private fun getCurrentSelectedSiteListSize(): Int {
        var i = 0
        for (s in currentSiteList.keys) {
            currentSiteList[s]?.apply {
                if (this && s != "全部平台") i++
            }

        }
        return i
    }

    /**
     * EventBus handler. It reloads only for collectionType 1 and ignores other types.
     */
    @Subscribe
    fun onCollectionEvent(event: CollectionEvent) {
        if (event.collectionType == 1) {
            loadData()
        }
    }

    /**
     * Toggles the filter panel. The arrow icon follows the open or closed state, and the red
     * variant plus red text are used when at least one real platform was selected at the last
     * commit or load.
     */
    fun showSite() {
        var drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
        if (rll_site.visibility == View.VISIBLE) {
            rl_conditions_layout.visibility = View.GONE
            rll_site.visibility = View.GONE
            if (getCurrentSelectedSiteListSize() > 0) {
                drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
                tv_site.setTextColor(ContextCompat.getColor(activity!!, R.color.color_ff6a5b))
            } else {
                drawable = resources.getDrawable(R.drawable.icon_pack_up)
                tv_site.setTextColor(ContextCompat.getColor(activity!!, R.color.color_666666))
            }
        } else {
            rl_conditions_layout.visibility = View.VISIBLE
            rll_site.visibility = View.VISIBLE
            if (getCurrentSelectedSiteListSize() > 0) {
                drawable = resources.getDrawable(R.drawable.icon_red_open)
                tv_site.setTextColor(ContextCompat.getColor(activity!!, R.color.color_ff6a5b))
            } else {
                drawable = resources.getDrawable(R.drawable.icon_open)
                tv_site.setTextColor(ContextCompat.getColor(activity!!, R.color.color_666666))
            }
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum size
        // is applied first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_site.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * The icon and colour are chosen from the state before the flip, so they show the new state.
     * Example: with isSpecial false, the "on" icon and red text are applied, isSpecial becomes
     * true, and the reload requests special merchants only.
     */
    fun specialRelationship() {
        var drawable = resources.getDrawable(R.drawable.icon_merchant_special_collection_off)
        if (!isSpecial) {
            drawable = resources.getDrawable(R.drawable.icon_merchant_special_collection_on)
            tv_special_relationship.setTextColor(ContextCompat.getColor(activity!!, R.color.color_ff6a5b))
        } else {
            drawable = resources.getDrawable(R.drawable.icon_merchant_special_collection_off)
            tv_special_relationship.setTextColor(ContextCompat.getColor(activity!!, R.color.color_666666))
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_special_relationship.setCompoundDrawables(null, null, drawable, null)
        isSpecial = !isSpecial
        loadData()
    }

    /**
     * Always collapses the panel and shows the collapsed arrow, red or grey by the same
     * committed-selection count as showSite.
     */
    fun hiddenOptions() {
        rl_conditions_layout.visibility = View.GONE
        rll_site.visibility = View.GONE
        var drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
        if (getCurrentSelectedSiteListSize() > 0) {
            drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
            tv_site.setTextColor(ContextCompat.getColor(activity!!, R.color.color_ff6a5b))
        } else {
            drawable = resources.getDrawable(R.drawable.icon_pack_up)
            tv_site.setTextColor(ContextCompat.getColor(activity!!, R.color.color_666666))
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_site.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Rebuilds currentSiteList from the beans and builds a label of the selected names. Example:
     * with A and B selected, s goes ",", ",,A", ",,A,B". Removing ",," gives "A,B", which splits
     * into two parts, so the label is "A...". With nothing selected, s stays "," and the label
     * falls back to "全部平台".
     */
    fun commitSite() {
        currentSiteList.clear()
        var s = ","
        for (siteBean in siteList) {
            currentSiteList[siteBean.name] = siteBean.isSelected
            if (siteBean.isSelected) {
                s = "$s,${siteBean.name}"
            }
        }
        val siteName = if (s.length > 1) {
            s = s.replaceFirst(",,", "")
            if (s.split(",").size > 1) {
                s.split(",")[0] + "..."
            } else {
                s
            }
        } else {
            "全部平台"
        }
        tv_site.text = siteName
        // loadData already hides the options, so the later hiddenOptions call repeats that
        // collapse and re-styles the header from the map just rebuilt.
        loadData()
        hiddenOptions()
    }
}
