/*
 * Pairs a list of dimension entries with a string-to-string map; both start as empty collections.
 */
package com.pelmerio.app_base.http.bean.home

data class VariationsBean(
        var Dimensions: ArrayList<VariationsDimensionsBean> = arrayListOf(),
        var Variations: HashMap<String, String> = hashMapOf()
)
