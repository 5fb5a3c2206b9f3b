/*
 * Buy button data: name, status, existSpecs and two colour strings, all empty by default.
 */
package com.pelmerio.app_base.http.bean.home

data class GoodDetailsBuyButtonBean(
    var name: String = "",
    var status: String = "",
    var existSpecs: String = "",
    var buttonColour: String = "",
    var textColour: String = ""
)
