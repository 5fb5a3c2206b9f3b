/*
 * Pairs a jump type with a product link, both empty strings by default.
 */
package com.pelmerio.app_base.http.bean.home

data class GoodJumpPageBean(
    var jump_type: String = "", //跳转类型
    var product_link: String = "" //商品链接
)
