/*
 * Holds one filter entry: its label, type and style strings, a flat option list, and an optional
 * grouped option set.
 */
package com.pelmerio.app_base.http.bean.home

data class FilterItemBean(
    var labelName: String = "",
    var type: String = "",
    var styleType: String = "",
    var group: String = "",
    var describe: String = "",
    var option: ArrayList<FilterItemOptionBean> = arrayListOf(),
    var option1: FilterItemOption1Bean? = null //确保var option1的值是可空的 nullable) ，通过在类型右边添加 ？ 即可标记nullabke
)
