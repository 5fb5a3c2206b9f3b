/*
 * Carries an order's price details as plain strings, with yen and renminbi costs held side by
 * side.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * Every property is a mutable String defaulting to empty, so the no-argument constructor gives a
 * complete, empty instance.
 */
data class LadingBuyOrderPriceSimpleInfoBean(
    var siteNum: String = "",// 站点费
    var productNum: String = "",// 商品费
    var unitPrice: String = "",
    var unitRMBPrice: String = "",
    var jpyCost: String = "",// 产品的日元费用
    var rmbCost: String = "",// 产品的人民币费用
    var requestSumDescribe: String = "", // 代购总数量描述
    var siteSumDescribe: String = "",// 站点费描述
    var productSumDescribe: String = "",// 商品费描述
)
