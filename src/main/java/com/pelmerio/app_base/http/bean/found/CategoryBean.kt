/*
 * Describes a category node whose children list holds further CategoryBean entries, forming a
 * tree.
 */
package com.pelmerio.app_base.http.bean.found

import java.io.Serializable

/**
 * With all defaults it is an unchecked leaf with empty strings.
 */
data class CategoryBean(
    var id : String = "",
    var name: String = "",
    var image : String = "",
    var page_type : String = "",
    var search_position : String = "",
    var children : MutableList<CategoryBean> = mutableListOf(),
    var check: Boolean = false
) : Serializable
