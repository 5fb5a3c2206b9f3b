/*
 * Holds a coupon list, which starts as an empty mutable list, and notice text.
 */
package com.pelmerio.app_base.http.bean.home

//              渠道来源优惠券
class CouponsNewUserSonBean {

    var coupon_setup:MutableList<CouponsNewItemBean> = mutableListOf<CouponsNewItemBean>()
    var notice_text = ""

}
