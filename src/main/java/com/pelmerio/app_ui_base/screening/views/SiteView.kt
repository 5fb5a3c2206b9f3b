/*
 * Shows one filter group as a title, a description, a separate "全部" chip and a TagFlowLayout of
 * the group's other options, and turns taps into query parameters. Options are tracked as Gson
 * JSON strings: primaryList holds the selection being edited, selectList the last applied one, and
 * resetSelectList a backup kept while a reset is pending. setViewData(data) must run first to
 * build the chips. getSelectMap applies primaryList and empties it. setViewData(isReset) then
 * rebuilds primaryList from selectList, either reset to "全部" or back to the applied state. Each
 * chip's tag holds a Boolean that mirrors whether it is drawn selected.
 */
package com.pelmerio.app_ui_base.screening.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.home.FilterItemBean
import com.pelmerio.app_base.http.bean.home.FilterItemOptionBean
import com.pelmerio.app_base.view.flowlayout.FlowLayout
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.app_base.view.flowlayout.TagView
import com.pelmerio.app_base.view.flowlayout.adapter.TagAdapter
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.app_ui_base.R

/**
 * The overload without arguments does nothing until setViewData(data) has stored a group, so that
 * call must come first.
 */
class SiteView constructor(context: Context) : FrameLayout(context) {

    /**
     * inflate with this as root attaches the layout and returns this view, so the lookups in
     * initView search the inflated children.
     */
    private var view: View
    /**
     * Holds the options other than "全部", in option order; the tag click listener reads
     * siteList[position], so its order must match the chips shown.
     */
    private var siteList: ArrayList<FilterItemOptionBean> = ArrayList()

    //标题
    private var title: TextView? = null

    //描述
    private var describe: TextView? = null

    //默认选中选项
    private var all: RadiusTextView? = null

    /**
     * Kept so setViewData(isReset) can rebuild siteList and the "全部" chip without the caller
     * passing the group again.
     */
    private var data: FilterItemBean? = null

    internal var siteLayout: TagFlowLayout? = null

    //首次筛选条件
    internal var primaryList: ArrayList<String> = ArrayList()

    //第二次筛选条件
    internal var selectList: ArrayList<String> = ArrayList()

    /**
     * A copy of selectList taken at the first reset since the last apply or restore; while it is
     * non-empty, a reset is pending.
     */
    private var resetSelectList: ArrayList<String> = ArrayList()

    /**
     * While true, getView colours chips from selectList instead of primaryList;
     * setViewData(isReset) sets it only around its own redraw.
     */
    internal var reset: Boolean = false

    init {
        view = LayoutInflater.from(context).inflate(R.layout.component_site, this)
        initView()
    }

    private fun initView() {
        title = view.findViewById(R.id.tv_title)
        describe = view.findViewById(R.id.tv_describe)
        all = view.findViewById(R.id.rtv_all)
        siteLayout = view.findViewById(R.id.tfl_site_layout)
    }

    /**
     * Fills the group and wires both click paths; "全部" starts in both primaryList and selectList,
     * while the other options start unselected because neither list holds them.
     */
    fun setViewData(data: FilterItemBean) {
        this.data = data
        title?.text = "${data.labelName}"
        describe?.text = "${data.describe}"
        if (data.option != null && data.option!!.isNotEmpty()) {
            data.option!!.forEach {
                // "全部" is matched by its title text and never joins siteList, so it is not a chip
                // inside the flow layout.
                if (it.titleName == "全部") {
                    all?.text = it.titleName
                    primaryList.add(Gson().toJson(it))
                    selectList.add(Gson().toJson(it))
                    all?.tag = true
                    // Tapping "全部" while it is selected removes only itself. Otherwise the tap
                    // clears primaryList, so every option chip redraws unselected on
                    // notifyDataChanged and "全部" becomes the only selection. If the tag says
                    // selected but primaryList lacks it, as right after getSelectMap, the tap
                    // selects it again.
                    all?.setOnClickListener { _ ->
                        if (all?.tag as Boolean && primaryList.contains(
                                Gson().toJson(
                                    it
                                )
                            )
                        ) {
                            primaryList.remove(Gson().toJson(it))
                            siteLayout?.adapter?.notifyDataChanged()
                            all?.delegate?.backgroundColor =
                                ContextCompat.getColor(context, R.color.color_f4f5f7)
                            all?.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                            all?.tag = false
                        } else {
                            primaryList.clear()
                            if (!primaryList.contains(Gson().toJson(it))) {
                                primaryList.add(Gson().toJson(it))
                            }
                            siteLayout?.adapter?.notifyDataChanged()
                            all?.delegate?.backgroundColor =
                                ContextCompat.getColor(context, R.color.color_f29f27)
                            all?.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                            all?.tag = true
                        }
                    }
                } else {
                    siteList.add(it)
                }
            }
            // Each bind inflates a fresh RadiusTextView, sets its colours and Boolean tag from
            // list membership, and sizes it from the dp_120 and dp_32 dimensions with dp_7
            // margins.
            siteLayout?.adapter = object : TagAdapter<FilterItemOptionBean>(siteList) {
                override fun getView(parent: FlowLayout?, position: Int, t: FilterItemOptionBean): View {
                    val view = LayoutInflater.from(context)
                            .inflate(R.layout.view_tag, siteLayout, false) as RadiusTextView
                    view.text = t.titleName
                    // During a rebuild from setViewData(isReset), the colours follow the applied
                    // or reset selection in selectList, because primaryList has not been refreshed
                    // yet.
                    if (reset) {
                        if (selectList.contains(Gson().toJson(t))) {
                            view.delegate.backgroundColor =
                                ContextCompat.getColor(context, R.color.color_f29f27)
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                            view.tag = true
                        } else {
                            view.delegate.backgroundColor =
                                ContextCompat.getColor(context, R.color.color_f4f5f7)
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                            view.tag = false
                        }
                    } else {
                        // A chip is drawn selected when its JSON string is in primaryList.
                        // Membership is string equality, so an option matches only if it
                        // serializes to exactly the same JSON.
                        if (primaryList.contains(Gson().toJson(t))) {
                            view.delegate.backgroundColor =
                                ContextCompat.getColor(context, R.color.color_f29f27)
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                            view.tag = true
                        } else {
                            view.delegate.backgroundColor =
                                ContextCompat.getColor(context, R.color.color_f4f5f7)
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                            view.tag = false
                        }
                    }
                    val layoutParams: LayoutParams = LayoutParams(resources.getDimensionPixelSize(R.dimen
                            .dp_120), resources.getDimensionPixelSize(R.dimen
                            .dp_32))
                    //间距
                    layoutParams.setMargins(resources.getDimensionPixelSize(R.dimen
                            .dp_7), resources.getDimensionPixelSize(R.dimen
                            .dp_7), resources.getDimensionPixelSize(R.dimen
                            .dp_7), resources.getDimensionPixelSize(R.dimen
                            .dp_7))
                    view.layoutParams = layoutParams
                    return view
                }
            }
            // Tapping any option chip first drops "全部" from primaryList and greys it out, so this
            // path never leaves "全部" selected together with specific options.
            siteLayout?.setOnTagClickListener { view, position, parent ->
                var radiusTextView: RadiusTextView = (view as TagView).getChildAt(0) as RadiusTextView
                // Set by getView or by an earlier tap, this tag tells whether the chip is
                // currently drawn selected.
                val isSelected = radiusTextView.tag as Boolean
                var allT: FilterItemOptionBean? = null
                // Here "全部" is recognised by its paramsValue "all", not by its title as in
                // setViewData.
                primaryList.forEach {
                    var temp: FilterItemOptionBean = Gson().fromJson(it, FilterItemOptionBean::class
                                .java)
                    if(temp.paramsValue == "all"){
                        all?.delegate?.backgroundColor =
                                ContextCompat.getColor(context, R.color.color_f4f5f7)
                        all?.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                        all?.tag = false
                        allT = temp
                    }
                }
                // The removal waits until after the loop, because removing from primaryList inside
                // its own forEach would throw ConcurrentModificationException.
                if(allT != null){
                    primaryList.remove(Gson().toJson(allT))
                }
                // A chip is deselected only when the list and the tag agree. Any mismatch ends
                // with the chip selected; for example, a chip still tagged true after getSelectMap
                // emptied primaryList is added on tap.
                if (primaryList.contains(Gson().toJson(siteList[position])) && isSelected) {
                    radiusTextView?.delegate?.backgroundColor = ContextCompat.getColor(context, R.color.color_f4f5f7)
                    radiusTextView?.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                    primaryList.remove(Gson().toJson(siteList[position]))
                    radiusTextView?.tag = false
                } else {
                    radiusTextView?.delegate?.backgroundColor = ContextCompat.getColor(context, R.color.color_f29f27)
                    radiusTextView?.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                    primaryList.add(Gson().toJson(siteList[position]))
                    radiusTextView?.tag = true
                }
                false
            }
        }
    }

    /**
     * This restores the view to the applied selection. With isReset, the current selection is
     * saved into resetSelectList unless one is already saved, and only "全部" is selected. Without it, a saved selection is put
     * back, which undoes a reset that was never applied through getSelectMap.
     */
    fun setViewData(isReset: Boolean = false) {
        if (data != null) {
            if (isReset) {
                // The emptiness check keeps the first backup. Pressing reset twice therefore does
                // not replace the applied selection with the reset state ["全部"].
                if (resetSelectList.isEmpty()) {
                    selectList.forEach {
                        resetSelectList.add(it)
                    }
                }
                selectList.clear()
            } else {
                // With no backup, selectList already holds the applied state and is left as it is.
                if (resetSelectList.size > 0) {
                    selectList.clear()
                    resetSelectList.forEach {
                        selectList.add(it)
                    }
                    resetSelectList.clear()
                }
            }
            // Needed so the notifyDataChanged below colours chips from selectList, since
            // primaryList is only refreshed after the redraw.
            reset = true
            // siteList is rebuilt from data, so its positions match the options again; the "全部"
            // click listener set earlier stays attached.
            siteList.clear()
            data!!.option?.let { optionBean ->
                if (optionBean.isNotEmpty()) {
                    optionBean.forEach {
                        if (it.titleName == "全部") {
                            if (isReset) {
                                all?.text = it.titleName
                                primaryList.add(Gson().toJson(it))
                                selectList.add(Gson().toJson(it))
                                all?.tag = true
                            }
                            // "全部" is drawn from selectList: always selected after a reset, and
                            // after a restore only if the applied selection contained it.
                            if (selectList.contains(Gson().toJson(it))) {
                                all?.delegate?.backgroundColor =
                                    ContextCompat.getColor(context, R.color.color_f29f27)
                                all?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_ffffff
                                    )
                                )
                                all?.tag = true
                            } else {
                                all?.delegate?.backgroundColor =
                                    ContextCompat.getColor(context, R.color.color_f4f5f7)
                                all?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_666666
                                    )
                                )
                                all?.tag = false
                            }
                        } else {
                            siteList.add(it)
                        }
                    }
                    siteLayout?.adapter?.notifyDataChanged()
                    // primaryList becomes a copy of selectList, so editing resumes from the reset
                    // or restored state. Example: applied [A,B]; a reset gives primaryList ["全部"],
                    // then setViewData(false) gives selectList and primaryList [A,B].
                    primaryList.clear()
                    selectList.forEach {
                        primaryList.add(it)
                    }
                }
            }
            // Later binds colour chips from primaryList again.
            reset = false
        }
    }

    /**
     * Applies the edited selection: builds the parameter map from primaryList, moves those entries
     * into selectList, and drops any reset backup, which makes a pending reset final.
     */
    fun getSelectMap(): HashMap<String, String> {
        selectList.clear()
        /** 筛选条件 */
        val map = HashMap<String, String>()
        primaryList.forEach {
            val bean: FilterItemOptionBean = Gson().fromJson(it, FilterItemOptionBean::class.java)
            // Values that share a paramsKey are joined with commas in primaryList order; for
            // example, "1" then "2" under one key give "1,2". An empty earlier value is replaced,
            // so no leading comma appears.
            if (map.containsKey(bean.paramsKey)) {
                if (map[bean.paramsKey] != "") {
                    map.put(bean.paramsKey, map[bean.paramsKey] + "," + bean.paramsValue)
                } else {
                    map.put(bean.paramsKey, bean.paramsValue)
                }
            } else {
                map.put(bean.paramsKey, bean.paramsValue)
            }
            // Keeps selectList free of duplicates even if primaryList holds an option twice.
            if (!selectList.contains(it)) {
                selectList.add(it)
            }
        }
        // primaryList stays empty until setViewData(isReset) copies selectList back into it.
        primaryList.clear()
        if (resetSelectList.size > 0) {
            resetSelectList.clear()
        }

        return map
    }
}
