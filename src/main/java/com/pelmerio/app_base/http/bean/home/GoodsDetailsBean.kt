/*
 * Holds one goods detail record as Gson maps it from JSON. Scalar values arrive as strings, flags
 * as Boolean or Int codes, and sections such as seller, delivery and button info as their own bean
 * types. Because every constructor parameter has a default, Kotlin generates a no-arg constructor,
 * so keys missing from the JSON keep the defaults shown here. Every property is a var, so callers
 * can change a parsed instance in place.
 */
package com.pelmerio.app_base.http.bean.home

import com.google.gson.annotations.SerializedName

data class GoodsDetailsBean(
    var id: String = "",
    var site: String = "",
    var idName: String = "",
    var siteName: String = "",
    var name: String = "",
    var yenPrice: String = "",
    var rmbPrice: String = "",
    var yenDiscountPrice: String = "",
    var rmbDiscountPrice: String = "",
    var isShowFavorites: Boolean = false,// true 已收藏，false 未收藏
    var isShowBuyInstructions: Boolean = false,//true代购  false 不是代购
    var exchangeRate: String = "",
    var status: Int = -1,   //1: 有效状态 ,
    //2: 次级sku下架,
    //3: 主商品下架,
    //4: 主商品已删除
    //5: 主商品分类下架,
    //6 商品的市场分类下架
    //7 违禁商品
    //8 预约中
    var description: String = "",
    var likeCount: String = "",
    var images: MutableList<String>? = null,
    var condition: MutableList<ConditionStateBean> = arrayListOf(),
    var specs: String = "",
    var deliveryTime: DeliveryTimeBean? = null,
    var departure: String = "",
    var intlFreight: String = "",//国际运费
    var deliveryTimeTips: String = "",
    var transportType: String = "", //select 选择，  all 全部运送
    var link: String = "", // 原网页地址
    var platformServiceCharge: PlatformServiceChargeBean? = null,//平台手续费
    var deliveryPayer: DeliveryPayerBean? = null,   //费用承担商的信息
    var shoppingTips: ShoppingTipsBean? = null,
    var gather: String = "",  //	传AB 禁止AB集运    传C 选择集运跳转到只能输入包裹号的页面
    var configColour: String = "#E72F28",//属性选项选中后的背景色
    var isShowCart: Int = 0,   // 购物车和最下面购买按钮的展示状态
    var seller: SellerBean? = null,
    var category: CategoryBean? = null,
    var platformCategory: CategoryBean? = null,
    var risk_reject: Boolean = false,
    var specification: MutableList<SpecificationBean> = arrayListOf(),
    var saleStartTime: String = "",
    var saleEndTime: String = "",
    var buyButton: GoodDetailsBuyButtonBean? = null,
    var transportTypeInfo: TransportTypeInfoBean? = null,
    var rapidPlaceOrderStatus: String = "0",  //极速下单的按钮展示状态 1 展示  0 不展示
    var formType: String = "",  //代购  normal  集运 ordering   代购的话 展示假的购物车显示隐藏, tool_tip显示代购逻辑
    var safeGoodsInfo: SafeGoodsInfoBean? = null,
    @SerializedName("CustomizeSiteOtherInfo") var customizeSiteOtherInfo: CustomizeSiteInfoBean? = null,  //自定义网站参数的集合
    var yahooPlatformServiceCharge: YahooPlatformServiceChargeBean? = null,
    var paymentFee: String = "",
    var automaticExtension: AutomaticExtensionBean? = null,   //judge为true展示自动延长 总开关
    var automaticTermination: AutomaticExtensionBean? = null, //judge为true 展示自动中止 总开关
    var deliveryPayerTax: String = "", // 消费税
    var yahooWinPriceButton: GoodDetailsBuyButtonBean? = null,  //Yahoo  成功价按钮信息
    var yahooPriceButton: GoodDetailsBuyButtonBean? = null,     //Yahoo 即时购买按钮信息
    var yahooEndButton: GoodDetailsBuyButtonBean? = null,       //Yahoo  结束按钮信息
)
