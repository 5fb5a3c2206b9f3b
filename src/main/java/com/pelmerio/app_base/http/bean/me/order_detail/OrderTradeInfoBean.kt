/*
 * Holds a titled order trade section whose lines are plain strings.
 */
package com.pelmerio.app_base.http.bean.me.order_detail

data class OrderTradeInfoBean(
    var title: String = "",
    var remindTitle: String = "",
    var data: ArrayList<String> = ArrayList(),
)
