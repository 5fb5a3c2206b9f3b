/*
 * Carries t_token, skipType, login phone and email as strings, empty by default.
 */
package com.pelmerio.app_base.http.bean.me

data class TraceBean(
    var t_token: String = "",
    var skipType: String = "",
    var login_phone: String = "",
    var email: String = "",
)
