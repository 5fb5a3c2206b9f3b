/*
 * Binds title nodes as view type 1, matching FootprintAdapter.getItemType, by writing the node's
 * data into tv_title.
 */
package com.pelmerio.me.activity.footprint.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.me.R
import com.pelmerio.me.activity.footprint.adapter.provider.bean.TitleNode

class TitleProvider : BaseNodeProvider(){
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.view_footprint_title


    /**
     * The cast throws ClassCastException if a node that is not a TitleNode is routed here.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = (item as TitleNode).data
        helper.setText(R.id.tv_title,data)
    }

}
