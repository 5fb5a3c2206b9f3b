/*
 * Row of nine string fields, each defaulting to empty, pairing shown values and reminders with
 * their own colour strings.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

data class DetailedInfoDataBean(
    var title: String = "",
    var titleValue: String = "",
    var valueColour: String = "",
    var remind: String = "",
    var remindColour: String = "",
    var sign: String = "",
    var type: String = "",
    var is_remind: String = "",
    var price: String = ""
)
