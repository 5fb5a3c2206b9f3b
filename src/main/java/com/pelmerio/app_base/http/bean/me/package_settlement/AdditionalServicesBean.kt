package com.pelmerio.app_base.http.bean.me.package_settlement

/**
 * 功能：附加服务
 *
 */
data class AdditionalServicesBean (
    var sign: String = "",
    var type: String = "",
    var title: String = "",
    var data: MutableList<AdditionalServicesDataBean> = mutableListOf(),
)
