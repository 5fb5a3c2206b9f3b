/*
 * Holds a response's integer code and message, both required with no defaults.
 */
package com.pelmerio.app_base.http.bean.base

data class ResponseBean(
    var code:Int,
    var msg: String
)
