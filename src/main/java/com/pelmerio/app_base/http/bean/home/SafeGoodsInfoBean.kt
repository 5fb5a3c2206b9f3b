/*
 * Wraps one optional GoodsBlackWhiteRemindBean, which stays null unless it is set.
 */
package com.pelmerio.app_base.http.bean.home

data class SafeGoodsInfoBean(
    var goodsBlackWhiteRemind: GoodsBlackWhiteRemindBean?=null
)
