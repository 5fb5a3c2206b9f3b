/*
 * Holds one card's cover, title, description, price and jump fields; each defaults to empty, zero
 * or null.
 */
package com.pelmerio.app_base.http.bean.home

data class Activities1CardContentBean (

    var cover: String = "",
    var title: String = "",
    var desc: String = "",
    var jump_type: Int = 0,
    var jump_val: String = "",
    var price: String = "",
    var jump_data: JumpDataBean? = null,
)
