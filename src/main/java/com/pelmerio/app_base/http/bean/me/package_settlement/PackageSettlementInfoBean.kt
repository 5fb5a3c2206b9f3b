/*
 * Holds a package's settlement details as one mutable data object. Every property has a default,
 * so Kotlin also gives it a no-argument constructor.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

import com.pelmerio.app_base.http.bean.me.CouponBean

/**
 * Absent nested parts and coupons stay null, while strings default to empty and the payment-method
 * and popup lists default to empty.
 */
data class PackageSettlementInfoBean(
    var addressInfo:AddressInfoBean? = null,
    var express:ExpressInfoBean? = null,
    var carton:AdditionalServicesBean? = null,
    var detailedInfo: DetailedInfoBean? = null,
    var couponList: List<CouponBean>? = null,
    var couponCount: String = "",
    var couponSign: String = "",
    var paymentMethod: List<PaymentMethodBean> = mutableListOf(),
    var goodsTotal: String = "",
    var totalAmountRmb: String = "",
    var linkConfig: LinkConfigBean? = null,
    var clearanceInfo: ClearanceInfoBean? = null,
    var popups: List<PopupsBean> = mutableListOf(),
    var settlementSign: String = "",
    var formType: String = "",
)
