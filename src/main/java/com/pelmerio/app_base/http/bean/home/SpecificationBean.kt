/*
 * Holds one specification's id, name, two price strings, status and a tag list, all empty by
 * default.
 */
package com.pelmerio.app_base.http.bean.home

data class SpecificationBean(
    var id: String = "",
    var name: String = "",
    var priceJpy: String = "",
    var priceRmb: String = "",
    var status: String = "",
    var tag: List<SpecificationTagBean> = arrayListOf()
)
