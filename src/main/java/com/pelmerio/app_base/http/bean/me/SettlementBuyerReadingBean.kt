/*
 * Pairs an id and name with a mutable list of sub-items, which starts empty.
 */
package com.pelmerio.app_base.http.bean.me

data class SettlementBuyerReadingBean     (
 var id:String="",
 var name:String="",
 var sub:ArrayList<SettlementBuyerReadingSubBean> = arrayListOf()

)
