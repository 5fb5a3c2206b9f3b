package com.pelmerio.app_base.http.bean.home

//崇其各界面选择商品信息
data class SuruyagaSelectedGoodInfoBean(
    var Id: String = "", //商品ID
    var Link: String = "", //商品链接
    var SellerId: String = "", //卖家编号
    var SellerName: String = "", //卖家名字
    var Branch: Boolean = false,  //是否是多店铺
    var BranchNumber: String = "", //分店编号
    var YenPrice: String = "", //日元价格
    var RmbPrice: String = "", //人民币价格
    var Condition: GoodConditionInfoBean? = null, //商品状态(新品,新品未使用...),详情查看GoodConditionInfoBean
    var ConditionOrigin: String = "", //商品状态(新品,新品未使用...)
    var Site: String = "", //产地
    var SiteName: String = "", //产地名字
    var DeliveryTime: String = "", //到货时间
    var DeliveryPayer: String = "",  //运费支付方
    var Reviews: GoodReviewsInfoBean? = null, //用户评论―评分信息详情查看GoodReviewsInfoBean(可null)
)
