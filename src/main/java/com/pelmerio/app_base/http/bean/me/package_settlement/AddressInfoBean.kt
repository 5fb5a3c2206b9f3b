/*
 * Address record with id, name, mobile and area string, each defaulting to empty.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

data class AddressInfoBean(
    var id: String = "",// 地址id
    var name: String = "",
    var mobile: String = "",
    var areaStr: String = "",
)
