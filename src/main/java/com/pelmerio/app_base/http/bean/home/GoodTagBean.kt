/*
 * Holds a tag's name with background and font colours, all empty by default.
 */
package com.pelmerio.app_base.http.bean.home

data class GoodTagBean(
    var name: String = "",

    var backgroundColour:String = "",
    var fontColour:String = ""
)
