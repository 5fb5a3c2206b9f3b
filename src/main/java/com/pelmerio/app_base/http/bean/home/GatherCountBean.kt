/*
 * Holds three counts as mutable strings, each defaulting to empty when not set.
 */
package com.pelmerio.app_base.http.bean.home

data class GatherCountBean(
    /**收藏的数量*/
    var collect_count : String = "",
    /**优惠券数量*/
    var coupon_count : String = "",
    /**历史记录数量*/
    var histories_count : String = ""
)
