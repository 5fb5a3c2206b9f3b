/*
 * Routes title nodes to TitleProvider and content nodes to ContentProvider. The two flags are
 * passed to ContentProvider as lambdas, so every bind reads their current values.
 */
package com.pelmerio.me.activity.footprint.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelmerio.me.activity.footprint.adapter.provider.ContentProvider
import com.pelmerio.me.activity.footprint.adapter.provider.TitleProvider
import com.pelmerio.me.activity.footprint.adapter.provider.bean.ContentNode
import com.pelmerio.me.activity.footprint.adapter.provider.bean.TitleNode

class FootprintAdapter : BaseNodeAdapter() {

    private var editState = false
    private var state = false



    init {
        // These local functions read the fields at call time, so later setter calls reach the
        // provider without rebuilding it.
        fun getEditState(): Boolean=editState
        fun getState(): Boolean=state
        addFullSpanNodeProvider(TitleProvider())
        addNodeProvider(ContentProvider({ getState() },{ getEditState() }))

    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        //重写此方法，实现node的多类型判断
        val node = data[position]
        // These numbers must equal the providers' itemViewType values; any other node gets -1,
        // which no provider registers.
        return when (node) {
            is TitleNode -> {
                1
            }
            is ContentNode -> {
                2
            }
            else -> -1
        }
    }



    fun setEditState(editState: Boolean) {
        this.editState = editState

    }

    /**
     * ContentProvider reads this flag to show or hide the check icon on each row.
     */
    fun setCancelEditState(state: Boolean){
        this.state = state
    }
}
