/*
 * Mutable holder of six strings, empty by default: a name, two colours, an icon type, a jump and
 * its value.
 */
package com.pelmerio.app_base.http.bean.home

data class TransportTypeInfoBean (
    var name: String = "",
    var backgroundColour: String = "",
    var fontColour: String = "",
    var jump: String = "",
    var iconType: String = "",
    var jumpVal: String = "",
)
