/*
 * Header data: a title, its value, and an optional button that defaults to null.
 */
package com.pelmerio.app_base.http.bean.me.order_detail

data class SubPackageHeaderBean(
    var title: String = "",
    var titleValue: String = "",
    var button: SubPackageButtonBean? = null
)
