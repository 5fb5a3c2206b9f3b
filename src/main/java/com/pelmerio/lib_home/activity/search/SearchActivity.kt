/*
 * Runs the search screen: a search field, history and hot-word tags, and a ViewPager holding one
 * SearchSiteFragment per website with a tab indicator. History is read from shared preferences as
 * a JSON string array; hot words and the website list come from HomeModel.initialize once the
 * network is available. The fields state and focusState decide whether the tag panel or the pager
 * is visible: focusing the field remembers the current state and shows the panel, and losing focus
 * restores it. Pressing search, or tapping a tag, pushes the keyword into the fragments by calling
 * their reset methods.
 */
package com.pelmerio.lib_home.activity.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.home.SearchInitializeBean
import com.pelmerio.app_base.http.bean.home.WebsiteBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.ui.adapter.BasePagerAdapter
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.utils.keyboard.SoftKeyboardUtils
import com.pelmerio.app_base.view.flowlayout.FlowLayout
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.app_base.view.flowlayout.adapter.TagAdapter
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.app_ui_base.magic_indicator.CommonNavigatorProvider
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.search.fragment.SearchSiteFragment
import com.pelmerio.lib_home.databinding.ActivitySearchBinding
import kotlinx.android.synthetic.main.activity_search.*
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * Value for state when the tag panel is shown instead of the pager.
 */
private const val STATE_EMPTY = "empty"
/**
 * Also compared with a site's paramsValue in setSite, so a site whose paramsValue equals this
 * string sets state to STATE_ALL.
 */
private const val STATE_ALL = "all"
private const val STATE_SITE = "site"
/**
 * Preference key whose value is a JSON array of strings, "[]" when empty.
 */
private const val HISTORY_SEARCH_CACHE = "search_history"

class SearchActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivitySearchBinding
    private lateinit var pageAdapter: BasePagerAdapter
    /**
     * Search history parsed from HISTORY_SEARCH_CACHE in initView.
     */
    var history = arrayListOf<String>()

    /**
     * Kept index-aligned with mList: tab position n shows siteList[n].titleName and page mList[n].
     */
    internal val siteList = arrayListOf<WebsiteBean>()
    /**
     * Filled only with SearchSiteFragment instances, which the casts in this class depend on.
     */
    internal val mList = arrayListOf<BaseMvvmFragment>()
    private var state = STATE_EMPTY //初始状态
    /**
     * Holds state while the search field has focus, so it can be restored on focus loss.
     */
    private var focusState = STATE_EMPTY
    var currentState = STATE_EMPTY

    var keyword = ""
    /**
     * paramsValue of the last tapped tab.
     */
    private var websiteType = ""

    override fun bindingLayout() {
        // Makes the synthetic view references used by the other methods available.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        setHomeModel(HomeModel())
        binding.activity = this
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Falls back to an empty string when the extra is missing.
        keyword = bundle.getString("keyword", "")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {

        // state is still STATE_EMPTY here, so the tag panel shows and the pager is hidden.
        setCurrentState()
        state = STATE_ALL
        websiteType = STATE_ALL

        // Swiping cannot open the drawer.
        dl_drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // A missing entry is read as "[]", which parses to an empty list.
        val historyString = SPUtils.getInstance().getString(HISTORY_SEARCH_CACHE, "[]")

        history = Gson().fromJson(historyString, arrayListOf<String>()::class.java)

        initTag(tfl_history_search_layout, history)
        // initTag hides an empty tag layout, so the history block is hidden along with it.
        rl_history_search.visibility = tfl_history_search_layout.visibility

        img_clear_content.setOnClickListener { edit_search.setText("") }

        edit_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Text made only of spaces hides the clear icon.
                val content = s.toString().trim()
                if (content.isNotEmpty()) {
                    img_clear_content.visibility = View.VISIBLE
                } else {
                    img_clear_content.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        edit_search.setOnEditorActionListener { _, actionId, _ ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                // The text is not trimmed, so "  " counts as a keyword.
                keyword = edit_search.text.toString()
                if (keyword.isNotEmpty()) {
                    // Each page is told to reload with the new keyword before the screening
                    // layouts are reset.
                    for (fragment in mList) {
                        (fragment as SearchSiteFragment).reset()
                    }
                    reset()
                    edit_search.isFocusable = true
                    edit_search.isFocusableInTouchMode = true
                    // Dropping focus runs the focus listener, which restores state from
                    // focusState.
                    edit_search.clearFocus()
                } else {
                    val message = getString(R.string.other_ente_content)
                    Toaster.showCenter(message)
                    edit_search.isFocusable = true
                    edit_search.isFocusableInTouchMode = true
                    edit_search.requestFocus()
                }
            }
            // Returning false leaves the action unconsumed.
            false
        }

        edit_search.setOnFocusChangeListener { _, b ->

            if (b) {
                // Example: on the pager with state STATE_SITE, tapping the field saves STATE_SITE
                // and switches to the panel.
                focusState = state
                state = STATE_EMPTY
                setCurrentState()
            } else {
                // Only state is restored here; visibility is left as it is.
                state = focusState
            }
        }

        // A keyword passed in the bundle is shown here and searched in initData once the site
        // pages are laid out.
        if (keyword.isNotEmpty()) {
            // Setting the text also fires the TextWatcher, which shows the clear icon.
            edit_search.setText(keyword)
            edit_search.isFocusable = true
            edit_search.isFocusableInTouchMode = true
            edit_search.clearFocus()
        }

    }

    override fun hideSoftByEditViewIds(): IntArray {
        // The search field is the only id returned.
        val ids = intArrayOf(
                edit_search.id
        )
        return ids
    }

    override fun initData() {
        super.initData()

        if (isNet()) {
            // The shared view is detached first so that it has no parent when it is added below.
            if (view != null && view!!.parent is ViewGroup) {
                (view!!.parent as ViewGroup).removeView(view!!)
            }
            rl_empty_network_layout.visibility = View.GONE

            getHomeModel()?.initialize({
                // initialize delivers the result untyped, and the cast throws if it is not a
                // SearchInitializeBean.
                it as SearchInitializeBean
                getAuditState(getHomeModel()) { auditState ->
                    vp_order.visibility = View.VISIBLE
                    siteList.clear()
                    // Throws if the response has no website list.
                    for (siteBean in it.websiteList!!) {
                        siteList.add(siteBean)
                        mList.add(SearchSiteFragment(siteBean, this))
                    }

                    // With auditState false, the indicator is hidden and setScrollState gets
                    // false, which leaves the first page showing.
                    if (auditState) {
                        magic_indicator.visibility = View.VISIBLE
                        vp_order.setScrollState(true)
                    } else {
                        magic_indicator.visibility = View.GONE
                        vp_order.setScrollState(false)
                    }

                    setSite()
                    // A null or empty hot-word list hides the hot block.
                    initHotTag(tfl_hot_search_layout, it.hotWords as ArrayList<String>?)
                    rl_hot_search.visibility = tfl_hot_search_layout.visibility
                    // Opens the keyboard on the search field once the pages exist.
                    SoftKeyboardUtils.showInput(this, edit_search)
                    // A keyword passed in the bundle is searched as a typed one.
                    if (keyword.isNotEmpty()) vp_order.post { edit_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
                }
            })
        } else {
            if (view != null && view!!.parent is ViewGroup) {
                (view!!.parent as ViewGroup).removeView(view!!)
            }
            // The empty-network container is shown here, holding the shared view.
            rl_empty_network_layout.addView(view)

            ll_initial_layut.visibility = View.GONE
            vp_order.visibility = View.GONE
            magic_indicator.visibility = View.GONE
            // The retry callback runs initData again, which repeats the network check.
            setNetworkRefresh {
                initData()
            }
        }
    }


    /**
     * 设置当前状态
     */
    fun setCurrentState() {
        // STATE_EMPTY shows the tag panel; any other state shows the pager.
        if (state == STATE_EMPTY) {
            ll_initial_layut.visibility = View.VISIBLE
            vp_order.visibility = View.GONE
        } else {
            ll_initial_layut.visibility = View.GONE
            vp_order.visibility = View.VISIBLE
        }
    }

    fun getView(type: Int): View {
        return when (type) {

            // Types 0 and 1, as well as any unlisted type, give the search field.
            0, 1 -> edit_search

            2 -> tfl_history_search_layout

            3 -> rl_history_search

            4 -> rl_empty_network_layout

            5 -> ll_screening_layout

            6 -> dl_drawer

            7 -> menu_layout_right

            8 -> ll_initial_layut

            9 -> tv_reset

            else -> edit_search
        }
    }

    /**
     * 设置站点导航数据
     */
    internal fun setSite() {

        pageAdapter = BasePagerAdapter(supportFragmentManager, mList)

        vp_order.adapter = pageAdapter
        // A limit equal to the page count keeps every fragment alive, so none is destroyed while
        // switching tabs.
        vp_order.offscreenPageLimit = mList.size

        val list = arrayListOf<String>()
        for (bean in siteList) {
            // Tab titles follow siteList order, which matches mList.
            list.add(bean.titleName)
        }

        magic_indicator.navigator = CommonNavigatorProvider.getCommonNavigator(this, list) { _, position ->
            magic_indicator.onPageSelected(position)
            magic_indicator.onPageScrolled(position, 0f, 0)
            vp_order.currentItem = position
            // Example: a tab whose paramsValue is "all" sets state to STATE_ALL, and any other
            // value sets STATE_SITE.
            websiteType = siteList[position].paramsValue
            // Whatever currentState holds, state and focusState get the same value.
            if(currentState == STATE_EMPTY){
                state = if (websiteType == STATE_ALL) STATE_ALL else STATE_SITE
                focusState = state
            }else{
                state = if (websiteType == STATE_ALL) STATE_ALL else STATE_SITE
                focusState = state
            }

        }

        // Links the indicator to the pager so that swiping also moves the tab highlight.
        ViewPagerHelper.bind(magic_indicator, vp_order)

        // Starts on the first site.
        vp_order.currentItem = 0
    }

    fun initTag(layout: TagFlowLayout, list: ArrayList<String>?) {
        // A null or empty list hides the layout and sets no click listener.
        if (list != null && list.size > 0) {
            layout.visibility = View.VISIBLE
            val tagAdapter = object : TagAdapter<String>(list) {

                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    // The layout is passed as parent only for its layout params and is not
                    // attached.
                    val tagTv = LayoutInflater.from(this@SearchActivity).inflate(R.layout.view_tag, layout, false)
                            as RadiusTextView
                    tagTv.text = t
                    return tagTv
                }
            }
            layout.adapter = tagAdapter
            layout.setOnTagClickListener { _, position, _ ->
                keyword = list[position]
                edit_search.setText(keyword)
                for (fragment in mList) {
                    (fragment as SearchSiteFragment).reset()
                }
                // False is returned to the tag layout as the click result.
                false
            }
        } else {
            layout.visibility = View.GONE
        }

    }

    fun initHotTag(layout: TagFlowLayout, list: ArrayList<String>?) {
        if (list != null && list.size > 0) {
            layout.visibility = View.VISIBLE
            val tagAdapter = object : TagAdapter<String>(list) {

                @SuppressLint("ClickableViewAccessibility")
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val layoutView = LayoutInflater.from(this@SearchActivity).inflate(R.layout.view_hot_tag, layout, false)
                    // Widens the tag's frame to the dp_172 dimension before it is laid out.
                    val linearLayoutParams = layoutView.findViewById<FrameLayout>(R.id.fl_layout).layoutParams as FrameLayout.LayoutParams
                    linearLayoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_172)
                    val tagTv = layoutView.findViewById<RadiusTextView>(R.id.rtv_tag)
                    tagTv.text = t
                    // The click is set on the inner text view, so a tap outside it within the
                    // frame does nothing.
                    tagTv.setOnClickListener {
                        keyword = list[position]
                        edit_search.setText(keyword)
                        for (fragment in mList) {
                            (fragment as SearchSiteFragment).reset()
                        }
                    }
                    return layoutView
                }
            }
            layout.adapter = tagAdapter
        } else {
            layout.visibility = View.GONE
        }

    }

    fun deleteHistory() {
        // Writes an empty JSON array so that the next initView reads no history.
        SPUtils.getInstance().saveValue(HISTORY_SEARCH_CACHE, "[]")
        history.clear()
        // An empty list makes initTag hide the tag layout, and the history container follows it.
        initTag(tfl_history_search_layout, history)
        rl_history_search.visibility = tfl_history_search_layout.visibility
    }

    fun reset() {
        // Casts every page, so mList must hold only SearchSiteFragment.
        for (fragment in mList) {
            (fragment as SearchSiteFragment).resetScreeningLayout()
        }
    }

    fun commit() {
        // Passes commit on to every site page, in tab order.
        for (fragment in mList) {
            (fragment as SearchSiteFragment).commit()
        }
    }
}
