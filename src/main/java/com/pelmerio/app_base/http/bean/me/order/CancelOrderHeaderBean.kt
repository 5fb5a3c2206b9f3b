/*
 * Holds update time, status text and its colour as strings, each defaulting to empty.
 */
package com.pelmerio.app_base.http.bean.me.order

data class CancelOrderHeaderBean(
    var update_time: String = "",
    var status_text: String = "",
    var status_text_colour: String = "",
)
