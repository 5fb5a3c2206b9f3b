/*
 * Describes one payment method with display fields, a checkout flag defaulting false, and optional
 * subordinate entries.
 */
package com.pelmerio.app_base.http.bean.home

data class PaymentMethodBean(
    var id:String = "",
    var name:String = "",
    var image:String = "",
    var payType:String = "",
    var type:String = "",
    var kv_img:String = "",
    var checkout:Boolean = false,
   var subordinate:List<SubordinateBean>?=null
)
