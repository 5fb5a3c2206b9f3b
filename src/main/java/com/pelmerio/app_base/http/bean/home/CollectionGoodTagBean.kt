/*
 * Holds a name and style pair, both defaulting to empty strings.
 */
package com.pelmerio.app_base.http.bean.home

data class CollectionGoodTagBean(
    var name: String = "",
    var style: String = ""
)
