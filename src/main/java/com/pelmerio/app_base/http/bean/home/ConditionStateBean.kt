/*
 * Holds a condition's name and style strings, both empty by default.
 */
package com.pelmerio.app_base.http.bean.home

data class ConditionStateBean(
    var name:String = "",
    var style:String = "",
)
