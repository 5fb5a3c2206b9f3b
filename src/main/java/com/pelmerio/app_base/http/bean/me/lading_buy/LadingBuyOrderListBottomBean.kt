package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * 列表底部显示的内容
 */
data class LadingBuyOrderListBottomBean(
    var is_show: Boolean = false, //是否显示
    var text: String = "",
    var key: String = "",
    var is_fill_color: Boolean = false,//是否填充颜色
    var paramData: LadingBuyOrderListBottomParamDataBean? = null,
)
