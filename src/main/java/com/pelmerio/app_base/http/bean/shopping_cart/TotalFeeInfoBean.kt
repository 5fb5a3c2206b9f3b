/*
 * Holds a total fee as two strings, one for jpy and one for rmb.
 */
package com.pelmerio.app_base.http.bean.shopping_cart

data class TotalFeeInfoBean (
        var jpy: String = "",
        var rmb: String = ""
)
