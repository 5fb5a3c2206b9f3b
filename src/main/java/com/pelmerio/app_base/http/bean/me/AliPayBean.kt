package com.pelmerio.app_base.http.bean.me

/**
 * 获取阿里支付签名
 */
data class AliPayBean(
    var sign_str:String="",
)
