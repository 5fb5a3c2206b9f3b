/*
 * Holds three text settings, each empty when not supplied.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

data class LinkConfigBean (
    var expressRestrict: String = "",
    var tradeClause: String = "",
    var help: String = ""
)
