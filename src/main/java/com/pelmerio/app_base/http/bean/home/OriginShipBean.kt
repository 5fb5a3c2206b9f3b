package com.pelmerio.app_base.http.bean.home

/**
 * 首页 OriginShip 信息 bean
 */
data class OriginShipBean(
    var on_off: String = "", // 开关
    var tooltip_text: String = "", // 提示文字
    var image: String = "" // 图片
)
