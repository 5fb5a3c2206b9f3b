package com.pelmerio.app_base.http.bean.me.order_detail

/**
 * All flags and colours arrive as strings, not booleans or ints, so callers must compare text
 * values; each defaults to empty.
 */
data class OrderFeeInfoBean(
    var title: String = "", // 标题
    var isRemind: String = "", // 是否有提示
    var remindType: String = "", // 提示的类型
    var remindTitle: String = "", // 提示标题
    var remindColour: String = "", // 提示颜色
    var titleValue: String = "", // 内容标题
    var titleValueColour: String = "", // 内容颜色
    var underlineStatus: String = "", // 是否有下划线
)
