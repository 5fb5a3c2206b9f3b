package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * 接单购买失败订单列表bean
 */
public data class LadingBuyFailureOrderListBean(
    var result: ArrayList<LadingBuyFailureOrderInfoBean> = ArrayList(),
){
}
