/*
 * Category record: string id, name, paramsKey and paramsValue, each defaulting empty.
 */
package com.pelmerio.app_base.http.bean.home

data class CategoryBean(
    var id: String = "",
    var name: String = "",
    var paramsKey: String = "",
    var paramsValue: String = "",
)
