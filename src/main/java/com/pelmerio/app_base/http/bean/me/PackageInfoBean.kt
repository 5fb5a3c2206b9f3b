/*
 * Holds the package amount, RMB and JPY sums, shipment id, carrier and help link, all as strings.
 */
package com.pelmerio.app_base.http.bean.me

data class PackageInfoBean(
    var amount:String = "",
    var rmb_sum: String = "",
    var jpy_sum: String = "",
    var shipId:String = "",
    var expressName:String = "",
    var helpLink:String = ""
) {
}
