/*
 * Holds one statement line as mutable string fields, each defaulting to an empty string, so the
 * class can also be built with no arguments.
 */
package com.pelmerio.app_base.http.bean.home

data class StatementsInfoBean(
        var title: String = "", // 手续费
        var titleValue: String = "",
        var valueColour: String = "",
        var remind: String = "", //(提示语)条件不满足时显示为红色
        var remindColour: String = "",//(提示语)条件不满足时显示为红色，条件满足时默认颜色
        var sign: String = "",//     条件标志   </>....
        var type: String = "",//--     (公式得出的值代表的意义)
        var is_remind: String = ""//:0/1    1-条件不满足时显示为红色
)
