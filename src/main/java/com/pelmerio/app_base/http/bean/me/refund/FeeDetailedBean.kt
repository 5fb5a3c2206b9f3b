package com.pelmerio.app_base.http.bean.me.refund

/**
 * 费用明细数据类
 */
data class FeeDetailedBean(
    var title:String = "",          //描述
    var titleValue:String = "",     //值
    var titleValueColour:String = "" //值颜色
)
