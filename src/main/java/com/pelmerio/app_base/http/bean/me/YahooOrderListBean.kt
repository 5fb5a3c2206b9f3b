package com.pelmerio.app_base.http.bean.me

/**
 * Yahoo订单列表
 */
data class YahooOrderListBean(
        var result: ArrayList<YahooOrderBean> = ArrayList()
)
