/*
 * Holds the data for an order settlement in a mutable data class; every field has a default, so it
 * can be built with no arguments and filled in later, and equality and copy cover all fields.
 */
package com.pelmerio.app_base.http.bean.home

import com.pelmerio.app_base.http.bean.me.CouponBean

/**
 * Amounts and ids are kept as strings, and totalAmountRmb starts at "0" rather than empty. The
 * list fields start as null, not as empty lists, so readers must handle null.
 */
data class SettlementBean(
    var goodsTotal: String = "",
    var totalAmountRmb: String = "0",
    var deliveryAddress: String = "",
    var settlementGoods: List<SettlementGoodsBean>? = null,
    var statementsInfo: List<StatementsInfoBean>? = null,
    var paymentMethod: List<PaymentMethodBean>? = null,
    var buyerReading: List<BuyerReadingBean>? = null,
    var couponList: List<CouponBean>? = null,
    var couponCount: Long = 0,
    var couponSign: String = "",
    var formType: String = "",
    var relatedId: String = "",
    var relevantId: String = "",
    var settlementSign: String = "",
    var specification_id: String? = null,
    var rapidPlaceOrderType: String? = null,
    var expressQuality: String? = null,
    var priceType: String? = null,
    var userAuctionPrice: String? = null,
    var remarks : String?= null,
    var offerPriceTimeType : String?= null,
    var offerPriceType : String?= null,
    var unpaidPrice : String?= null,
    var originShipType : String?= null,
)
