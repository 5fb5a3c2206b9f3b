/*
 * Holds a select-all flag starting false, an optional header and a SellerProductBean list that
 * starts empty.
 */
package com.pelmerio.app_base.http.bean.shopping_cart

import java.util.ArrayList

data class CartGoodsDataBean(
    var isAllSelectedState: Boolean = false,
    var header: HeaderDataBean? = null,
    var body: ArrayList<SellerProductBean> = ArrayList()
)
