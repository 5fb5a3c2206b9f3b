package com.pelmerio.app_base.http.bean

import com.pelmerio.app_base.http.bean.me.CouponBean
import com.pelmerio.app_base.http.bean.me.PaginationBean

/**
 * @Des 优惠券列表
 */
data class CouponListBean(
    var result: MutableList<CouponBean>? =null,
    var pagination: PaginationBean? = null
)
