/*
 * Holds a settlement title, value, remind text and their colour strings, all defaulting to empty.
 */
package com.pelmerio.app_base.http.bean.me

data class SettlementsInfoBean(
    var title: String = "",
    var titleValue: String = "",
    var valueColour: String = "",
    var remind: String = "",
    var remindColour: String = "",
    var sign: String = "",
    var type: String = "",
    var is_remind: String = ""
)
