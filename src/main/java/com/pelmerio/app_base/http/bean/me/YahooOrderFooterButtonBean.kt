package com.pelmerio.app_base.http.bean.me

/**
 * 按钮
 */
data class YahooOrderFooterButtonBean(
        var is_show: Boolean = false,         //是否显示
        var key: String = "",            //标识
        var text: String = "",            //名称
        var is_fill_color: Boolean = false,          //是否填充
        var bg_color: String = "",            //背景颜色
        var params: Any? = null            //参数
)
