package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.SettlementBean

internal class YaHooSettlementHandler(
    private val expressQuality: String,
    private val priceType: String?,
    private val offerPriceTimeType: String?,
    private val offerPriceType: String?,
    private val userAuctionPrice: String?,
    private val remarks: String?,
    private val onSuccess: (SettlementBean) -> Unit,
) : (SettlementBean) -> Unit {
    /**
     * Copies all six caller-supplied bid options onto the bean so onSuccess sees them with the
     * server data.
     */
    override fun invoke(bean: SettlementBean) {
        bean.expressQuality = expressQuality
        bean.priceType = priceType
        bean.offerPriceTimeType = offerPriceTimeType
        bean.offerPriceType = offerPriceType
        bean.userAuctionPrice = userAuctionPrice
        bean.remarks = remarks
        onSuccess(bean)
    }
}
