/*
 * Holds a list of fee entries, empty by default, plus an optional total.
 */
package com.pelmerio.app_base.http.bean.shopping_cart

import java.util.ArrayList

data class CalFeeInfoBean(
    var list_price: ArrayList<ChildFeeInfoBean> = ArrayList(),
    var total_price: TotalFeeInfoBean? = null
)
