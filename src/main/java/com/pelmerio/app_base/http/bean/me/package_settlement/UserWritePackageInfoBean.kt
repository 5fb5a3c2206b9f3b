/*
 * Holds declared amount, value and category as nullable strings, Java-serializable.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

import java.io.Serializable

data class UserWritePackageInfoBean(
    var declared_amount: String? = "", //申报金额
    var declared_value: String? = "", //申报价值
    var category: String? = null, //类别
) : Serializable
