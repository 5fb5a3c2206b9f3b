/*
 * Holds one page of an order list: the orders, a bottom button and paging details, each nullable.
 */
package com.pelmerio.app_base.http.bean.me.order

import com.pelmerio.app_base.http.bean.me.PaginationBean

/**
 * Every field defaults to null, so OrderListBean() builds an empty instance.
 */
data class OrderListBean(

    /**
     * list 信息
     */
    var result: List<OrderBean>? = null,
    /**
     * 底部按钮
     */
    var bottom: OrderButtonBean? = null,
    /**
     * 页面信息
     */
    var pagination: PaginationBean? = null,


    )
