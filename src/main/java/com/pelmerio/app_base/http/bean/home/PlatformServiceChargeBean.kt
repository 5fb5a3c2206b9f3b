/*
 * Holds a service charge rate with standard and discounted amounts in yen and RMB, plus whether to
 * show the discount, colours, icon type and jump settings.
 */
package com.pelmerio.app_base.http.bean.home

/**
 * Every property has a default, so a no-argument instance can be built; the amounts and the rate
 * stay null until assigned.
 */
data class PlatformServiceChargeBean(
    var rate: Number? = null,
    var standardYen: Number? = null,
    var standardRmb: Number? = null,
    var discountYen: Number? = null,
    var discountRmb: Number? = null,
    var isShowDiscount: Int = 0,
    var backgroundColour: String = "",
    var fontColour: String = "",
    var iconType: Int = 0,
    var jump: Int = 0,
    var jumpVal: String = "",
    var handlingDiscount: String =""
)
