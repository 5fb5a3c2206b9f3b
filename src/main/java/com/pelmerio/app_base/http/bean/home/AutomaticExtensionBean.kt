/*
 * Holds a name with a reminder title and value, all strings defaulting to empty.
 */
package com.pelmerio.app_base.http.bean.home

data class AutomaticExtensionBean(
    var name: String = "",
    var remindTitle: String = "",
    var remindValue: String = ""
)
