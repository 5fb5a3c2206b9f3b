/*
 * Serializable holder for a settlement detail: site list, settlement info groups, buyer reading
 * entries and coupon data, plus counts and amounts kept as strings.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

import com.pelmerio.app_base.http.bean.me.CouponBean
import java.io.Serializable

/**
 * Lists default to empty, but couponList and settlementInfo default to null, so readers must
 * null-check those two.
 */
data class LadingBuySettlementDetailBean (
    var siteList: ArrayList<LadingBuyWebDetailBean> = arrayListOf(),

    var settlementInfo : LadingBuySettlementInfoGroupBean? = null,
    var detailedInfo : ArrayList<LadingBuySettlementInfoGroupBean> = arrayListOf(),
    var couponCount :Int = 0,
    var couponSign : String = "",
    var couponList: ArrayList<CouponBean>? = null,
    var buyerReading : ArrayList<LadingBuySettlementBuyReadingBean> = arrayListOf(),
    var siteNumber : String = "",
    var productNumber : String = "",
    var totalAmountRmb : String = "",

    var formType : String = "",

    var settlementSign : String = "",
    var payPopupTipStatus: Boolean = false,
): Serializable
