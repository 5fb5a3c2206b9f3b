/*
 * Adapter tree node whose payload is a nullable title string, with optional child nodes.
 */
package com.pelmerio.me.activity.footprint.adapter.provider.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class TitleNode(
    var data: String? = null,
    override var childNode: MutableList<BaseNode>? = null
) : BaseNode()
