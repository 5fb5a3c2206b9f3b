package com.pelmerio.lib_authorization.bean

/**
 * Des:手机号认证返回的bean
 */
data class PhoneNumberAuthBean(
    var carrierFailedResultData: String = "",//获取token失败的数据
    var code: Int = 0, //状态码
    var msg: String = "获取token成功",
    var requestCode: Int = 0,//请求码
    var requestId: String = "",//请求id
    var token: String = "",//运营商秘钥
    var vendorName: String = ""   //运营商名称
)
