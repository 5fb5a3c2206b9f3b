/*
 * Carries a trade number, a status and one payload per payment method; only global_alipay_hbfq is
 * typed, so the Any? ones need casting.
 */
package com.pelmerio.app_base.http.bean.me

import com.pelmerio.app_base.http.bean.home.AliPayBean

data class PaymentBean    (
    var tradeNo:String="",
    var paymentStatus:String="",
    var alipay:Any?=null,
    var creditcard:Any?=null,
    var wechatpay:Any?=null,
    var unionpay:Any?=null,
    var global_alipay_hbfq:AliPayBean?=null
)
