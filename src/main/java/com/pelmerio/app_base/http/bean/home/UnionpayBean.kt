/*
 * Models a payment record as one mutable data class: amounts, paid, refunded and disputed flags,
 * status and credential are all kept as strings, and an optional nested extra block is attached.
 */
package com.pelmerio.app_base.http.bean.home

/**
 * Every parameter has a default, so the class can be built with no arguments; the extra block
 * starts as null and each string starts empty.
 */
data class UnionpayBean(
        var id: String = "",
        var appId: String = "",
        var liveMode: Boolean = false,
        var amount: String = "",
        var currency: String = "",
        var paymentMethod: String = "",
        var resource: String = "",
        var orderNo: String = "",
        var description: String = "",
        var extra: UnionpayExtraBean? = null,
        var clientIp: String = "",
        var paid: String = "",
        var refunded: String = "",
        var disputed: String = "",
        var status: String = "",
        var credential: String = "",
        var createTime: String = ""
)
