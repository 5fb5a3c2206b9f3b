/*
 * Holds a subscribe flag, false by default, plus two nullable nested sections.
 */
package com.pelmerio.app_base.http.bean.me

data class CreditHeaderInfoBean(
    var subscribe: Boolean = false,
    var subscribeInfo: CreditHeaderSubscribeInfoBean? = null,
    var creditAuctionExplain: CreditHeaderAuctionExplainBean? = null
)
