/*
 * Wraps CancelOrderBean records in result, which defaults to an empty list rather than null.
 */
package com.pelmerio.app_base.http.bean.me.order

data class CancelOrderListBean(
    var result: List<CancelOrderBean> = arrayListOf()
)
