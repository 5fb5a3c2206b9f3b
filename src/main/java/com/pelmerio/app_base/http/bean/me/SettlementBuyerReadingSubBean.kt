/*
 * One entry in SettlementBuyerReadingBean's sub list, pairing an id and name with a url.
 */
package com.pelmerio.app_base.http.bean.me

data class SettlementBuyerReadingSubBean    (
 var id:String="",
 var name:String="",
 var url:String=""
)
