/*
 * Mutable data holder for one offer's seller, price, timing, fee, text and tag fields, each with a
 * default value.
 */
package com.pelmerio.app_base.http.bean.home

data class AmazonGoodInfoBean(
    var sellerLogo: String = "",
    var sellerName: String = "",
    var sellerId: String = "",
    var yenPrice: String = "",
    var rmbPrice: String = "",
    var estimateSendTime: String = "",
    var japanDomesticFreightFee: String = "",
    var describe: String = "",
    var tagDescribe: String = "",
    var offerSign: String = "",
    var cartButtonStatus: Boolean = true,
    var tags: ConditionInfoBean? = null
)
