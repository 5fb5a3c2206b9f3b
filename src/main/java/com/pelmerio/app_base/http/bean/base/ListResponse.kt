package com.pelmerio.app_base.http.bean.base

/**
 * The {code, msg, data} envelope of a request that answers with a list.
 */
data class ListResponse<T>(
    var code: Int,
    var msg: String,
    var data: MutableList<T>
)
