/*
 * Holds one home entry's id, name, image and jump target; every field has a default value.
 */
package com.pelmerio.app_base.http.bean.home

data class JinGangWeiBean(
    var id: String = "",
    var name: String = "",
    var img: String = "",
    var jump_type: Int = 0, //跳转平台
    var jump_val: String = "", //跳转地址
    var jump_data: JinGangWeiJumpDataBean? = null
)
