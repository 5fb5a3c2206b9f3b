package com.pelmerio.app_base.http.bean.home

/**
 * showValue is only for display; value is the aggregated identifier sent back on submit, so never
 * submit showValue.
 */
data class SpecificationTagBean(
        var showValue: String = "", //属性名称显示,0.55%
        var value: String = "", //提交时使用. 属性名称聚合,聚合ID
        var colour: String = ""//颜色
)
