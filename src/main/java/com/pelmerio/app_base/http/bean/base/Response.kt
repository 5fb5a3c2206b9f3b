package com.pelmerio.app_base.http.bean.base

/**
 * The {code, msg, data} envelope of a request that answers with one object.
 */
data class Response<T>(
    var code: Int,
    var msg: String,
    var data: T
)
