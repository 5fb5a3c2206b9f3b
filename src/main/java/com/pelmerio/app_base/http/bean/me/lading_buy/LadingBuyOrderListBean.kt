package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * 订单列表返回参数
 */
data class LadingBuyOrderListBean(
    var result: ArrayList<LadingBuyOrderWebBean> = arrayListOf(),

    //底部显示的内容
    var bottom: LadingBuyOrderListBottomBean? = null,

    var shoppingProcessLink: String = ""
)
