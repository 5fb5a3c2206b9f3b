package com.pelmerio.app_base.http.bean.me.lading_buy

/** 代购搜索到的商品
 * @param name 商品标题
 * @param productUrl 商品链接
 * @param amount 商品数量
 * @param unitPrice 商品单价
 * @param unitRMBPrice 商品人民币单价
 * @param priceDescribe 商品价格描述
 * @param priceRmbDescribe  商品价格RMB描述
 * @param specsDescribe 商品规格描述
 * @param remindDescribe 选中商品时弹出的提示信息
 * @param showRadio 提示信息描述
 * @param showUpdate 是否展示更新按钮 0 不展示 1 展示
 * @param isSelectedState 是否选中状态，不是网络请求返回的，用来在列表展示是否选中
 * @param isShowLine 是否展示子项下划线，不是网络请求返回的，用来在列表展示对应下划线
 * @param rejectReason 不更新时的原因
 * */
data class LadingBuyWebGoodInfoBean(
    var id: String = "",
    var name: String = "",
    var productUrl: String = "",
    var amount: Int = 1,
    var unitPrice: String = "0",
    var unitRMBPrice: String = "0",
    var priceDescribe: String = "",
    var priceRmbDescribe: String = "",
    var specsDescribe: String = "",
    var remindDescribe: String = "",
    var showRadio: String = "",
    var showUpdate: String = "",
    var isSelectedState: Boolean = false,
    var isShowLine: Boolean = true,
    var rejectReason: String = ""
) : java.io.Serializable
