/*
 * Holds a user's WeChat profile fields, tied to the user by user_id; every field has a default
 * (empty string, or false for is_allowed), so the class can be built with no arguments.
 */
package com.pelmerio.app_base.http.bean.me

data class UserWechatBean(
    var id: String = "",
    var user_id: String = "",
    var nickname: String = "",
    var headimgurl: String = "",
    var sex: String = "",
    var language: String = "",
    var city: String = "",
    var province: String = "",
    var country: String = "",
    var create_time: String = "",
    var update_time: String = "",
    var is_allowed: Boolean = false,
    var flag: String = ""
)
