/*
 * Holds one title and content pair; ClauseBean keeps two lists of these.
 */
package com.pelmerio.app_base.http.bean.me

data class ClauseProfitBean(
    var title: String = "",
    var content: String = "",
)
