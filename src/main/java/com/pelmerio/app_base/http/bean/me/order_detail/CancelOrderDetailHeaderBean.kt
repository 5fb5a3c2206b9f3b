package com.pelmerio.app_base.http.bean.me.order_detail

/**
 * @description: detail header
 */
data class CancelOrderDetailHeaderBean(

    var update_time: String = "",
    var status: String = "",
    var status_text: String = ""
)
