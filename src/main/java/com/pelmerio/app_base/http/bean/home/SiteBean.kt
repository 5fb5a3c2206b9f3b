/*
 * Carries one site's identifier, parameter value, names, title and image fields as mutable
 * strings.
 */
package com.pelmerio.app_base.http.bean.home

/**
 * Every field defaults to empty, so instances can be built with no arguments.
 */
data class SiteBean(var site_id: String = "",
                    var paramsValue: String = "",
                    var image: String = "",
                    var display_site_name: String = "",
                    var name: String = "",
                    var title: String = "",
                    var site_image: String = "",
                    var site_logo: String = "")
