package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * 接单购买失败订单信息bean
 */
public data class LadingBuyFailureOrderInfoBean(
    var refund_id: String = "",
    var foot: LadingBuyFailureOrderFootInfoBean? = null,
    var refund_status_text: String = "",
    var refund_status_color: String = "",
    var update_time: String = "",
    var product: ArrayList<LadingBuyFailureOrderGoodInfoBean> = ArrayList(),
    var siteName: String = "",
    var matchSiteType: String = "",
    var matchSiteRelevantVal: String = "",
){
}
