/*
 * Wraps a single popup name, which defaults to an empty string.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

data class PopupsBean(
    var name: String = ""
)
