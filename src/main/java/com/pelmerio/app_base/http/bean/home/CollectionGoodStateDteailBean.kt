/*
 * Yen and rmb prices plus their latest_ counterparts, all strings; tags is null unless supplied.
 */
package com.pelmerio.app_base.http.bean.home

data class CollectionGoodStateDteailBean(
    var yenPrice:String = "",
    var rmbPrice:String = "",
    var latest_yenPrice:String = "",
    var latest_rmbPrice:String = "",
    var tags:CollectionGoodTagBean?=null,
    var price_title:String = "",
)
