package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * @des: 待报价提交内容
 */
data class LadingBuyWaitSubmitOrderDetailBean(
    var id: String = "",
    var productUrl: String = "",
    var siteId: String = "", // 网站
    var productAmount: Int = 1, // 数量
    var productPrice: String = "", // 价格
    var unitPrice: String = "", // 单价
    var unitRMBPrice: String = "", // 单价 人民币
    var productName: String = "", //名称
    var productVariation: String = "", //变量
    var productRemark: String = "", //备注
    var createTime: String = "",
    var updateTime: String = "",
    var priceDescribe: String = "",
    var priceRmbDescribe: String = "",
    var jpyCost: String = "",
    var rmbCost: String = "",
)
