/*
 * Groups a list of AmazonGoodInfoBean offers with hasNext, a seller count and optional filters.
 */
package com.pelmerio.app_base.http.bean.home

import java.util.ArrayList

data class AmazonSelectedGoodInfoBean(
    var hasNext: Boolean = false,
    var numberOfSellers: Int = 0,
    var offers: ArrayList<AmazonGoodInfoBean> = ArrayList(),
    var filterItems: FilterBean? = null
)
