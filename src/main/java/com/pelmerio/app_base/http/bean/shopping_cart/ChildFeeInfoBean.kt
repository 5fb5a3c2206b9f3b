/*
 * One fee entry: key, title, jpy and rmb strings, each empty by default.
 */
package com.pelmerio.app_base.http.bean.shopping_cart

data class ChildFeeInfoBean(
    var key: String = "",
    var title: String = "",
    var jpy: String = "",
    var rmb: String = ""
)
