/*
 * Forms a tree, because each entry's dimensionValues list holds entries of this same type, and a
 * leaf has an empty list.
 */
package com.pelmerio.app_base.http.bean.home

data class VariationsDimensionsBean(
        var index: String = "",
        var displayString: String = "",
        var dimensionValues: ArrayList<VariationsDimensionsBean> = arrayListOf()
)
