package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.PaymentBean
import com.pelmerio.app_base.http.bean.home.SettlementBean
import com.pelmerio.app_base.http.repository.HomeRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

/**
 * Unlike the other calls here, settlement() has no default onFail, so its callers must pass one.
 */
class HomeModel : BaseMvvmViewModel() {
    private val repository: HomeRepository = HomeRepository.getInstance()

    //默认结算 1
    fun settlement(
            formType: String,
            goodsInfo: String?,
            itemIds: String?,
            specification_id: String?,
            rapidPlaceOrderType: String?,
            relevantId: String?,
            onSuccess: (bean: SettlementBean) -> Unit,
            onFail: (code: Int, message: String) -> Unit
    ) {
        // specification_id is never sent with this request. It is written into the returned bean's
        // id after success, overwriting whatever the response held there.
        requestData({ repository.settlement(formType, goodsInfo, itemIds, rapidPlaceOrderType, relevantId, "") }, {
            // is_plays marks which settlement flow produced the bean. Here it is the caller's
            // rapidPlaceOrderType; the other flows fix it to "2", "3" or "4".
            it.is_plays = rapidPlaceOrderType
            it.id = specification_id
            onSuccess.invoke(it)
        }, onFail)
    }

    //ha价格类型结算2
    fun yaHooSettlement(
            formType: String,
            goods_id: String,
            expressQuality: String,
            priceType: String?,
            offerPriceTimeType: String?,
            offerPriceType: String?,
            userAuctionPrice: String?,
            remarks: String?,
            originShipType: String?,
            onSuccess: (bean: SettlementBean) -> Unit,
            onFail: (code: Int, message: String) -> Unit = this.onFail
    ) {
        // After success the request inputs are copied onto the returned bean, replacing response
        // values, so the caller gets them together with the settlement result.
        requestData({ repository.yaHooSettlement(formType, goods_id, expressQuality, priceType, offerPriceTimeType, offerPriceType, userAuctionPrice, remarks, originShipType) }, {
            it.express_quality = expressQuality
            it.price_type = priceType
            it.offer_price_time_type = offerPriceTimeType
            it.offer_price_type = offerPriceType
            it.user_auction_price = userAuctionPrice
            // remarks is stored in CommodityNum, not in a remarks field.
            it.CommodityNum = remarks
            it.is_plays = "2"
            onSuccess.invoke(it)
        }, onFail)
    }

    //待付款去结算3
    fun yaHooUnpaidYahooSettlement(
            formType: String,
            relevantId: String,
            onSuccess: (bean: SettlementBean) -> Unit,
            onFail: (code: Int, message: String) -> Unit =this.onFail
    ) {
        requestData({ repository.yaHooUnpaidYahooSettlement(formType, relevantId) }, {
            // relevantId is kept on the bean as jirentaoId.
            it.jirentaoId = relevantId
            it.is_plays = "3"
            onSuccess.invoke(it)
        }, onFail)
    }

    //调价付款去结算4
    fun yaHooAdjustBidYahooSettlement(
            formType: String,
            relevantId: String,
            unpaidPrice: String,
            onSuccess: (bean: SettlementBean) -> Unit,
            onFail: (code: Int, message: String) -> Unit =this.onFail
    ) {
        requestData({ repository.yaHooAdjustBidYahooSettlement(formType, relevantId, unpaidPrice) }, {
            it.jirentaoId = relevantId
            it.user_auction_price = unpaidPrice
            // In the adjusted-bid flow, price_type is always "2" and unpaidPrice becomes
            // user_auction_price.
            it.price_type = "2"
            it.is_plays = "4"
            onSuccess.invoke(it)
        }, onFail)
    }

    //普通支付
    fun payment(
            formType: String,
            goods_id: String?,
            amount: String?,
            site: String?,
            itemIds: String?,
            payType: String?,
            settlementSign: String?,
            couponId: String?,
            couponSign: String?,
            nper: String?,
            specification_id: String?,
            rapidPlaceOrderType: String?,
            onSuccess: (bean: PaymentBean) -> Unit,
            onFail: (code: Int, message: String) -> Unit = this.onFail
    ) {

        // Unlike the settlement calls, the PaymentBean is passed to onSuccess unchanged.
        requestData({ repository.payment(formType, goods_id, amount, site, itemIds, payType, settlementSign, couponId, couponSign, nper, specification_id, rapidPlaceOrderType) }, onSuccess, onFail)
    }

    //ha支付
    fun yahooPayment(
            formType: String,
            payType: String?,
            settlementSign: String?,
            goods_id: String?,
            expressQuality: String?,
            priceType: String?,
            userAuctionPrice: String?,
            offerPriceTimeType: String?,
            offerPriceType: String?,
            couponId: String?,
            couponSign: String?,
            nper: String?,
            remarks: String?,
            onSuccess: (bean: PaymentBean) -> Unit,
            onFail: (code: Int, message: String) -> Unit =this.onFail
    ) {
        requestData({ repository.yahooPayment(formType, payType, settlementSign, goods_id, expressQuality, priceType, userAuctionPrice, offerPriceTimeType, offerPriceType, couponId, couponSign, nper, remarks) }, onSuccess, onFail)
    }
}
