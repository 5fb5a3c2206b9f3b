/*
 * Describes one footer button and the optional parameters attached to it.
 */
package com.pelmerio.app_base.http.bean.me.order

/**
 * paramData may be null, so readers must check before use.
 */
data class OrderFooterButtonBean(
    var text: String = "",
    var key: String = "", //操作键
    var is_fill_color: Boolean = false,
    var paramData: OrderFooterButtonParamDataBean? = null,
    var click_confirm_content: String = "" //点击按钮后是否需要显示文字确认
)
