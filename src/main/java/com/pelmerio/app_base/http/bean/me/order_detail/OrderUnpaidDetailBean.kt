/*
 * Holds one unpaid order's detail fields as mutable values, all defaulting to empty except
 * page_type, which alone may be null.
 */
package com.pelmerio.app_base.http.bean.me.order_detail

/**
 * Each construction gets its own tag list, since Kotlin evaluates default arguments per call;
 * prices and amount stay strings, so any arithmetic needs parsing first.
 */
data class OrderUnpaidDetailBean(
    /**商品站点图标*/
    var siteLogo: String = "",
    var site: String = "",
    var site_name: String = "",

    /** 卖家名称*/
    var seller_name: String = "",

    /** 商品名称*/
    var product_name: String = "",

    /** 商品图片*/
    var product_img: String = "",

    /**状态标签*/
    var tag: ArrayList<ConditionStateBean> = ArrayList(),

    /** 单价(円)*/
    var unitPriceJpy: String = "",

    /** 单价(元)*/
    var unitPriceRmb: String = "",

    /** 数量*/
    var amount: String = "",

    var itemId: String = "",

    /**产品id*/
    var productId: String = "",

    var sellerId: String = "",

    var page_type: String? = null,

    var service: String = "",
)
