/*
 * Splits filter options into radio-type and text-type lists, each empty by default.
 */
package com.pelmerio.app_base.http.bean.home

data class FilterItemOption1Bean(
    var radioType: ArrayList<FilterItemOptionBean> = arrayListOf(),
    var textType: ArrayList<FilterItemOptionBean> = arrayListOf()
)
