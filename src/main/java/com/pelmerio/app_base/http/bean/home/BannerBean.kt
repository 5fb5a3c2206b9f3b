/*
 * Banner record with image and jump fields; every field is nullable and defaults to null.
 */
package com.pelmerio.app_base.http.bean.home

data class BannerBean(
    var id: Long? = null,
    var name: String? = null,
    var img: String? = null,
    var jump_type: String? = null,
    var jump_val: String? = null,
    var jump_data: String? = null
)
