package com.pelmerio.app_base.http.bean.home

import com.google.gson.annotations.SerializedName

//崇其各界面选择商品信息
data class SuruyagaSelectedGoodInfoBean(
    @SerializedName("Id") var id: String = "", //商品ID
    @SerializedName("Link") var link: String = "", //商品链接
    @SerializedName("SellerId") var sellerId: String = "", //卖家编号
    @SerializedName("SellerName") var sellerName: String = "", //卖家名字
    @SerializedName("Branch") var branch: Boolean = false,  //是否是多店铺
    @SerializedName("BranchNumber") var branchNumber: String = "", //分店编号
    @SerializedName("YenPrice") var yenPrice: String = "", //日元价格
    @SerializedName("RmbPrice") var rmbPrice: String = "", //人民币价格
    @SerializedName("Condition") var condition: GoodConditionInfoBean? = null, //商品状态(新品,新品未使用...),详情查看GoodConditionInfoBean
    @SerializedName("ConditionOrigin") var conditionOrigin: String = "", //商品状态(新品,新品未使用...)
    @SerializedName("Site") var site: String = "", //产地
    @SerializedName("SiteName") var siteName: String = "", //产地名字
    @SerializedName("DeliveryTime") var deliveryTime: String = "", //到货时间
    @SerializedName("DeliveryPayer") var deliveryPayer: String = "",  //运费支付方
    @SerializedName("Reviews") var reviews: GoodReviewsInfoBean? = null, //用户评论―评分信息详情查看GoodReviewsInfoBean(可null)
)
