package com.pelmerio.app_base.http.bean.me

/**
 * 价格行
 */
data class YahooOrderBodyLinePriceBean(
        var is_show: Boolean = false,         //是否显示
        var desc: String = "",            //说明
        var price: String = "",          //金额
        var unit: String = "",            //单位
        var font_color: String = "",            //字体颜色
        var is_question: Boolean = false            //是否显示问号
)
