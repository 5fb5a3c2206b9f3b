/*
 * Holds an id, a name and an is_remind value, all strings defaulting to empty.
 */
package com.pelmerio.app_base.http.bean.home

data class BuyerReadingBean(
    var id: String = "",
    var name: String = "",
    var is_remind: String = ""
)
