/*
 * Holds a card's text, main cover, jump fields and a list of follow picture strings; jump_type is
 * a String here, not an Int.
 */
package com.pelmerio.app_base.http.bean.home

data class Activities2CardContentBean (

    var title: String = "",
    var desc : String = "",
    var mainCover: String = "",
    var jump_type: String = "",
    var jump_val : String = "",
    var jump_data: JumpDataBean? = null,
    var follows_pic: List<String>? = null,

)
