/*
 * Holds a status flag plus id and site strings, defaulting to false and empty.
 */
package com.pelmerio.app_base.http.bean.home

data class VerifyLinkBean(
    var status: Boolean = false,
    var id: String = "",
    var site: String = ""
)
