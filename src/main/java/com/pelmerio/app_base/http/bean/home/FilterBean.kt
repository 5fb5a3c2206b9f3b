/*
 * Pairs a list of filter items with a site string.
 */
package com.pelmerio.app_base.http.bean.home

data class FilterBean(
    var list: ArrayList<FilterItemBean> = arrayListOf(),
    var site: String = "",
)
