/*
 * Gathers the chosen ids and declared item details for one package request; the ids default to
 * empty and the list to null.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

data class PackageRequestBean (
    var address_id: String? = "",
    var ship_id: String? = "",
    var express_id: String? = "",
    var carton_id: String? = "",
    var declared_data: List<UserWritePackageInfoBean>? = null
)
