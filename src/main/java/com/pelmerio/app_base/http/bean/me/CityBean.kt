/*
 * Models an area as a tree node whose children list nests more CityBean entries.
 */
package com.pelmerio.app_base.http.bean.me

data class CityBean(
    var area_id: Long? = null,
    var name: String = "",
    var parent_id: Long? = null,
    var zipcode: String = "",
    var group: String = "",
    var children: MutableList<CityBean> = mutableListOf()
)
