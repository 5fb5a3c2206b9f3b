/*
 * Holds three strings and a SetupBean list; each instance gets its own new empty ArrayList by
 * default.
 */
package com.pelmerio.app_base.http.bean.home

data class WinPriceInfoBean(
    var paramVal: String = "",
    var yenWinPrice: String = "",
    var rmbWinPrice: String = "",
    var setup: MutableList<SetupBean> = ArrayList(),
)
