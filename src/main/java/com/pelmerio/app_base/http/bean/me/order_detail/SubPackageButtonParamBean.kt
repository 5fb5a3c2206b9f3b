/*
 * Mutable pair of related id and service strings, both defaulting to empty.
 */
package com.pelmerio.app_base.http.bean.me.order_detail

data class SubPackageButtonParamBean(
    var relatedId: String = "",// 关联id
    var service: String = ""// 服务
)
