/*
 * Holds order header display values, all strings that default to empty.
 */
package com.pelmerio.app_base.http.bean.me.order

data class OrderHeaderBean(
    var show_radio: String = "",
    var show_time: String = "",
    var status: String = "",
    var status_name: String = "",
    var status_name_font_color: String = "",
    var detail_service: String = ""
)
