/*
 * Wraps a nullable coupon result together with status and cache key strings.
 */
package com.pelmerio.app_base.http.bean.home

//              渠道来源优惠券
class CouponsNewUserBean {

    var result:CouponsNewUserSonBean? = null
    var status = ""
    var cache_key = ""
}
