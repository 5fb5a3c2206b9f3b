/*
 * Data holder with one mutable string, sign_str, which is empty until assigned.
 */
package com.pelmerio.app_base.http.bean.home

data class AliPayBean(
    var sign_str: String = ""
)
