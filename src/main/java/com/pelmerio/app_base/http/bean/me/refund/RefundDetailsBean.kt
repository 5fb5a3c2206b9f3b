/*
 * Groups a product, refund reason options, explanation texts, fee lines, a reminder text and two
 * link strings, all nullable and null by default.
 */
package com.pelmerio.app_base.http.bean.me.refund

data class RefundDetailsBean(
    var product: GoodsDetailBean? = null,
    var refundReasonOption: MutableList<RefundReasonBean>? = null,
    var refundExplain: MutableList<String>? = null,
    var feeDetailed: MutableList<FeeDetailedBean>? = null,
    var feeDetailedRemind: String? = null,
    var refundHelpLink: String? = null,
    var refundExplainLink: String? = null
)
