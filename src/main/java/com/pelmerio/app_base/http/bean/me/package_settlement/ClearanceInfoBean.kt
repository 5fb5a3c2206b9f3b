/*
 * Holds a clearance section's title, reminder title, optional nested details and description.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

data class ClearanceInfoBean(
    var title: String = "",
    var remindTitle: String = "",
    var data: ClearanceInfoDataBean? = null,
    var describe: String = ""
)
