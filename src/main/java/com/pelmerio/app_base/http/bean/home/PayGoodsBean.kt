package com.pelmerio.app_base.http.bean.home

/**
 * 支付商品参数
 */
data class PayGoodsBean(
    var id:String="",
    var site:String="",
    var quantity:Int = 0,
    var cartCreatedTime:Int = 0,
    var specification_id:String? = null

)
