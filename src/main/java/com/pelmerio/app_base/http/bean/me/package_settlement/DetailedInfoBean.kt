/*
 * Titled section with a sign and an optional mutable list of DetailedInfoDataBean rows.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

data class DetailedInfoBean(
    var title: String = "",
    var sign: String = "",
    var data: MutableList<DetailedInfoDataBean>? = null
)
