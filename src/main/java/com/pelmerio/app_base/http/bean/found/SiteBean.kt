/*
 * Pairs an id and name with SiteConfigInfoBean entries and a check flag, false by default.
 */
package com.pelmerio.app_base.http.bean.found

data class SiteBean(
    var id : String = "",
    var name : String = "",
    var site_list : MutableList<SiteConfigInfoBean> = mutableListOf(),
    var check : Boolean = false
)
