/*
 * Pairs a condition name with a style string, both empty by default.
 */
package com.pelmerio.app_base.http.bean.home

data class GoodConditionInfoBean(
    var name: String = "",
    var style: String = ""
)
