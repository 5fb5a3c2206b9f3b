/*
 * Adapter tree node whose payload is one nullable FootprintDataBean, with an optional list of
 * child nodes.
 */
package com.pelmerio.me.activity.footprint.adapter.provider.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelmerio.app_base.http.bean.home.FootprintDataBean

data class ContentNode(
    var data: FootprintDataBean? = null,
    override var childNode: MutableList<BaseNode>? = null
) : BaseNode()
