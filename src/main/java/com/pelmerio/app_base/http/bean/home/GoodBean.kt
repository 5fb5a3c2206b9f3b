/*
 * Carries one goods entry's ID, name, image, site, price and tag as mutable strings, each empty by
 * default.
 */
package com.pelmerio.app_base.http.bean.home

data class GoodBean(
    /**商品ID*/
    var goods_id : String = "",
    /**商品名称*/
    var goods_name : String = "",
    /**商品图片*/
    var goods_img : String = "",
    /**商品的归属站点*/
    var goods_site : String = "",
    /**商品的价格*/
    var goods_price : String = "",
    /**站点标识*/
    var site_tag : String = ""
)
