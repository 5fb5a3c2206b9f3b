/*
 * Holds a tag's name plus its background and font colours, kept as strings.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class MatchSiteTagBean(
    var name: String = "",
    var backgroundColour: String = "",
    var fontColour: String = ""
)
