/*
 * Builds a price filter panel on a FrameLayout, filling a title, a description, editable minimum
 * and maximum fields and an optional row of single-choice tags from a FilterItemBean.
 * setViewData(data) reads option1 for the group "yahooAuctionPrice" and option for any other
 * group. A tapped or default tag is held in selectPriceType, and getSelectMap merges it with the
 * typed bounds into selectMap. setViewData(isReset) moves selectMap aside into resetSelectMap on a
 * reset and puts it back otherwise. getSelectMap clears that saved copy, which makes the current
 * choice final.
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
import com.pelmerio.app_base.view.radiu.RadiusEditText
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.app_ui_base.R

class PriceView(context: Context) :FrameLayout(context) {
    private var view: View
    private var title: TextView? = null
    private var describe: TextView? = null
    internal var priceLayout: TagFlowLayout? = null
    private var minimum: RadiusEditText? = null
    private var highest: RadiusEditText? = null
    /**
     * Holds the outgoing parameters: the chosen tag's paramsKey mapped to its paramsValue, plus
     * the "priceMin" and "priceMax" keys.
     */
    private val selectMap = HashMap<String, String>()
    /**
     * Holds a copy of selectMap saved by setViewData(true). setViewData(false) restores it when it
     * is non-empty, and getSelectMap discards it.
     */
    private val resetSelectMap = HashMap<String, String>()

    // reset 控制重置后状态
    internal var reset =false
    // 重置状态下选中的价格类型
    internal var resetSelectPriceType: FilterItemOptionBean? = null


    init {
        // Inflating with this as the root attaches the layout's children to this FrameLayout, so
        // the findViewById calls in initView find them through view.
        view = LayoutInflater.from(context).inflate(R.layout.component_price, this)
        initView();
    }

    private fun initView() {
        title=view.findViewById(R.id.tv_title)
        describe=view.findViewById(R.id.tv_describe)
        priceLayout=view.findViewById(R.id.tfl_price_layout)
        minimum=view.findViewById(R.id.redit_minimum)
        highest=view.findViewById(R.id.redit_highest)
    }


    fun setViewData(data: FilterItemBean) {
        title?.text=data.labelName.toString()
        describe?.text=data.describe.toString()
        if(data.group =="yahooAuctionPrice"){
            if(data.option1!=null){
                // Index 0 is read only when the list is non-empty. Index 1 is read only when
                // the list holds a second item.
                if(data.option1!!.textType!!.isNotEmpty()){
                    // An inoperable entry shows its titleName as fixed text, and the field is made
                    // read-only by turning off enabled, focus, touch focus, the key listener and
                    // clicks.
                    if(data.option1!!.textType!![0].inoperable){
                        minimum?.setText(data.option1!!.textType!![0].titleName)
                        minimum?.setEnabled(false)
                        minimum?.setFocusable(false)
                        minimum?.setFocusableInTouchMode(false)
                        minimum?.setKeyListener(null)
                        minimum?.setClickable(false)
                        minimum?.setKeyListener(null)
                    }
                    if(data.option1!!.textType!!.size>1&&(data.option1!!.textType!![1]!=null)&&data.option1!!.textType!![1].inoperable){
                        highest?.setText(data.option1!!.textType!![1].titleName)
                        highest?.setEnabled(false)
                        highest?.setFocusable(false)
                        highest?.setFocusableInTouchMode(false)
                        highest?.setKeyListener(null)
                        highest?.setClickable(false)
                        highest?.setKeyListener(null)
                    }
                }
                // A non-empty radioType shows one tag per option. An empty list hides the whole
                // tag row.
                if(data.option1!!.radioType!!.isNotEmpty()){
                    priceLayout?.visibility=View.VISIBLE
                    priceLayout?.adapter = object :
                        TagAdapter<FilterItemOptionBean>(data.option1!!.radioType!!) {
                        override fun getView(
                            parent: FlowLayout,
                            position: Int,
                            t: FilterItemOptionBean
                        ): View {
                            val tv = LayoutInflater.from(context)
                                .inflate(R.layout.view_tag, priceLayout, false) as RadiusTextView
                            tv.text = t.titleName
                            if(reset){
                                // Tags are matched by comparing their Gson JSON, so separate
                                // instances with equal serialized fields match. A null
                                // resetSelectPriceType serializes to "null" and so highlights no
                                // tag.
                                if (Gson().toJson(resetSelectPriceType) == Gson().toJson(t)) {
                                    tv.delegate.backgroundColor = ContextCompat.getColor(context,R.color.color_f29f27)
                                    tv.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff))
                                } else {
                                    tv.delegate.backgroundColor = ContextCompat.getColor(context,R.color.color_f4f5f7)
                                    tv.setTextColor(ContextCompat.getColor(context,R.color.color_666666))
                                }
                            }else{
                                // Until a tag is tapped, the defaultStatus option is recorded as
                                // selectPriceType, so getSelectMap sends the default even when the
                                // user never taps a tag.
                                if(selectPriceType?.let { it == t } ?: t.defaultStatus){
                                    tv.delegate.backgroundColor = ContextCompat.getColor(context,R.color.color_f29f27)
                                    tv.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff))
                                    // 设置默认选中项
                                    selectPriceType = t
                                }else{
                                    tv.delegate.backgroundColor = ContextCompat.getColor(context,R.color.color_f4f5f7)
                                    tv.setTextColor(ContextCompat.getColor(context,R.color.color_666666))
                                }
                            }
                            return tv
                        }
                    }
                    // A tap stores the option at the tapped position and calls notifyDataChanged
                    // so that getView restyles every tag. While reset is true, the highlight still
                    // follows resetSelectPriceType rather than the tap.
                    priceLayout?.setOnTagClickListener { view, position, parent ->
                        (view as TagView)
                        selectPriceType=data.option1!!.radioType!![position]
                        priceLayout?.adapter!!.notifyDataChanged();
                        false
                    }
                }else{
                    priceLayout?.visibility=View.GONE
                }
            }

        }else{
            // For other groups, option holds the minimum entry at 0 and the maximum entry at 1.
            // The second index is read only when the list holds a second entry.
            if(data.option!=null) {
                if(data.option!!.isNotEmpty()){
                    if(data.option!![0].inoperable){
                        minimum?.setText(data.option!![0].titleName)
                        minimum?.setEnabled(false)
                        minimum?.setFocusable(false)
                        minimum?.setFocusableInTouchMode(false)
                        minimum?.setKeyListener(null)
                        minimum?.setClickable(false)
                        minimum?.setKeyListener(null)
                    }
                    if(data.option!!.size>1&&data.option!![1]!=null){
                        if(data.option!![1].inoperable){
                            highest?.setText(data.option!![1].titleName)
                            highest?.setEnabled(false)
                            highest?.setFocusable(false)
                            highest?.setFocusableInTouchMode(false)
                            highest?.setKeyListener(null)
                            highest?.setClickable(false)
                            highest?.setKeyListener(null)
                        }
                    }
                }
            }
        }
    }
    // 当前选中的价格类型
    private var selectPriceType: FilterItemOptionBean? =null
    /**
     * With isReset true, selectMap is copied into resetSelectMap and then emptied, so both fields
     * are blanked below. With false, and only if a copy exists, selectMap is replaced by that
     * copy. For example, priceMin "100" saved before a reset shows again in the minimum field.
     */
    fun setViewData(
        isReset: Boolean = false
    ) {
        if (isReset) {
            // 将选中项放到重置对象中
            for (item in selectMap.entries) {
                resetSelectMap[item.key] = item.value
            }
            //清除选择对象
            selectMap.clear()
        } else {
            if(resetSelectMap.size>0){
                selectMap.clear()
                //切回重置的时候，取出选中的重置的对象放到选择对象中
                for (item in resetSelectMap.entries) {
                    selectMap[item.key] = item.value
                }
                //请空重置的对象
                resetSelectMap.clear()
            }
        }
        // A missing key clears the field. A key holding "" leaves the field's current text as it
        // is.
        if(selectMap.containsKey("priceMax")) {
            if(selectMap["priceMax"]!=""){
                highest?.setText(selectMap["priceMax"])
            }
        }else{
            highest?.setText("")
        }
        if(selectMap.containsKey("priceMin")) {
            if(selectMap["priceMin"]!=""){
                minimum?.setText(selectMap["priceMin"])
            }
        }else{
            minimum?.setText("")
        }
    }

    /**
     * Reads both fields and stores them under "priceMin" and "priceMax". An empty field stores ""
     * instead of dropping the key, so both keys are present after every call.
     */
    fun getSelectMap(): HashMap<String, String> {
        val pmin = minimum?.text.toString()
        val pmax = highest?.text.toString()
        if(selectPriceType!=null){
            // Only the current tag's key is written. A key from an earlier tag with a different
            // paramsKey stays in the map.
            selectMap[selectPriceType!!.paramsKey]=selectPriceType!!.paramsValue
        }
        if(pmax!=""){
            selectMap["priceMax"]=pmax
        }else{
            selectMap["priceMax"]=""
        }
        if(pmin!=""){
            selectMap["priceMin"]=pmin
        }else{
            selectMap["priceMin"]=""
        }
        // Dropping the saved copy means a later setViewData(false) keeps the current values
        // instead of going back to the values from before the reset.
        if(resetSelectMap.size>0){
            resetSelectMap.clear()
        }
        // Returns the live selectMap itself, so later calls to either setViewData or getSelectMap
        // change the map the caller already holds.
        return selectMap
    }

}
