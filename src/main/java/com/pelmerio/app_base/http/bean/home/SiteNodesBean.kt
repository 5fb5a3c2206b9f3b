/*
 * Holds one site's nullable site, image and icon strings, each null by default.
 */
package com.pelmerio.app_base.http.bean.home

data class SiteNodesBean(
    var site: String? = null,
    var img: String? = null,
    var icon: String? = null
)
