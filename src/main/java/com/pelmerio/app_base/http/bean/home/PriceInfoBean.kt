/*
 * Holds a payment fee and a service charge as strings, both empty by default.
 */
package com.pelmerio.app_base.http.bean.home

data class PriceInfoBean(
    var paymentFee:String = "",
    var serviceCharge:String =""
) {

}
