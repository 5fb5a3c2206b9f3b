/*
 * Describes one item's image, name, site and unit price as strings; unitPriceJpy defaults to "0"
 * rather than empty.
 */
package com.pelmerio.app_base.http.bean.me.order

data class CancelOrderGoodsBean(
     var product_img: String = "", //"商品图片",
     var product_name: String= "", //"商品名称",
     var site: String = "", //"ヤフオクストア",
     var unitPriceJpy: String = "0"
)
