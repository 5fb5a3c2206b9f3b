/*
 * An order category node: children nest more categories, params_query holds its filters, numbers
 * is text.
 */
package com.pelmerio.app_base.http.bean.me

data class OrderTypeBean(
    //类型的key
    var key:String = "",
    //类型的名称
    var name:String = "",
    //类型订单的数量
    var numbers:String = "",
    //是否有订单状态变化
    var is_poptips:Boolean = false,
    //下级关系
    var children:List<OrderTypeBean>? = null,
    //查询参数
    var params_query:OrderParamsQueryBean? = null
) {
}
