/*
 * Holds a single card's cover, text and jump fields, with no price or follow list.
 */
package com.pelmerio.app_base.http.bean.home

data class Activities3ContentBean(
    var cover: String = "",
    var title: String = "",
    var desc: String = "",
    var jump_type: Int = 0,
    var jump_val: String = "",
    var jump_data: JumpDataBean? = null,
)
