/*
 * Pairs a product list of unpaid order details, empty by default, with an optional header.
 */
package com.pelmerio.app_base.http.bean.me.order_detail

import java.util.ArrayList

data class SubPackageBean(

    var product : ArrayList<OrderUnpaidDetailBean> = ArrayList(),

    var header : SubPackageHeaderBean? = null

)
