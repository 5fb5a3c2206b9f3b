package com.pelmerio.app_base.http.bean.home

/**
 * @Describe 最小出价 付款方式按钮分类
 */
data class MinOfferPriceTypeButtonBean(
    var fullPayment: MinOfferPriceTimeButtonBean? = null, // 全款信息
    var credit: MinOfferPriceTimeButtonBean? = null // 信用信息
)
