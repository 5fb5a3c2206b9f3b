package com.pelmerio.app_base.http.bean.me

import java.io.Serializable

/**
 * 收货地址
 */
data class AddressBean(
    var address_id: Long? = null,
    var user_id: Long? = null,
    var status: Int?=null,
    var recipient:String="",
    var area_id: Long? = null,
    var address: String = "",
    var zipcode:String="",
    var phone: String = "",
    var mobile: String = "",
    var create_time: Long? = null,
    var areaDetail:List<AreaCodeBean>?=null
):Serializable
