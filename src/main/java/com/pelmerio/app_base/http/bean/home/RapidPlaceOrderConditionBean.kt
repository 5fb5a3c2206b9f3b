package com.pelmerio.app_base.http.bean.home

/**
 * Each entry is one condition tag shown with its own style string.
 */
data class RapidPlaceOrderConditionBean(
    // 名字 例如：良好/良品/其他
    var name: String = "",
    // 样式 例如：color:"#FFFFFF"
    var style: String = ""
)
