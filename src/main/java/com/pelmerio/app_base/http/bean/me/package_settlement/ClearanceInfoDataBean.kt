/*
 * Mutable record of id, name, number and encrypt_number strings, each defaulting to empty.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

data class ClearanceInfoDataBean(
    var id: String = "",
    var name: String = "",
    var number: String = "",
    var encrypt_number: String = ""
)
