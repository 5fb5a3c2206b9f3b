package com.pelmerio.app_base.http.bean.me.order_detail

/**
 * @description: detail root
 */
data class CancelOrderDetailBean(

    /**
     * 头部
     */
    var header: CancelOrderDetailHeaderBean? = null,
    /**
     * 中部
     */
    var body: MutableList<CancelOrderDetailBodyBean> = mutableListOf(),
    /**
     * 尾部
     */
    var footer: MutableList<CancelOrderDetailFooterBean> = mutableListOf(),
    //订单编号等信息
    var tradeInfo: MutableList<String> = mutableListOf()


)
