package com.pelmerio.app_base.http.bean.me

import java.io.Serializable

/**
 * 区域编号
 */
data class AreaCodeBean(
    var area_id: Long? = null,
    var name: String = "",
    var parent_id: Long? = null,
    var area_code: String = "",
    var prefix: String = "",
    var zipcode:String="",
    var group: String = "",
    var frequently:Int=0
):Serializable
