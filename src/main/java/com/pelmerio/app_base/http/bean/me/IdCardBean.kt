/*
 * Holds one identity verification record, covering its submission, review and API check, with a
 * default for every field.
 */
package com.pelmerio.app_base.http.bean.me

import java.io.Serializable

/**
 * Only status is nullable, defaulting to null rather than 0; Serializable allows Java
 * serialization.
 */
data class IdCardBean(
    var user_id: Long = 0,
    //报关单号码
    var number: String = "",
    //报关单名称
    var name: String = "",
    //图片地址
    var images:String = "",
    //认证状态
    var status: Int? = null,
    //提交认证时间戳
    var create_time: Long = 0,
    //认证审核时间戳
    var verify_time:Long = 0,
    //审核操作人
    var verify_operator: Long = 0,
    //api认证状态
    var api_status: Int = 0,
    //最后请求api时间
    var api_update_time: Long = 0

) : Serializable
