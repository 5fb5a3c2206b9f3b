/*
 * Shows one variation dimension: its title, a horizontal list of its values and a label with the
 * chosen value. setData fills the view, sets the starting selection and stores the callback. A
 * click on a value then rebuilds the selection key, reports it, updates the label and moves the
 * adapter's highlight. Clicks do nothing until setData has run, because the dimension is still
 * null.
 */
package com.pelmerio.lib_home.activity.details.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmerio.app_base.http.bean.home.VariationsDimensionsBean
import com.pelmerio.lib_home.activity.details.view.adapter.GoodSpecificationsAdapter
import com.pelmerio.lib_home.databinding.ViewGoodDetailSpecificationsChooseAmazonBinding

class GoodsDetailSpecificationsView(context: Context) : FrameLayout(context) {

    private lateinit var adapter: GoodSpecificationsAdapter
    /**
     * Stays null until setData runs, and the click handler ignores clicks while it is null.
     */
    private var data: VariationsDimensionsBean? = null
    private lateinit var view: ViewGoodDetailSpecificationsChooseAmazonBinding
    // Selected key in the form "<dimension index>-<value index>"
    private var selectedKey = ""
    /**
     * Starts as a no-op, so clicks before setData report nothing.
     */
    private var listener: (String) -> Unit = {}

    init {
        // Inflated without a parent, then attached with addView once initView has configured the
        // list.
        view = ViewGoodDetailSpecificationsChooseAmazonBinding.inflate(LayoutInflater.from(context))
        initView()
        addView(view.root)
    }

    private fun initView() {
        adapter = GoodSpecificationsAdapter()
        view.rvSpecifications.setHasFixedSize(true)
        view.rvSpecifications.isNestedScrollingEnabled = false
        view.rvSpecifications.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view.rvSpecifications.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            val info = adapter.data[position] as VariationsDimensionsBean
            if (data != null) {
                // For a dimension index "1" and a value index "2", the key becomes "1-2", and the
                // listener gets it before the label and highlight change.
                this.selectedKey = "${data!!.index}-${info.index}"
                listener.invoke(selectedKey)
                this.view.setChooseValue(info.displayString)
                this.adapter.setSelectedKey(info.index)
                // A full redraw is used so the old highlight is cleared as well.
                this.adapter.notifyDataSetChanged()
            }
        }
    }

    fun setData(bean: VariationsDimensionsBean, key: String, listener: (String) -> Unit) {
        this.listener = listener
        this.data = bean
        this.view.setTitle(bean.displayString)
        // With no values, only the title and the listener change, and selectedKey keeps its
        // earlier value.
        if (bean.dimensionValues.size > 0) {
            this.selectedKey = key
            // The part after the hyphen is parsed as a position in dimensionValues, so "0-3" shows
            // element 3's text. A key without a hyphen, or with a non-numeric or out-of-range
            // part, throws here.
            this.view.setChooseValue(bean.dimensionValues[this.selectedKey.split("-")[1].toInt()].displayString)
            view.setShowLine(View.VISIBLE)
            adapter.setSelectedKey(this.selectedKey.split("-")[1])
            adapter.setNewInstance(bean.dimensionValues)
            // Finds the value to scroll to by matching its index string, not by the parsed
            // position.
            for (info in bean.dimensionValues) {
                if (info.index == this.selectedKey.split("-")[1]) {
                    view.rvSpecifications.scrollToPosition(
                        bean.dimensionValues.indexOf(info)
                    )
                }
            }
        }
    }

    /**
     * Returns the key from setData or the last click, and an empty string before either happens.
     */
    fun getSelectedKey(): String {
        return selectedKey
    }
}
