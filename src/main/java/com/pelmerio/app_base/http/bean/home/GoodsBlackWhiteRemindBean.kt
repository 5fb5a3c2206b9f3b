/*
 * Pairs a flag, false by default, with a mutable string list that starts empty.
 */
package com.pelmerio.app_base.http.bean.home

data class GoodsBlackWhiteRemindBean(
    var flag: Boolean = false,
    var value: ArrayList<String> = arrayListOf()
)
