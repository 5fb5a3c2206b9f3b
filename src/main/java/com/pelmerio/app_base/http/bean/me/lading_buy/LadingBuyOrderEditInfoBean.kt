package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * 编辑订单时使用的信息
 */
data class LadingBuyOrderEditInfoBean(

    var request_id: String = "",


    var matchSiteType: String = "",
    var matchSiteRelevantVal: String = "",
    var pause_reason: String = "",


    var product: ArrayList<LadingBuyOrderEditGoodInfoBean> = arrayListOf()
)
