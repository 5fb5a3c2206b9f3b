/*
 * Holds one product's display data: platform, seller, name, image, condition tags, yen and yuan
 * unit prices, quantity and IDs, stored as strings apart from the tag list.
 */
package com.pelmerio.app_base.http.bean.me.refund

import com.pelmerio.app_base.http.bean.me.order_detail.ConditionStateBean

/**
 * All fields default to empty values, never null.
 */
data class GoodsDetailBean(
    var siteLogo:String = "",      //平台图标
    var site:String = "",                     //平台
    var seller_name:String = "",             //卖家
    var product_name:String = "",             //商品名称
    var product_img:String = "",              //商品图片地址
    var tag:ArrayList<ConditionStateBean> = ArrayList(),                        //商品状态
    var unitPriceJpy:String = "",      //单价(日币)
    var unitPriceRmb:String = "",      //单价(人民币)
    var amount:String = "",                   //数量
    var itemId:String = "",                   //商品ID
    var productId:String = "",                //商品ID
    var sellerId:String = "",                 //卖家ID
)
