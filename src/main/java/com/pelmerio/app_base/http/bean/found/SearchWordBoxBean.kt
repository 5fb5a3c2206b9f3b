/*
 * Holds a mutable list of SearchWordBean entries, empty when none are given.
 */
package com.pelmerio.app_base.http.bean.found

data class SearchWordBoxBean(
    var result: MutableList<SearchWordBean> = mutableListOf()
)
