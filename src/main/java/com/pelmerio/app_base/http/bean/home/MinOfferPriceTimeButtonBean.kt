package com.pelmerio.app_base.http.bean.home

/**
 * @Describe 最小出价 付款方式按钮
 */
data class MinOfferPriceTimeButtonBean(
    var name: String = "", // 名称
    var status: String = "", // 状态
    var paramVal: String = "", // 参数值
    var usableNumber: String = "", // 可用数量
    var availableCredit: String = "", // 可用额度
    var linkAddress: String = "", // 跳转链接
    var settlementSign: String = "", // 结算标识
    var payType: String = "" // 支付方式
)
