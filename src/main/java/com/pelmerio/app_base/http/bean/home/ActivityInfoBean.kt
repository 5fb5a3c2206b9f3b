/*
 * Holds a flag with time and notice text; has defaults to true, the other two to empty.
 */
package com.pelmerio.app_base.http.bean.home

data class ActivityInfoBean(
    var has: Boolean = true,
    var time: String = "",
    var notice: String = "",
)
