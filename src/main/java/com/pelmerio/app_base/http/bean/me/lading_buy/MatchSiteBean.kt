/*
 * Holds a site's name, logo, link, notice and an optional, nullable tag.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class MatchSiteBean(
    var name: String = "",
    var logo: String = "",
    var link: String = "",
    var websiteNotice: String = "",
    var tag: MatchSiteTagBean? = null
)
