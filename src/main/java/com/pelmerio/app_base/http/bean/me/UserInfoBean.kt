/*
 * Holds one user's profile as a mutable data class whose every parameter has a default, so an
 * instance can be built with no arguments and then filled field by field.
 */
package com.pelmerio.app_base.http.bean.me

/**
 * Text fields default to "", sex and is_new to -1, create_time to 0, and the rest to null.
 * user_info has this same type, so instances can nest.
 */
data class UserInfoBean(
    var user_id: Long? = null,  //用户id
    var sex: Int? = -1,//性别
    var sign: String? = "",     //个人标签
    var birthday: String? = "", //生日
    var name: String? = "",  //姓名
    var nickname: String? = "", //昵称
    var invite_code: String? = "", //邀请码
    var qr_code_url: String? = "", //邀请码二维码图片地址
    var email: String? = "",
    var original_email: String? = "",
    var phone: String? = "",
    var login_phone: String? = "",
    var email_validated: Int? = null,
    var phone_validated: Int? = null,
    var idcard_verify_count:Int?= null,
    var idcard_verify_time: Long? = null,
    var head_url: String? = "",  //头像地址
    var create_time: Long = 0,
    var update_time: Long? = null,
    var created_at:String? ="",
    var updated_at:String? ="",
    var openid:String? ="",
    var user_info: UserInfoBean? = null,
    var user_idcard: IdCardBean?= null,
    var is_new: Int = -1,  //是否新用户
    var isPass: Boolean = false
)
