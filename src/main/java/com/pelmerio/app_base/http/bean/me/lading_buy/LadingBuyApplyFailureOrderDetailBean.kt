/*
 * Mutable data class holding one failed request's details: site fields, item, fee and
 * refund-reason lists, paid and pre-refund amounts, and refund explanation texts with optional
 * links.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * Every property has a default, so it can be built with no arguments; each list starts empty and
 * refund_explain_links starts null.
 */
data class LadingBuyApplyFailureOrderDetailBean(
    var request_id: String = "",
    var match_site_type: String = "",
    var match_site_relevant_val: String = "",
    var request_site_id: String = "",
    var request_site_name: String = "",
    var request_items: ArrayList<LadingBuyApplyFailureOrderItemDetailBean> = arrayListOf(),
    var fee_details: ArrayList<LadingBuyApplyFailureOrderFeeDetailBean> = arrayListOf(),
    var paid_rmb: String = "",
    var pre_refund_rmb: String = "",
    var refund_reasons: ArrayList<LadingBuyApplyFailureOrderRefundReasonsBean> = arrayListOf(),
    var refund_remind: String = "",
    var refund_explain: ArrayList<String> = arrayListOf(),
    var refund_explain_links: LadingBuyApplyFailureOrderLinksBean? = null
)
