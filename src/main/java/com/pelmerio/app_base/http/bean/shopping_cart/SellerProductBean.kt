/*
 * Describes one cart item with its source site, price, amount and specs; unit_price and is_invalid
 * are strings, and amount is an Int starting at 0.
 */
package com.pelmerio.app_base.http.bean.shopping_cart

data class SellerProductBean(
    var isShowLine: Boolean = false,
    var isSelectedState: Boolean = false,
    var cart_mall_id: String = "",
    var amount: Int = 0,
    var is_invalid: String = "",
    var product_id: String = "",
    var product_main_img: String = "",
    var product_title: String = "",
    var unit_price: String = "",
    var product_condition: String = "",
    var product_source_id: String = "",
    var product_source_site_name: String = "",
    var product_specs: String = "",
)
