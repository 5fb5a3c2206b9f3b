/*
 * Holds a service charge, a reminder with its background colour, and a handling discount, all as
 * strings.
 */
package com.pelmerio.app_base.http.bean.home

data class YahooPlatformServiceChargeBean(
    var value:String = "",
    var remindValue: String = "",
    var remindBackgroundColour:String = "",
    var handlingDiscount:String = "",
)
