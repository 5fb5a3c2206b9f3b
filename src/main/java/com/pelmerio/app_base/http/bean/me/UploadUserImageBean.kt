/*
 * Wraps a single imageUrl string, empty when constructed without arguments.
 */
package com.pelmerio.app_base.http.bean.me

data class UploadUserImageBean(
    var imageUrl: String = "",
)
