/*
 * Shows a titled filter group as tappable tags in a TagFlowLayout and tracks which options are
 * picked, either several (type "checkbox") or one (type "radio"). Options are compared as Gson
 * JSON strings kept in three lists: primaryList is the working selection that taps change,
 * selectList is the last committed one, and resetSelectList backs up selectList while a reset is
 * pending. setViewData(data) must run first. getSelectMap commits primaryList into selectList and
 * returns request parameters, and setViewData(isReset) redraws the tags from selectList and
 * reseeds primaryList, either with the defaults or by undoing a pending reset.
 */
package com.pelmerio.app_ui_base.screening.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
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
import java.util.HashMap

/**
 * 单/多选组件
 */
class GeneralView(context: Context) : FrameLayout(context) {

    private var title: TextView? = null
    private var generalLayout: TagFlowLayout? = null
    /**
     * Value returned by inflate with this as parent and attaching, so it is this FrameLayout
     * itself; initView finds the title and tag layout through it.
     */
    private var view:View

    /**
     * The one highlighted tag in radio mode; taps and redraws uncheck it before marking another,
     * so at most one radio tag is highlighted.
     */
    private var selectedView: RadiusTextView? = null

    /**
     * Null until setViewData(data) runs; getSelectMap dereferences it with !!, so it must not be
     * called earlier.
     */
    private var data: FilterItemBean? = null

    /**
     * True only while setViewData(isReset) calls notifyDataChanged, which makes getView read
     * selectList instead of primaryList; it only has an effect if getView runs during that call.
     */
    private var reset: Boolean = false

    init {
        view = LayoutInflater.from(context).inflate(R.layout.component_general,this)
        initView()
    }

    /**
     * Working selection as JSON strings of options; taps add and remove entries here, and
     * getSelectMap empties it after reading it.
     */
    private val primaryList = ArrayList<String>()

    /**
     * Committed selection: seeded with the default options, rebuilt by getSelectMap from
     * primaryList, and used by redraws.
     */
    private val selectList = ArrayList<String>()

    /**
     * Copy of selectList taken when a reset starts; a later call of setViewData without isReset
     * puts it back, and getSelectMap discards it.
     */
    private val resetSelectList = ArrayList<String>()

    private fun initView(){
        title = view.findViewById(R.id.tv_title)
        generalLayout = view.findViewById(R.id.tfl_general_layout)
    }

    fun setViewData(data: FilterItemBean){
        this.data = data
        title?.text = "" + data.labelName
        // Options with defaultStatus go into the working selection so that the first draw
        // highlights them.
        for (option in data.option){
            if (option.defaultStatus){
                primaryList.add(Gson().toJson(option))
            }
        }

        if (data.option!=null && data.option.isNotEmpty()){
            for (option in data.option){
                if (option.defaultStatus){
                    selectList.add(Gson().toJson(option))
                }
            }


            // Each tag's highlight depends on the reset flag: primaryList decides it on normal
            // draws and selectList decides it during a reset redraw.
            generalLayout?.adapter = object : TagAdapter<FilterItemOptionBean>(data.option) {
                override fun getView(parent: FlowLayout, position: Int, t: FilterItemOptionBean): View {
                    val tv = LayoutInflater.from(context).inflate(R.layout.view_tag,generalLayout, false) as RadiusTextView
                    tv.text = t.titleName
                    tv.textSize = 12f

                    //多选
                    if (data.type == "checkbox"){
                        if (reset){
                            if (selectList.contains(Gson().toJson(t))){
                                if (!selectList.contains(Gson().toJson(t))){
                                    selectList.add(Gson().toJson(t))
                                }
                                setSelectedState(tv)
                                // The Boolean tag records the checked state; the click listener
                                // reads it to decide between unchecking and checking.
                                tv.tag = true
                            }else{
                                setUncheckState(tv)
                                tv.tag = false
                            }
                        }else{
                            if (primaryList.contains(Gson().toJson(t))){
                                if (!primaryList.contains(Gson().toJson(t))){
                                    primaryList.add(Gson().toJson(t))
                                }
                                setSelectedState(tv)
                                tv.tag = true
                            }else{
                                setUncheckState(tv)
                                tv.tag = false
                            }


                        }
                    }else if (data.type == "radio"){//单选
                        // Every radio tag starts unchecked, so only a listed option ends up
                        // highlighted; a match first unchecks the previously remembered
                        // selectedView.
                        setUncheckState(tv)

                        if (reset){
                            if (selectList.contains(Gson().toJson(t))){
                                if (!selectList.contains(Gson().toJson(t))){
                                    selectList.add(Gson().toJson(t))
                                }
                                if (selectedView != null && selectedView != tv){
                                    setUncheckState(selectedView!!)
                                    selectedView = null
                                }
                                setSelectedState(tv)
                                selectedView = tv
                            }else{
                                // An unlisted option that is the remembered selectedView is
                                // unchecked and forgotten, so a later match does not act on a
                                // stale view.
                                if (selectedView != null){
                                    if (selectedView  == tv){
                                        setUncheckState(selectedView!!)
                                        selectedView = null
                                    }else{
                                        setUncheckState(tv)
                                    }
                                }
                            }
                        }else{
                            if (primaryList.contains(Gson().toJson(t))){
                                if (!primaryList.contains(Gson().toJson(t))){
                                    primaryList.add(Gson().toJson(t))
                                }


                                if (selectedView != null && selectedView != tv){
                                    setUncheckState(selectedView!!)
                                    selectedView = null
                                }
                                setSelectedState(tv)
                                selectedView = tv


                            }
                        }

                    }

                    // Style "1" gives every tag a fixed size from the dp_250 and dp_32 dimensions,
                    // with dp_7 margins above and below.
                    if (data.styleType == "1"){
                        val params = LayoutParams(resources.getDimensionPixelSize(R.dimen.dp_250), resources.getDimensionPixelSize(R.dimen.dp_32))
                        params.setMargins(0,resources.getDimensionPixelSize(R.dimen.dp_7),0,resources.getDimensionPixelSize(R.dimen.dp_7))
                        tv.layoutParams = params
                    }

                    // 布局完成后把标签宽度调整为 120dp 或 250dp
                    if (data.styleType == "2" || data.styleType == "0"){
                        // A width of 0 means the tag is not laid out yet, so the listener stays
                        // attached; after the first real width it removes itself and runs once.
                        // Widths above dp_120 snap to dp_250, others to dp_120, so tags line up in
                        // two sizes.
                        tv.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                            override fun onGlobalLayout() {
                                if (tv.width == 0)
                                    return
                                tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                val layoutParams = tv.layoutParams
                                if(layoutParams is LayoutParams){
                                    if (tv.width > resources.getDimensionPixelSize(R.dimen.dp_120)){
                                        layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_250)
                                    }else{
                                        layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_120)
                                    }
                                    tv.layoutParams = layoutParams
                                }
                            }
                        })
                    }

                    return tv
                }
            }

            // Taps change only primaryList and the visuals; nothing is committed until
            // getSelectMap.
            generalLayout?.setOnTagClickListener { view, position, parent ->

                val tv = (view as TagView).getChildAt(0) as RadiusTextView

                if (data.type == "checkbox"){
                    val select = tv.tag as Boolean
                    // A checkbox is unchecked only if it is both in the working selection and
                    // marked checked; in every other case it is checked and added.
                    if (primaryList.contains(Gson().toJson(data.option[position])) && select){
                        setUncheckState(tv)
                        tv.tag = false
                        primaryList.remove(Gson().toJson(data.option[position]))
                    }else{
                        setSelectedState(tv)
                        primaryList.add(Gson().toJson(data.option[position]))
                        tv.tag = true
                    }
                }else if (data.type == "radio"){

                    // In radio mode the previous tag is unchecked and the whole working selection
                    // is cleared, so primaryList holds a single option. Tapping the already
                    // selected tag leaves it selected.
                    if (selectedView != null){
                        setUncheckState(selectedView!!)
                        selectedView = null
                        primaryList.clear()
                    }
                    selectedView = tv
                    primaryList.add(Gson().toJson(data.option[position]))
                    setSelectedState(tv)
                }

                false
            }
        }

    }


    /**
     * Without isReset this restores the backup, if there is one, and redraws the committed
     * selection. With isReset it backs up selectList and redraws the default options.
     */
    fun setViewData(isReset:Boolean = false){
        if (data!=null){
            if (isReset){
                for (select in selectList){
                    resetSelectList.add(select)
                }
                selectList.clear()
                if (data!!.option!=null && data!!.option.isNotEmpty()){
                    for (option in data!!.option){
                        if (option.defaultStatus){
                            selectList.add(Gson().toJson(option))
                        }
                    }
                }
            }else{
                if (resetSelectList.size > 0){
                    selectList.clear()
                    for (select in resetSelectList){
                        selectList.add(select)
                    }
                    resetSelectList.clear()
                }
            }

            // The flag is set only around the redraw, so the click listener and later draws use
            // primaryList again.
            reset = true
            generalLayout?.adapter?.notifyDataChanged()
            reset = false
            // The working selection is rebuilt from selectList without duplicates, so taps
            // continue from what is now shown.
            primaryList.clear()
            for (select in selectList){
                if (!primaryList.contains(select)){
                    primaryList.add(select)
                }
            }

            // After a reset selectList is emptied, so a second reset backs up nothing more and a
            // later call without isReset restores the selection committed before the reset.
            if (isReset){
                selectList.clear()
            }
        }

    }

    /**
     * Commits the working selection and converts it to parameters. For example, two picked options
     * with paramsKey "a" and values "1" and "2" give "a" -> "1,2". primaryList is empty afterwards
     * until setViewData(isReset) reseeds it from selectList.
     */
    fun getSelectMap(): HashMap<String,String>{
        selectList.clear()
        val map = HashMap<String,String>()
        for (select in primaryList){
            val filterItemOptionBean = Gson().fromJson<FilterItemOptionBean>(select, FilterItemOptionBean::class.java)
            if (map.containsKey(filterItemOptionBean.paramsKey)){
                // An entry that is still "" is replaced, not appended to, so no leading comma
                // appears.
                if (map[filterItemOptionBean.paramsKey] != ""){
                    map[filterItemOptionBean.paramsKey] = map[filterItemOptionBean.paramsKey] + "," + filterItemOptionBean.paramsValue
                }else{
                    map[filterItemOptionBean.paramsKey] = filterItemOptionBean.paramsValue
                }
            }else{
                map[filterItemOptionBean.paramsKey] = filterItemOptionBean.paramsValue
            }
            selectList.add(select)
        }
        primaryList.clear()

        // Every option's key is present in the result, with "" when nothing under it was picked.
        for (option in data!!.option){
            if (!map.containsKey(option.paramsKey)){
                map[option.paramsKey] = ""
            }
        }

        // Committing drops the backup, so a later setViewData without isReset keeps the new
        // selection instead of an older one.
        if (resetSelectList.size > 0){
            resetSelectList.clear()
        }
        return map

    }



    //未选中状态
    private fun setUncheckState(view: RadiusTextView){
        // Unchecked look: a grey fill, no visible stroke and grey text.
        view.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_f4f5f7)
        view.delegate.strokeColor = ContextCompat.getColor(context, R.color.color_00000000)
        view.delegate.strokeWidth = 0
        view.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
    }

    //选中状态
    private fun setSelectedState(view: RadiusTextView){
        // Checked look: no fill and a 1-width stroke, with text in the same highlight colour as
        // the stroke.
        view.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_00000000)
        view.delegate.strokeColor = ContextCompat.getColor(context, R.color.color_f29f27)
        view.delegate.strokeWidth = 1
        view.setTextColor(ContextCompat.getColor(context, R.color.color_f29f27))
    }

}
