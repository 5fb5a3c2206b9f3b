/*
 * Holds a name and style string pair, shaped like CollectionGoodTagBean.
 */
package com.pelmerio.app_base.http.bean.home

data class ConditionInfoBean(
    var name: String = "",
    var style: String = ""
)
