/*
 * Holds one coupon restriction as a short name with its longer description.
 */
package com.pelmerio.app_base.http.bean.me

data class CouponConFineBean(
    var name: String = "",//限制文字
    var describe: String = ""//限制描述
) : java.io.Serializable
