/*
 * A keyed, named type option; its is_remind flag is Boolean, defaulting to false.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class LadingBuyTypeBean(
    var key: String = "",
    var name: String = "",
    var styleType: String = "",
    var is_remind: Boolean = false,
)
