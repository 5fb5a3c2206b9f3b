package com.pelmerio.app_base.http.bean.home

/**
 * [id]：id
 * [site]：站点
 * [siteLogo]：站点logo，给url地址
 * [sellerName]：卖家
 * [name]：商品名
 * [image]：商品图片
 * [yenPrice]：商品/价格
 * [condition]：商品标记，例如良好
 * [carrierName]：运输方式
 * [carrierVal]：运费
 * [pickUpAndStore]：商品筛选
 * [rapidOrderShoppingLink]：商店链接，给url地址
 * [rapidOrderDefaultSwitch]：默认开关(true/false)
 * [rapidOrderStatus]：状态
 * [rapidOrderText]：选购提示
 * [rapidOrderTreatyText]：开通协议链接，给url地址
 */
data class RapidPlaceOrderBean(
    var id: String = "",
    var site: String = "",
    var siteLogo: String = "",
    var sellerName: String= "",
    var name: String= "",
    var image: String= "",
    var yenPrice: String= "",
    var condition: MutableList<RapidPlaceOrderConditionBean> = ArrayList(),
    // 运输方式
    var carrierName: String = "",
    // 运费
    var carrierVal: String = "",
    var pickUpAndStore: String = "",
    var rapidOrderShoppingLink: String = "",
    var rapidOrderDefaultSwitch: String ="",
    var rapidOrderStatus: String ="",
    var rapidOrderText: String ="",
    var rapidOrderTreatyText: String =""
)
