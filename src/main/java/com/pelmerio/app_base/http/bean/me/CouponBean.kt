package com.pelmerio.app_base.http.bean.me

/**
 * 优惠券
 */
data class CouponBean(
    var id: String = "",
    var name: String = "",
    var validityDescribe: String = "",//有效期描述
    var validityStatus: String = "",//有效期状态
    var couponTypeName: String = "",//优惠券类型名称
    var couponMinusAmount: String = "",//优惠金额文本
    var couponCurrencyDescribe: String = "",//优惠打折文本
    var couponConditionDescribe: String = "",//使用条件描述
    var bgColor: String = "",//背景颜色
    var textColor: String = "",//文字颜色
    var confine: List<CouponConFineBean> = mutableListOf(),//限制条件
    var actualDiscountValue: Float = 0f,//实际优惠值
    var actualDiscountText: String = "",//实际优惠文本
    //是否选中
    var isCheck: Boolean = false
) : java.io.Serializable
