/*
 * Pairs a mutable list of cart goods, empty by default, with nullable pagination.
 */
package com.pelmerio.app_base.http.bean.shopping_cart

data class ShoppingDataBean (
    var result: MutableList<CartGoodsDataBean> = arrayListOf(),
    var pagination: PaginateDataBean? = null
)
