/*
 * Holds two separate SiteBean lists, site_tag and site_list, each empty by default.
 */
package com.pelmerio.app_base.http.bean.found

data class SiteBoxBean(
    var site_tag : MutableList<SiteBean> = mutableListOf(),
    var site_list : MutableList<SiteBean> = mutableListOf()
)
