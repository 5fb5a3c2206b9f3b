/*
 * Holds price display fields: yen and RMB prices kept as strings, underlined original prices,
 * service charge text, activity data and condition tags.
 */
package com.pelmerio.app_base.http.bean.home

/**
 * Every field has a default, so it can be built with no arguments; nested beans start null.
 */
data class DetailPriceBean(
    var showPrice: Boolean = false,//是否显示价格
    var priceMark: String = "",
    var showPriceMark: Boolean = false,
    var yenPrice: String = "",
    var rmbPrice: String = "",
    var hasUnderlinedPrice: Int = 0,
    var yenUnderlinedPrice: String = "", //日元 原价
    var rmbUnderlinedPrice: String ="", //人民币 原价
    var isShowActivity: Int = 0,//是否展示活动
    var activityNotice: String = "",
    var serviceChargeText: String = "",
    var isShowServiceChargeDiscount: String = "",
    var conditionName: String = "",
    var serviceChargeDiscountText: ServiceChargeDiscountBean? = null,
    var activityInfo: ActivityInfoBean? = null,
    var tags: ArrayList<ConditionStateBean> = arrayListOf()
)
