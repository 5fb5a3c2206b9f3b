/*
 * Describes one selectable filter option with display names, a request key/value pair and several
 * boolean state flags; children nests options of the same type, forming a tree.
 */
package com.pelmerio.app_base.http.bean.home

data class FilterItemOptionBean(
    var Id: String = "",
    var Name: String = "",
    var titleName: String = "",
    var titleTransName: String = "",
    var paramsKey: String = "",
    var paramsValue: String = "",
    var is_checkbox: Boolean = false,
    var is_checked: Boolean = false,
    var isSelected: Boolean = false,
    var defaultStatus:Boolean=false,
    var inoperable:Boolean = false,
    var children: ArrayList<FilterItemOptionBean> = arrayListOf(),
)
