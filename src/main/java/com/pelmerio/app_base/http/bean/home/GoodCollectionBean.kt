/*
 * Holds one page of collected goods, with its page number and total count.
 */
package com.pelmerio.app_base.http.bean.home

data class GoodCollectionBean(
    var current_page: Int = 0,
    var data: MutableList<GoodCollectionDetailBean> = ArrayList(),
    var total: Int = 0
)
