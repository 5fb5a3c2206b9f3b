/*
 * Holds four string properties, each defaulting to empty when not supplied.
 */
package com.pelmerio.app_base.http.bean.home

data class CommentAccountBean(
    var id: String = "",
    var name: String = "",
    var avatar: String = "",
    var is_seller: String = "",
)
