/*
 * Holds a title and url, both empty strings until assigned.
 */
package com.pelmerio.app_base.http.bean.me

data class CreditHeaderAuctionExplainBean(
    var title: String = "",
    var url: String = ""
)
