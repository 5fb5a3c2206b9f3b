/*
 * A coupon entry holding a name and exchange code, both empty by default.
 */
package com.pelmerio.app_base.http.bean.home

//              优惠券
class CouponsNewItemBean {
    var name = ""
    var exchange_code = ""
}
