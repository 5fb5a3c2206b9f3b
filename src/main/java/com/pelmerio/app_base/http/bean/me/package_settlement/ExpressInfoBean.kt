/*
 * Titled section whose expressData list defaults to a new empty ArrayList instead of null.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

data class ExpressInfoBean(
    var title: String = "",
    var remindTitle: String = "",
    var expressData: MutableList<LogisticsDataBean> = ArrayList()
)
