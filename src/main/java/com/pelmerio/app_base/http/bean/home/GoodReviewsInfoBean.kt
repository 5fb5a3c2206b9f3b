/*
 * Holds a review count as text and a numeric rate, starting at 0.0.
 */
package com.pelmerio.app_base.http.bean.home

data class GoodReviewsInfoBean(
    var count: String = "", //点评数量
    var rate: Double = 0.0 //评价等级
)
