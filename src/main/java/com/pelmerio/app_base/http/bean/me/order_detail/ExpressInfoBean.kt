package com.pelmerio.app_base.http.bean.me.order_detail

/**
 * @description：快递信息
 */
data class ExpressInfoBean(
    var express_name: String = "", var express_no: String = "", var ship_real_weight: String = ""
)
