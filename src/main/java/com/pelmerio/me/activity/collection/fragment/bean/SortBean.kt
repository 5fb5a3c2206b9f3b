/*
 * Holds one sort option: its label, integer key and selected flag.
 */
package com.pelmerio.me.activity.collection.fragment.bean

data class SortBean(
    var title: String="",
    var key: Int = 0,
    var isChoose: Boolean = false

)
