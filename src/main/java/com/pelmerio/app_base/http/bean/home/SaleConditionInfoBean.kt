/*
 * Holds a single title string, which is empty unless it is set.
 */
package com.pelmerio.app_base.http.bean.home

data class SaleConditionInfoBean(
    var title:String=""
)
