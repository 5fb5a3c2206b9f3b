/*
 * Carries settlement choices and declared package data as one Serializable object.
 */
package com.pelmerio.app_base.http.dto

import com.pelmerio.app_base.http.bean.me.package_settlement.UserWritePackageInfoBean
import java.io.Serializable

data class SettlementDTO(
        var address_id: String = "",
        var ship_id: String = "",//线路ID
        var express_id: String? = "",
        var carton_id: String? = "",
        var declared_data: List<UserWritePackageInfoBean>
) : Serializable
