/*
 * Describes one shipping choice with its fee text and flags.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

data class LogisticsDataBean (
    var id: String = "",
    var name: String = "",
    var total_fee_rmb: String = "",
    var time_tip: String = "", // 时间提示
    var require_identity: Boolean = false, // 是否需要身份证
    var defaultStatus:Boolean = false // 默认被选中
)
