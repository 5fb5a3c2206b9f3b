/*
 * Pairs a title with a background colour, both mutable Strings that default to empty.
 */
package com.pelmerio.app_base.http.bean.home

data class ServiceChargeDiscountBean(
    var title: String = "",
    var backgroundColor: String = ""
)
