/*
 * Holds one site entry's relation id and its request site name, host and image, all as strings.
 */
package com.pelmerio.app_base.http.bean.found

data class SiteConfigInfoBean(
    var relation_id: String = "",
    var request_site_name: String = "",
    var request_site_host: String = "",
    var request_site_image: String = ""
)
