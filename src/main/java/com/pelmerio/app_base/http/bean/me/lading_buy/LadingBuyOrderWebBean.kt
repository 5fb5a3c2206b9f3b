/*
 * Holds one buy order's status name and colour, site match fields, product list, optional footer,
 * bottom entries and selection flags.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * The flag showRadio is a String defaulting to "0", unlike the Boolean flags that default to
 * false; the lists start empty and footer starts null.
 */
data class LadingBuyOrderWebBean(
    var id: String = "",
    var name: String = "",
    var statusName: String = "",
    var statusNameFontColor: String = "",
    var matchSiteType: String = "", // 匹配站点的方式
    var matchSiteRelevantVal: String = "", // 匹配站点的相关值
    var time: String = "",
    var showRadio: String = "0", // 是否显示RadioBox状态
    var showDetails: Boolean = false, //是否待显示详情
    var product: ArrayList<LadingBuyWebGoodInfoBean> = arrayListOf(),
    var footer: LadingBuyOrderWebInfoBean? = null,
    var pauseReason: String = "",//暂停理由
    var bottom: ArrayList<LadingBuyOrderListBottomBean> = arrayListOf(),
    var isAllSelectedState: Boolean = false // 商品全选状态
)
