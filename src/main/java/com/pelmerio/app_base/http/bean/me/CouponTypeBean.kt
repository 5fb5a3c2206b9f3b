/*
 * Describes a coupon type by key and name, with a count shown only when flagged.
 */
package com.pelmerio.app_base.http.bean.me

data class CouponTypeBean(
    var key: String = "",
    var name: String = "",
    var isShowNumbers: Boolean = false,//是否显示数量
    //数量
    var numbers: String = "",
)
