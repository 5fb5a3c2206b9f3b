package com.pelmerio.app_base.http.bean.me.order_detail

/**
 * @description: detail conditionState
 */
data class ConditionStateBean(
    var name: String = "",
    var style: String = ""
)
