package com.pelmerio.app_base.http.bean.me

/**
 * 头部
 */
data class YahooOrderHeaderBean(
        var show_time: String = "",         //显示时间
        var status_text: String = "",         //状态文字
        var status_text_font_color: String = "",         //状态文字颜色
        var cancel_time: String = ""         //取消时间
)
